package com.jz.jzdj.log

/** Reports one event through EventTracker; the block fills its parameters (value, key). */
fun reportEvent(
    eventId: String,
    pageId: String,
    eventType: ActionType,
    function: (EventTracker.ParamMap.() -> Unit)? = null
) = EventTracker.report(eventId, pageId, eventType, function)
