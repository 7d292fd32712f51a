/*
 * Shows a centered, full-width confirmation dialog over the withdrawal screen, which back and
 * outside touches cannot cancel. The caller fills the public fields before the first show, because
 * onCreate copies them into the views only once. On confirm, the dialog may report a tracking
 * event chosen by type. It then runs onConfirm and dismisses itself.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jz.dldj.R
import com.jz.jzdj.databinding.DialogUnBindTipBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.activity.WithDrawalActivity
import app.log.PageSourceTracker
import unnamed.ReportHelper
import app.agreement.ViewClickHelper

class UnBindTipDialog(activity: WithDrawalActivity) : Dialog(activity, R.style.MyDialog) {
    /**
     * Inflated at construction with no parent, so the views exist before onCreate attaches them
     * with setContentView.
     */
    var binding: DialogUnBindTipBinding =
        DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_un_bind_tip, null, false)
    @JvmField var title: CharSequence? = null
    var message: String? = null
    var confirmText: String? = null
    /**
     * Only 1 (change-account success) and 2 (unbind, also sending elementId) report an event; any
     * other value skips reporting but still confirms.
     */
    var type: Int = 0
    var elementId: String? = null
    var onConfirm: (() -> Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        val params = window!!.attributes
        // The width is set on the attributes object and then written back through
        // window.attributes, so the window applies the full-width layout.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = params
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        // Null fields become empty text rather than keeping the layout's text; fields changed
        // after the first show do not reach the views.
        binding.tvTitle.text = title ?: ""
        binding.tvMessage.text = message ?: ""
        binding.tvOk.text = confirmText ?: ""

        ViewClickHelper.setOnClick(binding.tvOk) {
            if (type == 1) {
                EventTracker.report(
                    "page_exchange-change_account_sucess_pop_confim-click",
                    PageSourceTracker.getPageSource(""),
                    ActionType.EVENT_TYPE_CLICK
                ) {
                    putValue("click", "action")
                    ReportHelper.addPageInfo("", this, "page", "change_account_sucess_pop_confim", "element_type")
                }
            } else if (type == 2) {
                EventTracker.report(
                    "page_exchange-unblind_account_pop_confim-click",
                    PageSourceTracker.getPageSource(""),
                    ActionType.EVENT_TYPE_CLICK
                ) {
                    putValue("click", "action")
                    ReportHelper.addPageInfo("", this, "page", "unblind_account_pop_confim", "element_type")
                    // A null elementId is reported as an empty string.
                    putValue(elementId ?: "", "element_id")
                }
            }
            // onConfirm runs before dismiss(); when it is null the button only closes the dialog.
            onConfirm?.invoke()
            dismiss()
        }
    }
}
