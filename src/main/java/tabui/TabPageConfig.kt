package tabui

/** What a main-screen tab does when it comes to the front and when back is pressed. */
interface TabPageConfig {
    /** Shows the tab's pop-ups (called when the tab is shown). */
    fun showDialog()

    /** True when the tab handles back itself. */
    fun interceptBack(): Boolean
}
