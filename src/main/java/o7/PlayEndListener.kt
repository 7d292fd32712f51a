package o7

/** Told when the current episode has played to its end. */
interface PlayEndListener {
    /** Plays the next item, or shows the ending when there is none. */
    fun playNextOrShowEnd()
}
