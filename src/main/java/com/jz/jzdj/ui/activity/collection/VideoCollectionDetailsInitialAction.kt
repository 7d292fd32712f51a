/*
 * Callback that requests collection details from the view model using the activity's collection id
 * and current page index.
 */
package com.jz.jzdj.ui.activity.collection

import kotlin.jvm.functions.Function0

/**
 * 视频合集详情初始化加载
 */
class VideoCollectionDetailsInitialAction(
    private val activity: VideoCollectionDetailsActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.getVideoCollectionDetails(activity.collectionId, activity.pageIndex)
    }
}
