package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.databinding.ItemCollectionDetailVideosV2Binding

/**
 * 任务未完成：通知 ViewModel 并刷新节点提示文案。
 */
internal class BehaviorTaskNodeAction(
	private val activity: VideoCollectionDetailsActivity,
	private val data: BehaviorTaskResultData
) : () -> Unit {
	override fun invoke() {
		// The tip goes on the current page's item binding; a page that is not the V2 item layout
		// (the loading item) skips this step.
		activity.viewModel.setShareIcon(data.showWechatIcon)
		(activity.currBinding as? ItemCollectionDetailVideosV2Binding)?.taskNodeTipView?.setTip(
			data.text.orEmpty(),
			data.highlight.orEmpty()
		)
	}
}
