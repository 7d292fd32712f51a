/*
 * Shows a centred, full-width dialog telling the user that a permission was refused, with a cancel
 * button and an OK button. title and content are read in onCreate, which runs on the first show,
 * so they must be set before show is called. The dialog cannot be cancelled by back or by an
 * outside touch; only the buttons close it, and OK runs onConfirmClick before dismissing.
 */
package com.lib.base_module.permission

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.lib.base_module.R
import com.lib.base_module.databinding.DialogCommonPermisstionRejectBinding
import viewext.setOnClick

/**
 * 权限拒绝提示dialog
 */
class CommonPermissionRejectDialog(
    context: Context,
) : Dialog(context, R.style.common_permission_reject_dialog) {

    private var binding: DialogCommonPermisstionRejectBinding
    var onConfirmClick: (() -> Unit)? = null

    var title: String? = null

    var content: String? = null

    init {
        // Inflated in init so the binding already exists when onCreate sets it as the content
        // view.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_common_permisstion_reject,
            null, false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        val attributes = window!!.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = attributes
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding.tvTip.text = content.orEmpty()
        binding.tvTitle.text = title.orEmpty()
        binding.tvCancel.setOnClick {
            dismiss()
        }
        binding.tvOk.setOnClick {
            onConfirmClick?.invoke()
            dismiss()
        }
    }

    override fun show() {
        val context: Context? = context
        // Skips showing when the context is a destroyed Activity, whose window can no longer host
        // a dialog.
        if (context is Activity) {
            if (context.isDestroyed) {
                return
            }
        }
        super.show()
    }
}
