/*
 * Shows the completion toast through TaskCompleteHelper with the result's text and highlight, each
 * null replaced by an empty string.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.gold.view.TaskCompleteHelper

/**
 * 任务已完成：弹出完成提示。
 */
internal class BehaviorToastAction(
	private val data: BehaviorTaskResultData
) : () -> Unit {
	override fun invoke() {
		TaskCompleteHelper.showCompleteToast(
			data.text.orEmpty(),
			data.highlight.orEmpty()
		)
	}
}
