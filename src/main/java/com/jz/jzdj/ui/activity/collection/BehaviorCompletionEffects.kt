/*
 * Splits a behavior-task result on isCompleted: the completion toast goes through runIf, and the
 * share-icon and tip refresh goes through runUnless.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import utils.runIf
import utils.runUnless

internal fun applyBehaviorCompletionEffects(
	data: BehaviorTaskResultData,
	activity: VideoCollectionDetailsActivity
) {
	data.isCompleted.runIf(BehaviorToastAction(data))
	data.isCompleted.runUnless(BehaviorTaskNodeAction(activity, data))
}
