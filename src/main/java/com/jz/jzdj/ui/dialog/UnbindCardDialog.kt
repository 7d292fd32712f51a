/*
 * Shows a dialog fragment that asks to confirm unbinding a card and that cannot be cancelled by
 * back or outside touches. Cancel dismisses it. Confirm only forwards the click to clickListener
 * and leaves the dialog open, so the listener decides whether to dismiss. onStart resizes the
 * window on each start to a fraction of the screen width and a height that wraps the content.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.blankj.utilcode.util.ScreenUtils
import com.jz.jzdj.databinding.DialogCardUnbindBinding
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import app.agreement.ViewClickHelper

class UnbindCardDialog  : BaseDialogFragment() {
    var binding: DialogCardUnbindBinding? = null
    
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // This sets cancelable on the fragment itself and is paired with the dialog's
        // outside-touch flag, so neither back nor outside taps close it.
        setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog // 确保正确返回 dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DialogCardUnbindBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // With no dialog or window there is nothing to size, so the method returns.
        val window = dialog?.window ?: return
        window.attributes?.apply {
            // The width is 0.744 × ScreenUtils.getScreenWidth(), truncated. For example, 1080 gives 803.
            width = (ScreenUtils.getScreenWidth() * 0.744).toInt()
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }?.let { params ->
            window.attributes = params
        }
    }

    /**
     * Read at click time, so it can be assigned after showing; while it is null, confirm does
     * nothing.
     */
    var clickListener: View.OnClickListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.tvCancel?.let {
            ViewClickHelper.setOnClick(it){
                dismiss()
            }
        }
        binding?.tvConfirm?.let {
            // No dismiss() here, unlike cancel; the dialog stays open until the listener or other
            // code closes it.
            ViewClickHelper.setOnClick(it) { v ->
                clickListener?.onClick(v)
            }
        }
    }
}
