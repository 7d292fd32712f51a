package com.jz.jzdj.log

/*
 * Other names under which callers report events; each is EventTracker (report(eventId, pageId,
 * eventType) { putValue(value, key) }).
 */
typealias Tracker = EventTracker
typealias ReportUtils = EventTracker
typealias StatPresenter = EventTracker
typealias LogSender = EventTracker
