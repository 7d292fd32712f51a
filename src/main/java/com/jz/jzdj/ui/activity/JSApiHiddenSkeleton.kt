/*
 * Handles the hiddenSkeleton bridge call by logging it and passing the helper the time elapsed
 * since its recorded load start.
 */
package com.jz.jzdj.ui.activity

import com.lib.common.util.TimeDateUtils
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import utils.logWarn

internal fun JSApiHiddenSkeleton(
    data: Any?,
    callback: CompletionHandler<String?>?,
    api: WebviewJSBindHelper.JSApi,
    helper: WebviewJSBindHelper
) {
   "js_bridge hiddenSkeleton $data, $callback".logWarn("JSApi")
   helper.onLoadTimeChanged(TimeDateUtils.currentTime() - helper.loadStartTime)
}
