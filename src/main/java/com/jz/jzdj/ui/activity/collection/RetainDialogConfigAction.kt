/*
 * Fills a CommonDialogConfig for the retain dialog, with a fixed title and two buttons, each
 * paired with a new action holding the same pageKey and activity.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.ui.dialog.base.CommonDialogConfig

// 挽留弹窗：标题与按钮配置

class RetainDialogConfigAction(
    private val pageKey: String,
    private val activity: VideoCollectionDetailsActivity
) : (CommonDialogConfig) -> Unit {
    override fun invoke(config: CommonDialogConfig) {
        config.title = "是否收藏该剧单?"
        // Both actions save pageKey, but only confirm keeps the activity open; cancel finishes it.
        config.confirmButton = Pair("加入收藏", RetainAddCollectionAction(pageKey, activity))
        config.cancelButton = Pair("下次再说", RetainLaterAction(pageKey, activity))
        config.linkEnabled = false
        config.showTitle = false
        config.showCloseIcon = false
        config.preventDismiss = true
    }
}
