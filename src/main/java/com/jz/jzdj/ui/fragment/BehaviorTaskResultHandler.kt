/*
 * Turns a behavior-task result into feedback in the video fragment. A completed task shows a toast
 * with the result text and highlight. An unfinished task updates the view model's task-tip state
 * and the reward tip in the recommend holder. A null text or highlight becomes an empty string.
 */
package com.jz.jzdj.ui.fragment

import utils.runIf
import utils.runUnless
import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.gold.view.TaskCompleteHelper
import com.jz.jzdj.databinding.HolderPlayVideoRecommendV2Binding

internal class BehaviorTaskResultHandler(
    private val taskData: BehaviorTaskResultData,
    private val fragment: VideoFragment,
) {
    
    fun handle() {
        runIf(taskData.isCompleted) {
            TaskCompleteHelper.showCompleteToast(
                taskData.text.orEmpty(),
                taskData.highlight.orEmpty()
            )
        }
        runUnless(taskData.isCompleted) {
            // If the holder binding is not the recommend V2 layout, the unfinished case does
            // nothing.
            val binding1 = fragment.holderBinding as? HolderPlayVideoRecommendV2Binding
            binding1?.let { binding ->
                fragment.viewModel.updateTaskTipState(taskData.showWechatIcon)
                binding.rewardTipView.setTip(
                    taskData.text.orEmpty(),
                    taskData.highlight.orEmpty()
                )
            }
        }
    }
}
