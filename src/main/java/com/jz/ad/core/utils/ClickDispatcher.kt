/*
 * Routes clicks from several screens through one listener class: the integer kind picks a branch,
 * and target is cast to the type that branch needs. A kind paired with a target of another type
 * fails with ClassCastException only when the view is clicked. Each branch then calls into that
 * screen to report an event, save state, navigate or close.
 */
package com.jz.ad.core.utils

import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.search.view.SearchHomeFragment
import com.jz.jzdj.ui.activity.DebugActivity
import com.jz.jzdj.ui.activity.young.YoungModeOpenSuccessActivity
import com.jz.jzdj.ui.dialog.RankRuleDialog
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.util.SPUtils

class ClickDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        // Any kind other than 0 to 3 falls to the else branch, which treats target as a
        // RankRuleDialog.
        when (kind) {
            0 -> AdWidgetHelper.onWidgetClick(target as AdWidgetHelper, v)
            1 -> (target as SearchHomeFragment).onChangeHotWordsClick()
            2 -> {
                val __activity = target as DebugActivity
                // Kind 2 needs the clicked view to be a TextView, and the saved flag is true only
                // when its text equals 开启 exactly.
                val __isOpen = (v as android.widget.TextView).text.toString() == "开启"
                SPUtils.put(__isOpen, "IS_LOCAL_TIME")
                __activity.serverTimeEnabled.value = __isOpen
            }
            3 -> {
                val __activity = target as YoungModeOpenSuccessActivity
                EventTracker.report(
                    "page_adolescent_return_click",
                    "page_adolescent_introduce",
                    ActionType.EVENT_TYPE_CLICK,
                    null
                )
                routerBy(RouterJump.getRouteURL("/app/young/main"))
                // The event is reported and the route opened before the activity finishes itself.
                __activity.finish()
            }
            else -> {
                val __dialog = target as RankRuleDialog
                EventTracker.report(
                    "pop_rank_list_rule_close_click",
                    __dialog.pageId,
                    ActionType.EVENT_TYPE_CLICK,
                    null
                )
                __dialog.dismiss()
            }
        }
    }
}
