/*
 * Keeps a newest-first history of page labels. addPageSource pushes a label to the front, skipping
 * empty labels, "not set" and a repeat of the current head. getPageSource reads the first entry,
 * with the caller's default when the list is empty, and getSecondPageSource reads the second
 * entry, or "" when there is none.
 */
package app.log

import android.text.TextUtils

import app.misc.Labeled
import app.util.logWarn

object PageSourceTracker {

    private val pageSources = mutableListOf<String>()

    @JvmStatic
    fun getPageSource(default: String): String {
        if (pageSources.isEmpty()) {
            return default
        }
        return pageSources[0]
    }

    fun getSecondPageSource(): String {
        if (pageSources.size < 2) {
            return ""
        }
        return pageSources[1]
    }

    fun addPageSource(page: Labeled) {
        val s = page.getLabel()
        if (TextUtils.isEmpty(s)) {
            return
        }
        if ("not set" == s) {
            return
        }
        // Only a repeat of the head is skipped, so a label seen earlier further down is added
        // again.
        if (getPageSource("") == s) {
            return
        }
        logWarn("add page source page:$s", "PageSourcePresent")
        pageSources.add(0, s)
        // Once the insert makes ten entries, the oldest is dropped, so the list holds at most nine
        // labels.
        if (pageSources.size >= 10) {
            pageSources.removeLast()
        }
    }
}
