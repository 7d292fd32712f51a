/*
 * Dialog action that, on invoke, reports no event and passes the stored config bean, callback and
 * the given dialog to openCoinPage.
 */
package com.jz.jzdj.ui.activity

import android.app.Dialog
import com.jz.jzdj.data.response.JSCoinDialogConfigBean
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler

internal class ObtainCoinDirectAction(
    private val bean: JSCoinDialogConfigBean,
    private val callback: CompletionHandler<String>?
) : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        openCoinPage(bean, callback, dialog)
    }
}
