/*
 * Routes to the welfare center. buildWelfareUrl takes the link from the kb_welfare_config remote
 * value and appends from_operate_id and page_source to it. openWelfareCenter works out both values
 * from flag bits and routes to the result, and does nothing when no link is configured.
 */
package app.misc

import android.content.Context
import android.net.Uri

import com.jz.jzdj.data.response.KbWelfareConfig
import com.jz.remote.config.rc.RemoteConfig.RemoteConfigAccessor
import com.lib.base_module.router.routerBy

/**
 * 福利中心跳转统一入口
 */
object WelfareNavigator {

    /**
     * 构建福利中心 URL，包含来源参数
     *
     * @param operateId 来源标识
     */
    fun buildWelfareUrl(operateId: Int, pageSource: String): String {
        val config = RemoteConfigAccessor.getValue(KbWelfareConfig(0, "福利中心", ""), "kb_welfare_config")
        val linkUrl = config.linkUrl ?: ""
        // A null or empty configured link gives "", which openWelfareCenter treats as nothing to
        // open.
        if (linkUrl.isEmpty()) return ""

        val uri = Uri.parse(linkUrl)
        // isHierarchical is checked first because Uri.getQueryParameterNames throws on opaque
        // URIs. A link that already has query parameters gets & appended, not ?.
        val hasParams = uri.isHierarchical && (uri.queryParameterNames?.size ?: 0) > 0
        return linkUrl + (if (hasParams) "&" else "?") + "from_operate_id=$operateId&page_source=$pageSource"
    }

    /**
     * 跳转到福利中心
     */
    fun openWelfareCenter(context: Context, pageSource: String, flags: Int) {
        // FLAG_FROM_ACTIVITY_ENTRY is 2. For example, flags 6 sets both bits and gives operate id
        // 4 with page source "18", while flags 0 gives 0 with the caller's page source.
        val fromOperateId = if (flags and FLAG_FROM_ACTIVITY_ENTRY != 0) 4 else 0
        val welfareUrl = buildWelfareUrl(
            operateId = fromOperateId,
            // 标志位 4 时使用默认来源 "18"
            pageSource = if (flags and 4 != 0) "18" else pageSource,
        )
        if (welfareUrl.isNotEmpty()) {
            welfareUrl.routerBy(context)
        }
    }

    const val FLAG_FROM_ACTIVITY_ENTRY = 1 shl 1
}
