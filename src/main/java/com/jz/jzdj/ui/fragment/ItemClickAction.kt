/*
 * Handles an item click by launching runItemClick in the fragment's lifecycleScope and storing the
 * resulting Job in prefetchJob.
 */
package com.jz.jzdj.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.data.response.RecommendVideoBean
import kotlinx.coroutines.launch

class ItemClickAction(private val fragment: AiVideoFragment) : (RecommendVideoBean?, Int) -> Unit {
    override fun invoke(p1: RecommendVideoBean?, p2: Int) {
            val bean = p1
            val position = p2
            val d = fragment
            d.prefetchJob = d.lifecycleScope.launch {
                d.runItemClick(position, bean)
            }
    }
}
