package app.tab

/**
 * An item of a tab strip, shown by its label.
 */
interface ListItem {
    fun label(): String
}
