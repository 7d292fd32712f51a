package app.event

/**
 * Posted on the event bus when a theater's like state changes on one page, so the other players
 * showing it update their like button and count. [vId] is the theater (parent) id, [num] the
 * episode kind the callers match on (1 for the theater itself), [source] the page that posted it.
 * Pages read the same values under other names (targetId, type, position, sourceType).
 */
class LikeChangeEvent(val vId: Int, val num: Int, val isLike: Boolean) {
    var source: Int = 0

    val targetId: Int get() = vId

    val type: Int get() = num

    var position: Int
        get() = source
        set(value) { source = value }

    var sourceType: Int
        get() = source
        set(value) { source = value }

    override fun toString(): String = "LikeChangeEvent(vId=$vId, num=$num, isLike=$isLike, source=$source)"
}
