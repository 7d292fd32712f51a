/*
 * Wraps a fixed string map as the callback EventTracker uses to fill a ParamMap, passing each
 * entry to putValue as value first, then key.
 */
package com.jz.jzdj.collectwelfare.stat

import com.jz.jzdj.log.EventTracker

internal class ReportParamsBuilder(private val params: Map<String, String>) :
    (EventTracker.ParamMap) -> Unit {
    override fun invoke(paramMap: EventTracker.ParamMap) {
        for ((k, v) in params) {
            val key = k
            val value = v
            paramMap.putValue(value, key)
        }
    }
}
