/*
 * Pairs barrage content text with its BehaviorTaskResultData; both are required.
 */
package barrage2

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData

data class BarrageResult(
    val content: String, val data: BehaviorTaskResultData
)
