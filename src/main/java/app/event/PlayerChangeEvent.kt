package app.event

/**
 * Posted on the event bus when another player starts or changes what it plays: the pages that
 * play in the background pause, and a page showing theater [vId] takes over its follow state.
 */
class PlayerChangeEvent(val vId: Int = 0, val isFollow: Boolean = false) {
    override fun toString(): String = "PlayerChangeEvent(vId=$vId, isFollow=$isFollow)"
}
