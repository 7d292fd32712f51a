/*
 * Cancel action of the retain dialog: saves pageKey as the confirm action does, dismisses the
 * dialog if one is given, then finishes the activity.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.ui.dialog.base.CommonDialog

// 挽留弹窗：下次再说

class RetainLaterAction(
    private val pageKey: String,
    private val activity: VideoCollectionDetailsActivity
) : (CommonDialog?) -> Unit {
    override fun invoke(dialog: CommonDialog?) {
        ConfigPresenter.saveValue(pageKey, pageKey)
        dialog?.dismiss()
        activity.finish()
    }
}
