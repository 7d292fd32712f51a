/*
 * Dispatches a click to one of several screens according to the integer type fixed at
 * construction, and casts target to the class that type expects, so a mismatched pair fails with a
 * ClassCastException only when clicked. Types 0 to 4 handle an ad widget action, a share close
 * signal, a debug router input, a login close and a young-mode password page, and any other type
 * treats target as an ErrorStatusItem and runs its onClick.
 */
package com.jz.ad.core.utils

import android.text.Editable
import android.view.View
import com.jz.jzdj.share.model.ShareViewModel
import com.jz.jzdj.ui.activity.DebugActivity
import com.jz.jzdj.ui.activity.LoginOneKeyActivity
import com.jz.jzdj.ui.activity.young.YoungModeSetPwdActivity
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.showLongToast
import status.ErrorStatusItem

class RouteClickListener(@JvmField val type: Int, @JvmField val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> AdWidgetHelper.handleWidgetActionClick(target as AdWidgetHelper, v)
            1 -> (target as ShareViewModel).stateFlow.tryEmit("close")
            2 -> {
                val activity = target as DebugActivity
                var text: Editable? = activity.binding.etRouterPath.text
                // Whitespace-only input is treated like empty input, so nothing is routed.
                if (text == null || text.isBlank()) {
                    text = null
                }
                if (text != null) {
                    val s = text.toString()
                    // full scheme links are routed as they are, paths are turned into a route url first
                    if (s.startsWith("dlshortplay", false)) {
                        s.routerBy(activity)
                    } else {
                        RouterJump.getRouteURL(s).routerBy(activity)
                    }
                }
            }
            3 -> (target as LoginOneKeyActivity).onCloseClick()
            4 -> {
                val activity = target as YoungModeSetPwdActivity
                val pageType = activity.passwordMode
                // passwordMode picks the action: 1 moves on to the set-password step, 0 opens the
                // introduce page and then closes, 3 only shows a toast and keeps the page open,
                // and 2 or any unlisted value closes the page.
                if (pageType == 1) {
                    activity.showSetPasswordStep()
                } else if (pageType == 2) {
                    activity.finish()
                } else if (pageType == 0) {
                    // Unlike the debug route above, no activity is passed to routerBy here.
                    RouterJump.getRouteURL("/app/young/introduce").routerBy()
                    activity.finish()
                } else if (pageType == 3) {
                    "\u9752\u5c11\u5e74\u6a21\u5f0f\u4e0b\u53ea\u6709\u8f93\u5165\u5bc6\u7801\u540e\u624d\u80fd\u7ee7\u7eed\u4f7f\u7528".showLongToast()
                } else {
                    activity.finish()
                }
            }
            else -> {
                (target as ErrorStatusItem).onClick.invoke()
            }
        }
    }
}
