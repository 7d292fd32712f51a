package pageview

import android.os.SystemClock

/**
 * Tells a listener when a page shows and, when it goes, how long it was on screen. Pages call
 * [onPageStart] when they show and [onPageEnd] when they go.
 */
object PageViewReporter {

    interface PageViewListener {
        /** [duration] in milliseconds. */
        fun onUseTime(javaClassName: String, duration: Long, page: String)

        fun onPageView(javaClassName: String, page: String)
    }

    private var listener: PageViewListener? = null

    // Start time of each page on show, by page object.
    private val startTimes = HashMap<Any, Long>()

    @JvmStatic
    fun setListener(listener: PageViewListener?) {
        this.listener = listener
    }

    @JvmStatic
    fun onPageStart(pageObject: Any, page: String) {
        startTimes[pageObject] = SystemClock.elapsedRealtime()
        listener?.onPageView(pageObject.javaClass.name, page)
    }

    /** Nothing is told for a page that was not started. */
    @JvmStatic
    fun onPageEnd(pageObject: Any, page: String) {
        val start = startTimes.remove(pageObject) ?: return
        listener?.onUseTime(pageObject.javaClass.name, SystemClock.elapsedRealtime() - start, page)
    }
}
