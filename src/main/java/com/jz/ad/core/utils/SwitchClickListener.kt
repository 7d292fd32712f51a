/*
 * Runs one of several click actions chosen by the integer type fixed at construction, and casts
 * target to the class that type expects, so a mismatched pair throws a ClassCastException on
 * click. The else branch treats target as a no-argument lambda, so any type other than 0 to 5 acts
 * as a retry callback.
 */
package com.jz.ad.core.utils

import android.text.Editable
import android.view.View
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.search.view.SearchHomeFragment
import com.jz.jzdj.theatertab.viewmodel.TheaterViewModel
import com.jz.jzdj.ui.activity.DebugActivity
import com.jz.jzdj.ui.activity.TheaterDetailActivity
import com.jz.jzdj.ui.dialog.RankRuleDialog
import com.lib.base_module.router.routerBy

class SwitchClickListener(@JvmField val type: Int, @JvmField val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> AdWidgetHelper.handleWidgetClick(target as AdWidgetHelper, v)
            1 -> (target as SearchHomeFragment).onClearHistoryClick()
            2 -> {
                (target as TheaterViewModel).jumpEvent.value = Pair("close", false)
            }
            3 -> {
                val activity = target as DebugActivity
                val text = activity.binding.etRouterLink.text
                var editable: Editable? = null
                // only route when the input is not blank
                if (!(text == null || text.isBlank())) {
                    editable = text
                }
                // The link is routed exactly as typed, with no route URL conversion step.
                if (editable != null) {
                    editable.toString().routerBy(activity)
                }
            }
            4 -> (target as TheaterDetailActivity).binding.tvIntro.toggle()
            5 -> {
                val dialog = target as RankRuleDialog
                // The click is reported with the dialog's pageId before the dialog is dismissed.
                EventTracker.report("pop_rank_list_rule_button_click", dialog.pageId, ActionType.EVENT_TYPE_CLICK, null)
                dialog.dismiss()
            }
            else -> {
                //点击重试
                (target as () -> Unit).invoke()
            }
        }
    }
}
