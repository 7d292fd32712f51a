package stat.db

import app.log.PageSourceTracker

/**
 * The page an event is reported from: the newest page source, or the given default when there is
 * none yet. The callers name the same read in several ways.
 */
object PageInfo {
    @JvmStatic
    fun pageName(default: String): String = PageSourceTracker.getPageSource(default)

    @JvmStatic
    fun getPageName(default: String): String = pageName(default)

    @JvmStatic
    fun getPage(default: String): String = pageName(default)

    @JvmStatic
    fun currentPage(default: String): String = pageName(default)

    @JvmStatic
    fun resolve(default: String): String = pageName(default)

    @JvmStatic
    fun resolvePage(default: String): String = pageName(default)

    @JvmStatic
    fun build(default: String): String = pageName(default)

    @JvmStatic
    fun of(default: String): String = pageName(default)
}
