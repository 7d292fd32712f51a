/*
 * Reports through the callback how long a page was shown today, in whole seconds, as a JSBean with
 * code 200. It takes pageNameId from the data object and looks it up in the shared exposure map.
 */
package com.jz.jzdj.ui.activity

import android.text.TextUtils
import com.jz.jzdj.data.response.JSBean
import com.jz.jzdj.data.response.PageExposeBean
import com.lib.common.ext.toJson
import com.lib.common.util.TimeDateUtils
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import exposure.PageDayExposureMaxHelper
import org.json.JSONObject
import utils.logVerbose

/**
 * 获取指定页面当天的浏览时长（秒）
 */
suspend fun pageBrowserTime(
    param: Any?,
    callback: CompletionHandler<String>?
) {
    // A null param completes no callback at all.
    if (param != null) {
        // Throws JSONException if param is not JSON or lacks a data object.
        val data = JSONObject(param.toString()).getJSONObject("data")
        val pageKey = if (data.has("pageNameId")) {
            data.getString("pageNameId")
        } else {
            ""
        }
        val exposeMap = PageDayExposureMaxHelper.pageExposeMap
        val exposePage: PageExposeBean? = if (!pageKey.isNullOrEmpty()) {
            val today = TimeDateUtils.formatDateTime(System.currentTimeMillis()) //当天日期
            if (!TextUtils.isEmpty(today)) {
                // An entry dated another day counts as no record, so stale times report 0.
                if (exposeMap.containsKey(pageKey) && today == exposeMap[pageKey]?.exposeDate) {
                    "get page expose time:$pageKey ,show time:${
                        exposeMap[pageKey]?.exposeTime ?: 0L
                    } , isCurrentPage:${false}".logVerbose("PageDayExposureMaxHelper")
                    exposeMap[pageKey]
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            null
        }
        // Milliseconds are truncated to seconds, e.g. 65400 ms gives 65; a missing key or entry
        // gives 0.
        val bean = JSBean(200, ((exposePage?.exposeTime ?: 0L) / 1000).toInt())
        callback?.complete(bean.toJson())
    }
}
