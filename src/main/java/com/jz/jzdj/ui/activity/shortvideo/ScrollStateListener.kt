/*
 * Marks the user as scrolling in the page tracker whenever the list leaves idle, whether dragging
 * or settling. The mark is cleared once the list returns to idle.
 */
package com.jz.jzdj.ui.activity.shortvideo

import androidx.recyclerview.widget.RecyclerView

/**
 * 滚动状态监听
 * 
 * @param activity ShortVideoActivity2 实例
 */
internal class ScrollStateListener(
    private val activity: ShortVideoActivity2
) : RecyclerView.OnScrollListener() {
    
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        activity.pageTracker.setUserScrolling(newState != RecyclerView.SCROLL_STATE_IDLE)
    }
}
