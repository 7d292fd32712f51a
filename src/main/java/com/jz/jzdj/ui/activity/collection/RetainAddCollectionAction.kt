/*
 * Confirm action of the retain dialog: records pageKey through ConfigPresenter, dismisses the
 * dialog if one is given, marks the activity's collection as collected and reports a click event
 * with the current page source.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.dialog.base.CommonDialog
import app.log.PageSourceTracker

// 挽留弹窗：加入收藏

class RetainAddCollectionAction(
    private val pageKey: String,
    private val activity: VideoCollectionDetailsActivity
) : (CommonDialog?) -> Unit {
    override fun invoke(dialog: CommonDialog?) {
        // RetainLaterAction makes the same save, so either button records the same entry.
        ConfigPresenter.saveValue(pageKey, pageKey)
        dialog?.dismiss()
        activity.viewModel.setCollectState(activity.collectionId, true)
        EventTracker.report(
            "theater_collection_feed-collect_collection_pop_add-click",
            PageSourceTracker.getPageSource(""),
            ActionType.EVENT_TYPE_CLICK,
            RetainAddCollectionClickAction(activity)
        )
    }
}
