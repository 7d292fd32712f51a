package track

/** A screen that reports its page id with the events it logs. */
interface TrackedPage {
    fun getPageId(): String
}
