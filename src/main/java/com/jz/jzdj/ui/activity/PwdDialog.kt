/*
 * Shows a password-input dialog fragment whose completion button is handled by a
 * DebugPwdClickListener built from the binding and this fragment. A touch outside the dialog does
 * not close it. When the dialog is cancelled, cancelAction runs after the base handling.
 */
package com.jz.jzdj.ui.activity

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.ui.callbacks.DebugPwdClickListener

import com.jz.jzdj.databinding.DialogDebugPwdInputBinding
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment

class PwdDialog : BaseDialogFragment() {
    var confirmAction: (() -> Unit)? = null
    var cancelAction: (() -> Unit)? = null
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs only on cancellation, not on a plain dismiss, and is skipped when no action is set.
        cancelAction?.invoke()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogDebugPwdInputBinding.inflate(inflater, container, false)
        binding.tvComplete.setOnClickListener(DebugPwdClickListener(binding, this))
        return binding.root
    }
}
