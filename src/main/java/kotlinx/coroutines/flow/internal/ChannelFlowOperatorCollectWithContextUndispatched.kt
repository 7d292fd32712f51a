/*
 * Suspend function that collects the given operator's upstream source flow directly into the
 * supplied collector.
 */
package kotlinx.coroutines.flow.internal

import flowcollect.ValueCollector
import flowsource.SourceFlowOperator

// 把收集器交给算子的上游流进行收集
internal class ChannelFlowOperatorCollectWithContextUndispatched(
    private val operator: b<Any?, Any?>
) : suspend (ValueCollector<Any?>) -> Unit {

    /**
     * The operator must be a SourceFlowOperator at runtime, or the cast throws.
     */
    override suspend fun invoke(collector: ValueCollector<Any?>) {
        (operator as SourceFlowOperator).source.collect(collector)
    }
}
