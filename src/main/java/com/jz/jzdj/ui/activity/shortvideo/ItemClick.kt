/*
 * Starts the adapter item click handling in a coroutine on the activity's lifecycle scope and
 * keeps its Job in pendingAdJob.
 */
package com.jz.jzdj.ui.activity.shortvideo

import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.data.response.TheaterDetailItemBean
import kotlinx.coroutines.launch

internal class ItemClick(
    private val activity: ShortVideoActivity2
) : Function2<TheaterDetailItemBean?, Int, Unit> {
    override fun invoke(bean: TheaterDetailItemBean?, newPosition: Int) {
        activity.pendingAdJob = activity.lifecycleScope.launch { activity.adapterItemClick(newPosition, bean) };
    }
}
