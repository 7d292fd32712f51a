package helper

import app.tab.ListItem
import com.jz.jzdj.data.SectionTab

/** Episode sections for the chapter tabs, and the hex digits used to print digests. */
object ChapterHelper {

    /** Episodes per section tab. */
    const val SECTION_SIZE = 30

    @JvmField
    val hexDigits = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

    /**
     * Cuts [count] episodes into sections of [SECTION_SIZE] (zero-based, inclusive): 65 gives
     * 0-29, 30-59 and 60-64. No episodes give no tabs.
     */
    @JvmStatic
    fun buildTabs(count: Int): ArrayList<ListItem> {
        val tabs = ArrayList<ListItem>()
        var start = 0
        while (start < count) {
            tabs.add(SectionTab(start, minOf(start + SECTION_SIZE, count) - 1))
            start += SECTION_SIZE
        }
        return tabs
    }

    /** The same sections as [buildTabs]. */
    @JvmStatic
    fun createSectionTabs(count: Int): ArrayList<ListItem> = buildTabs(count)
}
