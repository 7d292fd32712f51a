/*
 * A delete confirmation dialog. Callers set title and message before show(), which copies them
 * into the views and hides the hint line when message is empty. The binding is inflated in the
 * constructor, so its views exist before onCreate. Cancel only dismisses. Delete dismisses and
 * then calls the listener. Back and outside taps are disabled.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import ext.onClick
import com.jz.dldj.R
import com.jz.jzdj.databinding.DialogDeleteBinding
import utils.setVisible

class DeleteDialog(context: Context, listener: ConfirmListener) :
    Dialog(context, R.style.MyDialog) {

    var title: String = ""
    var message: String = ""
    /**
     * Nullable and assigned in init. Setting it to null later makes delete just dismiss.
     */
    var listener: ConfirmListener?
    var binding: DialogDeleteBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.dialog_delete,
        null, false
    )

    init {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(binding.root)
        this.window?.setGravity(Gravity.CENTER)
        val lp: WindowManager.LayoutParams = this.window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        this.window?.attributes = lp
        this.setCanceledOnTouchOutside(false)
        this.setCancelable(false)

        binding.tvCancel.setOnClickListener {
            this.dismiss()
        }

        binding.tvDelete.onClick {
            this.dismiss()
            listener?.onConfirm()
        }

    }

    override fun show() {
        // The fields are applied on every show, so changing title or message between shows takes
        // effect.
        binding.tvTitle.setText(title)
        // The message line is only shown when there is a message
        if (TextUtils.isEmpty(message)) {
            binding.tvHint.setVisible(false)
        } else {
            binding.tvHint.setVisible(true)
            binding.tvHint.setText(message)
        }

        // The text is set before super.show() so that the views are filled by the time the dialog
        // appears.
        super.show()
    }

    fun interface ConfirmListener {
        fun onConfirm()
    }

    companion object {

        @JvmField
        val DEFAULT_FLAG = 0
    }
}
