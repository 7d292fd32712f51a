package com.jz.jzdj.log

/** Reports a click event through EventTracker; the block fills its parameters (value, key). */
fun reportClick(eventId: String, pageId: String, function: (EventTracker.ParamMap.() -> Unit)? = null) =
    EventTracker.report(eventId, pageId, ActionType.EVENT_TYPE_CLICK, function)

/** Reports a show event through EventTracker; the block fills its parameters (value, key). */
fun reportShow(eventId: String, pageId: String, function: (EventTracker.ParamMap.() -> Unit)? = null) =
    EventTracker.report(eventId, pageId, ActionType.EVENT_TYPE_SHOW, function)

/** Puts one event parameter: the value first, then the key, as [EventTracker.ParamMap.putValue]. */
fun EventTracker.ParamMap.param(value: Any, key: String) = putValue(value, key)
