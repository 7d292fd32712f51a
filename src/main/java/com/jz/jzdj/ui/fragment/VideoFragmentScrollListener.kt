/*
 * Tells the player engine whether the fragment's list is scrolling. Any state other than idle,
 * such as dragging or settling, counts as scrolling.
 */
package com.jz.jzdj.ui.fragment

import androidx.recyclerview.widget.RecyclerView

class VideoFragmentScrollListener(
    private val fragment: VideoFragment
): RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        fragment.playerEngine.setScrolling(newState != RecyclerView.SCROLL_STATE_IDLE)
    }

}
