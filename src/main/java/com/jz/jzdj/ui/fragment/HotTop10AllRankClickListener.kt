/*
 * Opens the full rank list route with isNeedToHot=1 and entrance=3, then reports the click to
 * EventTracker for page_rank.
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import kotlin.jvm.internal.Lambda

internal class HotTop10AllRankClickListener(private val fragment: HotVideoListFragment) :
    Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(v: View) {
        routerBy(
            RouterJump.getRouteURL(
                "/app/theater/allRankList",
                mapOf(
                    "isNeedToHot" to "1",
                    "entrance" to "3"
                )
            )
        )
        EventTracker.report(
            "page_rank_full_hot_click",
            "page_rank",
            ActionType.EVENT_TYPE_CLICK
        ) {
            // putValue takes the value first and the key second, so this stores click under
            // action, as the touch listener's theater_id call also shows.
            putValue("click", "action")
            putValue("page_rank", "page")
            putValue("rank_list", "block")
            putValue("all_rank", "element_id")
        }
    }
}
