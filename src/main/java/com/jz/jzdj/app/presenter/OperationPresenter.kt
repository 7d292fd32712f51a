/*
 * Fetches the popup configuration for a position and, if the conditions allow, shows an
 * OperationDialog. The suspended caller gets true when that dialog is dismissed and false as soon
 * as any check fails. The request runs on autoCatchMainScope, and suspendCancellableCoroutine
 * bridges the dialog's callback back to the caller.
 */
package com.jz.jzdj.app.presenter

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.jz.jzdj.data.response.OperationConfigBean
import com.jz.jzdj.http.autoCatchMainScope
import com.lib.base_module.api.ResParser
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.utils.getActualTypeIfResponse
import com.jz.jzdj.ui.dialog.OperationDialog
import kotlin.coroutines.resume
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

object OperationPresenter {

    var enabled = true

    /**
     * 请求运营弹窗配置，满足条件时显示弹窗；弹窗关闭后返回 true，未显示弹窗返回 false
     */
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun requestOperationConfig(
        context: Context,
        manager: FragmentManager,
        position: Int,
        function: (() -> Int)? = null
    ): Boolean = suspendCancellableCoroutine { continuation ->
        // 通过协程的方式处理异步事件
        autoCatchMainScope.launch {
            val request = RxHttp.get("/pop/v1/get_pop_win").add("position", position)
            val type = typeOf<OperationConfigBean>().javaType
            val actualType = type.getActualTypeIfResponse() ?: type
            val parser = ResParser<OperationConfigBean>(actualType)
            // Any request or parse failure becomes null, so the caller receives false instead of
            // an exception.
            val bean: OperationConfigBean? = runCatching {
                request.toAwait(if (actualType != type) OkResponseParser(parser) else parser).await()
            }.getOrNull()
            if (bean != null) {
                // When a function is given, it acts as a gate: only a result of zero lets the
                // dialog show.
                if (function == null || function() == 0) {
                    // 如果当前 Fragment 管理器没有保存状态，允许显示弹窗
                    if (!manager.isStateSaved) {
                        // The dialog shows only inside the config's active window: begun and not
                        // yet ended.
                        if (bean.isBegin() && !bean.isEnd()) {
                            val dialog = OperationDialog()
                            dialog.dismissCallback = {
                                continuation.resume(true)
                            }
                            dialog.entranceScene = position
                            dialog.config = bean
                            dialog.show(manager, "operate_dialog")  // 显示弹窗
                            // Returning here skips resume(false), so the continuation is resumed
                            // once, by dismissCallback.
                            return@launch
                        }
                    }
                }
            }
            continuation.resume(false)
        }
    }
}
