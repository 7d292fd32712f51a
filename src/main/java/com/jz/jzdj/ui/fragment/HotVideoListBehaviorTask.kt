/*
 * Applies a behavior task result. A completed task shows a toast with its text and highlight.
 * Otherwise the WeChat icon state and the current item's tip are updated, with null text or
 * highlight replaced by empty strings.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.gold.view.TaskCompleteHelper
import com.jz.jzdj.databinding.ItemFindHotVideosV2Binding
import utils.runIf
import utils.runUnless

internal fun HotVideoListFragment.applyBehaviorTaskResult(b: BehaviorTaskResultData) {
    val completed = b.isCompleted
    runIf(completed) {
        TaskCompleteHelper.showCompleteToast(
            b.text ?: "",
            b.highlight ?: ""
        )
    }
    runUnless(completed) {
        // Only a V2 item binding is updated here; any other binding leaves the icon and the tip
        // unchanged.
        currentItemBinding.let { binding ->
            if (binding is ItemFindHotVideosV2Binding) {
                viewModel.updateWechatIcon(b.showWechatIcon)
                binding.taskNodeTipView.setTip(b.text ?: "", b.highlight ?: "")
            }
        }
    }
}
