/*
 * Centered, full-width dialog that shows a title and message and runs confirmAction on confirm.
 * Set title, message and confirmAction before the first show, since onCreate reads them once.
 * Touching outside and back do not close it; only the two buttons dismiss it.
 */
package com.lib.dsbridge.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.lib.dsbridge.R
import com.lib.dsbridge.databinding.DialogPermisstionBinding
import app.agreement.ViewClickHelper

class PermisstionDialog(context: AppCompatActivity) :
    Dialog(context, R.style.MyPermisstionDialog) {

    /**
     * Inflated in the constructor, so callers can reach its views before the dialog is shown.
     */
    val binding: DialogPermisstionBinding

    var title: String? = null
    var confirmAction: (() -> Unit)? = null
    var message: String? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_permisstion, null,
            false
        )
    }

    fun getType(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        window!!.attributes = window!!.attributes.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // A null message or title shows as empty text.
        binding.tvContent.text = message ?: ""
        binding.tvTitle.text = title ?: ""

        ViewClickHelper.onClick(binding.tvCancel) {
            dismiss()
        }

        ViewClickHelper.onClick(binding.tvOk) {
            // With a null confirmAction the button only dismisses.
            confirmAction?.invoke()
            dismiss()
        }
    }
}
