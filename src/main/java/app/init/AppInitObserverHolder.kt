package app.init

/**
 * Who hears of pages showing and of how long they stayed: [pageListeners] for single activities
 * (by class name), [instance] for every other page. [pageLabels] names an activity's page where
 * it has no name of its own. ActivityStartListener tells them.
 */
object AppInitObserverHolder {

    interface PageListener {
        /** The page came to the front; [pageSource] is the page it came from. */
        fun onPageShow(pageSource: String?, currentPageSource: String)

        /** The page left the front after [duration] ms. */
        fun onPageDuration(pageSource: String?, duration: Long, currentPageSource: String)
    }

    @JvmField
    var instance: PageListener? = null

    @JvmField
    val pageListeners: MutableMap<String, PageListener> = HashMap()

    @JvmField
    val pageLabels: MutableMap<String, String> = HashMap()

    fun listenerOf(activityName: String): PageListener? = pageListeners[activityName] ?: instance
}
