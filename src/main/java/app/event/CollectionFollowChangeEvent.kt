package app.event

/** Posted on the event bus when the user collects ([followed] true) or drops a collection. */
class CollectionFollowChangeEvent(val collectionId: Int, val followed: Boolean)
