package pageui

import page.PageNameProvider

/** A page of the main screen: its name for the page-source tracker, and what it shows on top. */
interface PageInfoProvider : PageNameProvider {
    /** Whether the page is one of the main screen's tabs. */
    fun isTabPage(): Boolean

    /** Whether the floating window may show over the page. */
    fun showFloatWindow(): Boolean
}
