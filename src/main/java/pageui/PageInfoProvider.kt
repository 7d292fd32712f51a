package pageui

/** A page of the main screen: its name in reports, and what it shows on top. */
interface PageInfoProvider {
    /** The page's name in the events it reports. */
    fun pageName(): String

    /** Whether the page is one of the main screen's tabs. */
    fun isTabPage(): Boolean

    /** Whether the floating window may show over the page. */
    fun showFloatWindow(): Boolean
}
