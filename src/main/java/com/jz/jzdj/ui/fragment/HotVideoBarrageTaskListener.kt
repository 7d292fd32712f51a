/*
 * Passes barrage task results from the input dialog to the hot video list: unfinished tasks show a
 * tip on the current item, and completed ones show a toast and report it.
 */
package com.jz.jzdj.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.app.gold.view.TaskCompleteHelper
import com.jz.jzdj.app.player.barrage.BarrageInputDialog
import com.jz.jzdj.databinding.ItemFindHotVideosV2Binding
import kotlinx.coroutines.launch

class HotVideoBarrageTaskListener(private val fragment: HotVideoListFragment) :
    BarrageInputDialog.BarrageTaskListener {
    override fun onTaskUnfinished(text: String, highlight: String) {
        // The fragment's lifecycle scope cancels this work once the fragment is destroyed.
        fragment.lifecycleScope.launch {
            // Show the task tip on the item at the current position, if it is still bound
            val currentBinding = fragment.getCurrBinding<ItemFindHotVideosV2Binding>(fragment.currentPosition)
            // Without a binding for that position the tip is dropped.
            currentBinding ?: return@launch
            currentBinding.taskNodeTipView.setTip(text, highlight)
        }
    }

    override fun onTaskCompleted(text: String, highlight: String) {
        TaskCompleteHelper.showCompleteToast(text, highlight)
        TaskCompleteHelper.reportToastShow(text, page = "page_rank")
    }
}
