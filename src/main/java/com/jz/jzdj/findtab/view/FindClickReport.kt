/*
 * Fills a click event's parameters for the search element, and when ranking is enabled adds the id
 * of the ranking tab currently shown. It reads that id from the ranking page found among the given
 * FindFragment's child fragments.
 */
package com.jz.jzdj.findtab.view

import com.jz.jzdj.log.EventTracker
import report.ReportValue

internal class FindClickReport(
    private val page: String,
    private val rankEnabled: Boolean,
    private val fragment: FindFragment,
) : (EventTracker.ParamMap) -> Unit {
    override fun invoke(paramMap: EventTracker.ParamMap) {
        paramMap.putValue("click", "action")
        paramMap.putValue(page, "page")
        paramMap.putValue("search", "element_id")
        if (rankEnabled) {
            // The ranking page is only looked up while the ranking tab is selected, so other tabs
            // report no rank.
            val rankingFragment = if (!fragment.isRankingTabSelected()) {
                null
            } else {
                fragment.childFragmentManager
                    .fragments
                    .filterIsInstance<FindRankingFragment>()
                    .firstOrNull()
            }
            var rankId: String? = null
            // The page must be added with its view created before its binding and pager are read.
            if (rankingFragment != null && rankingFragment.isAdded && rankingFragment.view != null
                && rankingFragment.rankTabs.isNotEmpty()
            ) {
                rankId = rankingFragment.rankTabs
                    .getOrNull(rankingFragment.binding.viewPager.currentItem)
                    ?.rank
                    ?.id
            }
            // A missing page, empty tab list or out-of-range pager index all give null here, which
            // is reported as an empty string.
            paramMap.putValue(ReportValue.format(rankId ?: ""), "rank id")
        }

    }
}
