/*
 * Scrolls the list to the index in pageState's first value, or 0 if unset, and updates the current
 * position to match.
 */
package com.jz.jzdj.ui.activity.collection

/**
 * 通过parentId跳转到指定剧集位置
 */
fun jumpPositionByParentId(activity: VideoCollectionDetailsActivity) {
    val pair = activity.viewModel.pageState.value
    val index = pair?.first ?: 0
    if (index >= 0) {
        activity.binding.recyclerView.scrollToPosition(index)
        activity.updateCurrentPosition(index)
    }
}
