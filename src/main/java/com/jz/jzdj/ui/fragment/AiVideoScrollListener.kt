/*
 * Keeps the fragment's isScrolling flag true while the list drags or settles, and false once it is
 * idle.
 */
package com.jz.jzdj.ui.fragment

import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView 滚动监听：非 IDLE 时设 playerController.isScrolling(true)，IDLE 时 false。
 */
class AiVideoScrollListener(private val fragment: AiVideoFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        fragment.isScrolling = RecyclerView.SCROLL_STATE_IDLE != newState
    }
}
