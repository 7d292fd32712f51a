/*
 * Launches onItemClick in a coroutine on the fragment's lifecycleScope and stores the Job in
 * autoPlayJob, replacing any earlier reference without cancelling it.
 */
package com.jz.jzdj.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.data.response.RecommendVideoBean
import kotlinx.coroutines.launch

internal class CreateAdapterItemClick(private val fragment: VideoFragment) : Function2<RecommendVideoBean?, Int, Unit> {
    override fun invoke(bean: RecommendVideoBean?, intValue: Int) {
        val d = fragment
        d.autoPlayJob = d.lifecycleScope.launch {
            d.onItemClick(intValue, bean)
        }
    }
}
