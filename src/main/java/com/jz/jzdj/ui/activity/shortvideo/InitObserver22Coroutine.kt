/*
 * Applies a behavior task result to the page. A completed task shows a completion toast; an
 * unfinished one updates the share icon and the secondary task tip on the current item. In both
 * paths a null text or highlight becomes an empty string.
 */
package com.jz.jzdj.ui.activity.shortvideo

import app.log2.runIf
import app.log2.runUnless
import com.jz.dldj.R
import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.gold.view.TaskCompleteHelper
import com.jz.jzdj.databinding.HolderPlayVideoDetailV2Binding

/**
 * [ShortVideoActivity2] 收到行为任务结果后的 UI 处理。
 *
 *   - 任务已完成：通过 [TaskCompleteHelper] 展示完成提示；
 *   - 任务未完成：按 [BehaviorTaskResultData.showWechatIcon] 切换分享图标，并把
 *     [BehaviorTaskResultData.text] / [BehaviorTaskResultData.highlight] 写入
 *     [HolderPlayVideoDetailV2Binding.secondaryTaskTipView]。
 */
internal fun initObserver22Coroutine(
    dataResult: BehaviorTaskResultData,
    activity: ShortVideoActivity2,
) {
    val completed = dataResult.isCompleted
    runIf(completed) {
        TaskCompleteHelper.showCompleteToast(
            dataResult.text ?: "",
            dataResult.highlight ?: "",
        )
    }
    // This branch acts only when the current item binding is a HolderPlayVideoDetailV2Binding. For
    // any other binding, or null, neither the share icon nor the tip changes.
    runUnless(completed) {
        (activity.currItemBinding as? HolderPlayVideoDetailV2Binding)?.let { binding ->
            activity.viewModel.shareIcon.value =
                if (dataResult.showWechatIcon) R.mipmap.ic_share_new else R.mipmap.icon_share
            binding.secondaryTaskTipView.setTip(
                dataResult.text ?: "",
                dataResult.highlight ?: "",
            )
        }
    }
}
