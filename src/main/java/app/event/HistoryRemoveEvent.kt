package app.event

/** Posted on the event bus when a theater is removed from the watch history; [vId] is its id. */
class HistoryRemoveEvent(val vId: Int)
