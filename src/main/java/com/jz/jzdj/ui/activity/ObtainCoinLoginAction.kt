/*
 * Dialog action that reports the pop_newer_guide_click_login click event, then passes the stored
 * config bean, callback and the given dialog to openCoinPage.
 */
package com.jz.jzdj.ui.activity

import android.app.Dialog
import com.jz.jzdj.data.response.JSCoinDialogConfigBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import app.log.PageSourceTracker

internal class ObtainCoinLoginAction(
    private val bean: JSCoinDialogConfigBean,
    private val callback: CompletionHandler<String>?
) : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        // Runs before openCoinPage, so the click is logged whatever that call then does.
        EventTracker.report(
            "pop_newer_guide_click_login",
            PageSourceTracker.getPageSource(""),
            ActionType.EVENT_TYPE_CLICK,
            null
        )
        openCoinPage(bean, callback, dialog)
    }
}
