package app.callbacks

import app.theater.model.AllRankListState

/**
 * Supplies the tab count and the navigator state for a rank list indicator.
 */
interface IndicatorProvider {
    fun getCount(): Int
    fun getNavigator(): AllRankListState
    /** The tab index the page was opened on, reported with the page's events. */
    val entrance: Int
}
