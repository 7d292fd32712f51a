package com.jz.jzdj.app

import app.init.AppInitObserverHolder
import utils.logVerbose

/** The default page listener: logs each page shown and its time in front (seconds). */
class PageViewLogListener : AppInitObserverHolder.PageListener {
    override fun onPageShow(pageSource: String?, currentPageSource: String) {
        logVerbose("page :$currentPageSource from:$pageSource", "page_view_report")
    }

    override fun onPageDuration(pageSource: String?, duration: Long, currentPageSource: String) {
        // Duration is logged as seconds in a float, e.g. 2500 ms becomes 2.5.
        logVerbose("page :$currentPageSource usetime:${duration / 1000f}", "page_view_report")
    }
}
