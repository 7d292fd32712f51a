/*
 * Asks for clipboard consent before copy, cut or paste in an edit text. onTextContextMenuItem
 * routes those three actions through requestClipboardPermission. When the stored consent flag is
 * true, it runs the normal action at once; otherwise it shows a dialog. Confirming stores the flag
 * and then runs the action, while cancelling drops it.
 */
package com.jz.jzdj.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.FragmentActivity
import com.jz.dldj.R
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.lib.common.util.SPUtils
import utils.getTopActivity

class PasteEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    override fun onTextContextMenuItem(id: Int): Boolean {
        Log.d("PasteEditText","onTextContextMenuItem: $id")
        return when (id) {
            // Copy and cut always report the item as handled, even while the dialog is still open.
            android.R.id.copy, android.R.id.cut -> {
                requestClipboardPermission(id)
                true
            }

            android.R.id.paste -> {
                requestClipboardPermission(id)
            }

            else -> {
                // 其他菜单项（如全选、URL 提交等）交给父类处理
                super.onTextContextMenuItem(id)
            }
        }
    }

    /**
     * Returns the normal action's result when consent is stored, else true while the dialog is
     * pending. The top activity must be a FragmentActivity, or the cast throws.
     */
    private fun requestClipboardPermission(id: Int): Boolean {
        if (SPUtils.get(false, "is_agree_clipboard_permission") as Boolean) {
            return super.onTextContextMenuItem(id)
        } else {
            CommonDialog.CommonDialogFactory.newInstance {
                title = "剪切板使用说明"
                message = "该权限用于使用搜索场景、意见反馈时复制/粘贴/剪切文本内容"
                cancelButton = "取消" to {
                    it?.dismiss()
                }
                confirmButton = "确认" to {
                    it?.dismiss()
                    SPUtils.put(true, "is_agree_clipboard_permission")
                    super.onTextContextMenuItem(id)
                }
            }.apply {
                (getTopActivity() as FragmentActivity).supportFragmentManager.let {
                    show(it, "clip_permission_dialog")
                }
            }
            return true
        }
    }
}
