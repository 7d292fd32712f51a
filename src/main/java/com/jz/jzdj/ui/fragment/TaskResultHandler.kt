package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.gold.view.TaskCompleteHelper
import utils.runIf
import utils.runUnless
import com.jz.jzdj.databinding.HolderPlayVideoRecommendV2Binding

/**
 * 任务结果处理：弹出任务完成提示，或给当前视频 holder 设任务 tip。
 */
class TaskResultHandler(val data: BehaviorTaskResultData, val fragment: AiVideoFragment) {
    fun handle() {
        // Both branches test the same flag, so exactly one runs per call.
        runIf(data.isCompleted) {
            TaskCompleteHelper.showCompleteToast(data.text ?: "", data.highlight ?: "")
        }
        // setShareIcon runs only when the current holder is a HolderPlayVideoRecommendV2Binding
        // with a tip view; otherwise nothing is marked or shown.
        runUnless(data.isCompleted) {
            (fragment.currentItemBinding as? HolderPlayVideoRecommendV2Binding)
                ?.rewardTipView
                ?.apply {
                    fragment.viewModel.setShareIcon(data.showWechatIcon)
                    setTip(data.text ?: "", data.highlight ?: "")
                }
        }
    }
}
