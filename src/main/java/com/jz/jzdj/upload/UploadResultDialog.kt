/*
 * Shows a small dialog reporting whether an upload succeeded or failed, driven by uploadResult,
 * which the caller must set before the view is created. onViewCreated picks the icon and texts
 * from that value. onStart sizes the window and, only on success, starts a coroutine that
 * dismisses the dialog after 1500 ms. onDismiss cancels that coroutine and then runs the stored
 * dismiss callback.
 */
package com.jz.jzdj.upload

import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.jz.dldj.R
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.jzdj.upload.state.UploadResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import utils.dpToPxInt

/**
 * 上传成功/失败提示
 */
class UploadResultDialog : BaseDialogFragment() {

    /**
     * Read only in onViewCreated and onStart, so changing it after the dialog is shown does not
     * update the icon or texts already set.
     */
    var uploadResult: UploadResult = UploadResult.SUCCESS
    /**
     * Kept so that onDismiss and a repeated onStart can cancel a pending auto-dismiss.
     */
    var autoDismissJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_upload_result, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Cancelling here stops the delayed coroutine from calling dismiss again after a manual
        // close.
        autoDismissJob?.cancel()
        autoDismissJob = null
        // Clearing the callback before invoking it makes it run at most once, even if onDismiss
        // fires again (the base class would otherwise invoke it too).
        val callback = dismissCallback
        dismissCallback = null
        super.onDismiss(dialog)
        callback?.invoke(dialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            val displayMetrics: DisplayMetrics = resources.displayMetrics
            val width = displayMetrics.widthPixels
            // Fixes the width at 250 dp converted to pixels, while the height follows the content.
            it.setLayout(250.dpToPxInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        
        // 如果上传成功，1.5秒后自动消失
        if (uploadResult == UploadResult.SUCCESS) {
            // onStart runs again each time the fragment restarts, so the earlier timer is
            // cancelled to avoid two running at once.
            autoDismissJob?.cancel()
            autoDismissJob = lifecycleScope.launch {
                delay(1500)
                // Skips dismissing if the fragment was removed during the delay.
                if (isAdded) {
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        val titleView = view.findViewById<TextView>(R.id.tv_title)
        val messageView = view.findViewById<TextView>(R.id.tv_message)
        val closeView = view.findViewById<ImageView>(R.id.iv_close)
        val resultIconView = view.findViewById<ImageView>(R.id.iv_result_icon)
        
        // 根据结果配置UI
        when (uploadResult) {
            UploadResult.SUCCESS -> {
                resultIconView.setImageResource(R.mipmap.ugc_upload_yes_icon)
                titleView.text = getString(R.string.upload_work_result_success_title)
                messageView.text = getString(R.string.upload_work_result_success)
            }
            UploadResult.FAILURE -> {
                resultIconView.setImageResource(R.mipmap.ugc_upload_no_icon)
                titleView.text = getString(R.string.upload_work_result_failure_title)
                messageView.text = getString(R.string.upload_work_result_failure)
            }
            else -> {}
        }

        // 关闭按钮点击事件
        closeView.setOnClickListener {
            // Allowing state loss lets the close button work even after the host has saved its
            // state.
            dismissAllowingStateLoss()
        }

        isCancelable = true
    }
}
