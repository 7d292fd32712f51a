/*
 * Shows a centered, full-width notice over the withdrawal screen that only its OK button can
 * close. The message is copied into the view once, in onCreate, so it has to be set before the
 * first show.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jz.dldj.R
import com.jz.jzdj.databinding.DialogUnWithDrawalBinding
import com.jz.jzdj.ui.activity.WithDrawalActivity
import app.agreement.ViewClickHelper

class UnWithDrawalDialog(context: WithDrawalActivity) :
    Dialog(context, R.style.dialog) {
    var binding: DialogUnWithDrawalBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.dialog_un_with_drawal,
        null,
        false
    )
    var message: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        val params = window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = params
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        // A null message leaves whatever text the layout already holds, unlike the other dialogs,
        // which blank it.
        message?.let { binding.tvMessage.text = it }
        ViewClickHelper.setOnClick(binding.tvOk) {
            // OK only dismisses; there is no callback for the caller.
            dismiss()
        }
    }
}
