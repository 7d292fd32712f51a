package unnamed

import app.log.PageSourceTracker

/**
 * Fills the common fields of a report: the current page (from PageSourceTracker, or [default]
 * when there is none) under [pageKey], and [value] under [valueKey]. The put… names all do this
 * for the different report builders.
 */
object ReportHelper {

    @JvmStatic
    fun getPageSource(default: String): String = PageSourceTracker.getPageSource(default)

    @JvmStatic
    fun addPageInfo(default: String, params: MutableMap<String, in String>, pageKey: String, value: String, valueKey: String) {
        params[pageKey] = getPageSource(default)
        params[valueKey] = value
    }

    @JvmStatic
    fun addPageParams(default: String, params: MutableMap<String, in String>, pageKey: String, value: String, valueKey: String) =
        addPageInfo(default, params, pageKey, value, valueKey)

    @JvmStatic
    fun putPageAndParam(default: String, params: MutableMap<String, in String>, pageKey: String, value: String, valueKey: String) =
        addPageInfo(default, params, pageKey, value, valueKey)

    @JvmStatic
    fun putPageAndPopType(default: String, params: MutableMap<String, in String>, pageKey: String, value: String, valueKey: String) =
        addPageInfo(default, params, pageKey, value, valueKey)

    @JvmStatic
    fun putPageAndValue(default: String, params: MutableMap<String, in String>, pageKey: String, value: String, valueKey: String) =
        addPageInfo(default, params, pageKey, value, valueKey)

    @JvmStatic
    fun putPageInfo(default: String, params: MutableMap<String, in String>, pageKey: String, value: String, valueKey: String) =
        addPageInfo(default, params, pageKey, value, valueKey)

    @JvmStatic
    fun putPageParams(default: String, params: MutableMap<String, in String>, pageKey: String, value: String, valueKey: String) =
        addPageInfo(default, params, pageKey, value, valueKey)

    @JvmStatic
    fun putParams(default: String, params: MutableMap<String, in String>, pageKey: String, value: String, valueKey: String) =
        addPageInfo(default, params, pageKey, value, valueKey)

    @JvmStatic
    fun putValues(default: String, params: MutableMap<String, in String>, pageKey: String, value: String, valueKey: String) =
        addPageInfo(default, params, pageKey, value, valueKey)

    @JvmStatic
    fun setPage(default: String, params: MutableMap<String, in String>, pageKey: String, value: String, valueKey: String) =
        addPageInfo(default, params, pageKey, value, valueKey)
}
