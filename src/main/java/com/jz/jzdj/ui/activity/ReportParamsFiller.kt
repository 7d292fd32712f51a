/*
 * Fills an event parameter map with the page name under the key page, then every key of the JSON
 * object with its value.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.log.EventTracker
import kotlin.jvm.internal.Ref
import org.json.JSONObject

internal class ReportParamsFiller(
    private val pageName: Ref.ObjectRef<String>,
    private val params: JSONObject
) : Function1<EventTracker.ParamMap, Unit> {
    override fun invoke(map: EventTracker.ParamMap) {
        // Reads the ref's element when invoked, so a change made to the ref after construction is
        // picked up.
        map.putValue(pageName.element, "page")
        val keys = params.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val value = params.get(key)
            // Arguments go value first, key second, as in the page call above.
            map.putValue(value, key)
        }
    }
}
