/*
 * Handles a tap on a list item by launching itemClickTask in the fragment's lifecycleScope. The
 * job is stored in retryJob, replacing any earlier reference, and is cancelled with that
 * lifecycle.
 */
package com.jz.jzdj.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.data.response.RecommendVideoBean
import kotlinx.coroutines.launch

/**
     * item的点击事件
     */
    internal class HotVideoListItemClickAction(private val fragment: HotVideoListFragment) : (RecommendVideoBean, Int) -> Unit {
        override fun invoke(input: RecommendVideoBean, index: Int) {
            fragment.retryJob = fragment.lifecycleScope.launch {
                itemClickTask(fragment,index, input)
            }
        }
    }
