/*
 * Shows a CommonDialogConfig through data binding. The factory or the companion builds a config
 * from a block and attaches it before show. onCreateDialog applies preventDismiss, onCreateView
 * binds the config and gives it a back-reference to this fragment, and onStart sizes the window.
 */
package com.jz.jzdj.ui.dialog.base

import android.app.Dialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.jz.dldj.R
import com.jz.jzdj.databinding.DialogCommonBinding

class CommonDialog : BaseDialogFragment() {
    // 配置
    var config: CommonDialogConfig? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Both flags are needed: isCancelable blocks the back key, while setCanceledOnTouchOutside
        // blocks taps outside the window.
        if (config?.preventDismiss == true) {
            isCancelable = false
            dialog.setCanceledOnTouchOutside(false)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = DialogCommonBinding.inflate(inflater, container, false)
        config?.let {
            // The back-reference lets button actions bound from the config reach this fragment.
            it.dialog = this
            view.setConfig(it)
            if (it.linkEnabled) {
                // LinkMovementMethod makes link spans in the content clickable; the transparent
                // highlight hides the pressed background.
                view.tvContent.movementMethod = LinkMovementMethod.getInstance()
                view.tvContent.highlightColor = ColorUtils.getColor(R.color.c_transparent)
            }
        }
        return view.root
    }

    override fun onStart() {
        super.onStart()
        if (config == null) {
            dismiss()
        }
        dialog?.window?.attributes?.let { attrs ->
            attrs.apply {
                // Width is 0.744 times ScreenUtils.getScreenWidth(), truncated: 1080 gives 803. Height -2 is
                // WRAP_CONTENT.
                width = (ScreenUtils.getScreenWidth() * 0.744).toInt()
                height = -2
            }
            dialog?.window?.attributes = attrs
        }
    }

    object CommonDialogFactory {
        fun newInstance(block: CommonDialogConfig.() -> Unit): CommonDialog {
            val fragment = CommonDialog()
            // The block is applied to a fresh config, so each dialog gets its own settings.
            val config = CommonDialogConfig().apply(block)
            fragment.config = config
            return fragment
        }

        fun build(block: CommonDialogConfig.() -> Unit): CommonDialog = newInstance(block)
    }

    companion object {
        const val defaultCode = 0

        /**
         * Delegates to CommonDialogFactory, which build also uses, so all three entry points give
         * the same result.
         */
        fun newInstance(block: CommonDialogConfig.() -> Unit): CommonDialog =
            CommonDialogFactory.newInstance(block)
    }
}
