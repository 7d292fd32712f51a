/*
 * A click handler that opens the welfare position's jump link with two tracking parameters
 * appended, then reports a click event. It does nothing when there is no activity or no link.
 */
package com.jz.jzdj.ui.fragment

import android.net.Uri
import android.view.View
import com.jz.jzdj.app.presenter.RedPackageOperaPresent
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.lib.base_module.router.routerBy

/**
 * 福利弹窗区点击按钮跳转：从 recommendPosition 取 jumpLinks，路由并上报 pop_welfare_ai_click。
 */
class WelfareJumpHandler(private val fragment: AiVideoFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.activity?.let { fa ->
            RedPackageOperaPresent.recommendPosition?.jumpLinks?.let { url ->
                val uri = Uri.parse(url)
                // A URL counts as having a query only if it is hierarchical with at least one
                // parameter name; for example, host/x gets ?from_operate_id=…, while host/x?id=1
                // gets &from_operate_id=….
                val isQueryEmpty =
                    !(uri.isHierarchical && (uri.queryParameterNames?.isNotEmpty() == true))
                val newUrl =
                    if (isQueryEmpty) "$url?from_operate_id=1&page_source=19" else "$url&from_operate_id=1&page_source=19"
                routerBy(newUrl, fa)
                // 点击数据上报
                EventTracker.report("pop_welfare_ai_click", "page_ai_theater", ActionType.EVENT_TYPE_CLICK) {
                    putValue("click", "action")
                }
            }
        }
    }
}
