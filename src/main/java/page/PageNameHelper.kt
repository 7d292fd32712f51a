package page

import app.log.PageSourceTracker

/** The name of the page on top, for reports. */
object PageNameHelper {
    /** The newest page source, or [default] when there is none. */
    @JvmStatic
    fun getPageName(default: String): String = PageSourceTracker.getPageSource(default)
}
