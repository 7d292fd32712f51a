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
		// The tip is updated only when the binding is the V2 item layout. With any other binding
		// this step is skipped.
		activity.viewModel.setShareIcon(data.showWechatIcon)
		(activity.binding as? ItemCollectionDetailVideosV2Binding)?.taskNodeTipView?.setTip(
			data.text.orEmpty(),
			data.highlight.orEmpty()
		)
	}
}
