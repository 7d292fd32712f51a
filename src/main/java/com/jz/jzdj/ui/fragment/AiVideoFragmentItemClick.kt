/*
 * Runs changePageAndPlay for a clicked position in the fragment's lifecycleScope.
 */
package com.jz.jzdj.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.data.response.RecommendVideoBean
import kotlinx.coroutines.launch

internal class AiVideoFragmentItemClick(private val fragment: AiVideoFragment) :
    (RecommendVideoBean?, Int) -> Unit {
    override fun invoke(bean: RecommendVideoBean?, position: Int) {
        // The launched Job is kept in itemClickJob, and the coroutine ends with the lifecycle
        // scope.
        fragment.itemClickJob = fragment.lifecycleScope.launch {
            changePageAndPlay(position, fragment)
        }
    }
}
