package com.jz.jzdj.ui.activity

import androidx.fragment.app.FragmentActivity
import com.jz.jzdj.data.response.JSBean
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.lib.common.ext.toJson
import com.lib.common.util.SPUtils
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import log.logWarn

/**
 * Without a FragmentActivity, no dialog is shown and the callback never completes.
 */
suspend fun WebviewJSBindHelper.checkShowClipBoardTipDialog(
    data: Any?,
    jsCallback: CompletionHandler<String>?,
) {
    "js_bridge checkShowClipBoardTipDialog $data, $jsCallback".logWarn("JSApi")
    (getOwnerActivity() as? FragmentActivity)?.supportFragmentManager?.let { fm ->
        jsCallback?.setProgressData(JSBean(200, "show").toJson().toJson())
        CommonDialog.newInstance() {
            this.title = "剪切板使用说明"
            this.message = "该权限用于使用搜索场景、意见反馈时复制/粘贴/剪切文本内容"
            this.cancelButton = "取消" to { dialog ->
                dialog?.dismiss()
                // Each result goes through toJson twice, like the progress message.
                val result = JSBean<String>(200, "cancel").toJson().toJson()
                jsCallback?.complete(result)
            }
            this.confirmButton = "确认" to { dialog ->
                dialog?.dismiss()
                // Only confirming stores agreement globally before replying. Cancelling stores
                // nothing.
                SPUtils.putGlobal(true, "is_agree_clipboard_permission")
                val result = JSBean<String>(200, "success").toJson().toJson()
                jsCallback?.complete(result)
            }

        }.show(fm, "clip_permission_dialog")
    }
}
