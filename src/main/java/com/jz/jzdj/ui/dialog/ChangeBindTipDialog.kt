/*
 * Asks for confirmation in a centred, non-cancelable dialog that can only be constructed with a
 * WithDrawalActivity. Cancel only dismisses. OK reports a click event for the change-account
 * popup, runs the optional onConfirm and then dismisses, so the caller's action runs before the
 * dialog closes.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jz.dldj.R
import com.jz.jzdj.databinding.DialogChangeBindTipBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.activity.WithDrawalActivity
import app.log.PageSourceTracker
import unnamed.ReportHelper.addPageInfo as putPageAndElementType
import viewext.setClickListener

class ChangeBindTipDialog(context: WithDrawalActivity) : Dialog(context, R.style.MyDialog) {
    /**
     * Inflated during construction, so the views exist before onCreate sets them as content.
     */
    private val binding =
        DataBindingUtil.inflate<DialogChangeBindTipBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_change_bind_tip,
            null,
            false,
        )

    /**
     * The caller sets this before OK is tapped. If it is null, OK only reports and dismisses.
     */
    var onConfirm: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        window?.setGravity(Gravity.CENTER)
        // Writing the attributes back through the setter applies the full-width change.
        window!!.attributes.run {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            window?.attributes = this
        }

        setCanceledOnTouchOutside(false)
        setCancelable(false)

        // No event is reported for cancel.
        binding.tvCancel.setClickListener {
            dismiss()
        }
        binding.tvOk
            .setClickListener {
                EventTracker.report(
                    "page_exchange-change_account_pop_confim-click",
                    PageSourceTracker.getPageSource(""),
                    ActionType.EVENT_TYPE_CLICK,{
                        putValue("click","action")
                        putPageAndElementType("", this, "page", "change_account_pop_confim", "element_type")
                    }
                )
                onConfirm?.invoke()
                dismiss()
            }
    }
}
