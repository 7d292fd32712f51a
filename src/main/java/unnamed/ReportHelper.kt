package unnamed

import app.log.PageSourceTracker

/**
 * Fills the common fields of a report: the current page (from PageSourceTracker, or [default]
 * when there is none) under [pageKey], and [value] under [valueKey].
 */
object ReportHelper {

    @JvmStatic
    fun getPageSource(default: String): String = PageSourceTracker.getPageSource(default)

    @JvmStatic
    fun addPageInfo(default: String, params: MutableMap<String, in String>, pageKey: String, value: String, valueKey: String) {
        params[pageKey] = getPageSource(default)
        params[valueKey] = value
    }
}
