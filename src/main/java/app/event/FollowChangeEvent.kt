package app.event

/**
 * Posted on the event bus when the user follows (adds to the watch list) or unfollows the drama
 * [vId]. [position] tells which screen made the change, [type] the kind of action, and [source]
 * 5 marks a change the server already confirmed, so receivers toggle their view state.
 */
class FollowChangeEvent(val vId: Int, val isFollow: Boolean) {
    @JvmField
    var position: Int = 0

    @JvmField
    var type: Int = 0

    @JvmField
    var source: Int = 0
}
