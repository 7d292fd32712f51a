/*
 * Finds the data binding of the episode-list row at an adapter position, or null when no holder is
 * attached there.
 */
package com.jz.jzdj.ui.activity.shortvideo

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import kotlinx.coroutines.yield

/**
 * 获取指定位置 item 的 binding
 */
suspend fun <T : ViewDataBinding> ShortVideoActivity2.getCurrBinding(position: Int): T? {
    val videoList = binding.episodeList
    // 列表可能尚未完成布局，先让出一次再查找
    yield()
    val holder = videoList.findViewHolderForAdapterPosition(position) ?: return null
    // The cast to T is unchecked, so callers must ask for the binding type that row really uses.
    return DataBindingUtil.getBinding(holder.itemView)
}
