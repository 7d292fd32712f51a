/*
 * A click handler that follows the current recommend position's jump link with tracking parameters
 * added, then reports a welfare click event. It returns early without an activity, a recommend
 * position or a link.
 */
package com.jz.jzdj.ui.fragment

import android.net.Uri
import android.view.View
import com.jz.jzdj.app.presenter.RedPackageOperaPresent
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.lib.base_module.router.routerBy

class RedPackageWelfareClickListener(
    private val fragment: VideoFragment
): (View) -> Unit
{
    override fun invoke(it: View) {
        val videoFragment = fragment
        val activity = videoFragment.activity ?: return
        var recommend = RedPackageOperaPresent.recommendPosition ?: return
        val jumpLinks = recommend.jumpLinks?: return
        val uri = Uri.parse(jumpLinks)
        // The parameters are joined with & when the link already has a query and with ? otherwise.
        // For example, a link ending in ?x=1 becomes ?x=1&from_operate_id=1&page_source=19.
        val finalLinks = if (uri.isHierarchical && (uri.queryParameterNames?.size ?: 0) > 0)
            "$jumpLinks&from_operate_id=1&page_source=19"
        else
            "$jumpLinks?from_operate_id=1&page_source=19"
        finalLinks.routerBy(activity)
        EventTracker.report(
            eventId = "pop_welfare_preferred_click",
            pageId = "page_preferred_theater",
            eventType = ActionType.EVENT_TYPE_CLICK
        ) {
            putValue("click", "action")
        }
    }
}
