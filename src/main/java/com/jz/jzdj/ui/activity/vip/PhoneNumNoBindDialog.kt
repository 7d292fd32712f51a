/*
 * Shows a dialog that reports a view event when its view is built and closes on the close icon. On
 * the bind button it calls the caller's onSubmitListener, then reports a click event, then
 * dismisses.
 */
package com.jz.jzdj.ui.activity.vip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.agreement.ViewClickHelper
import com.jz.jzdj.databinding.DialogPhoneNumNoBindBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import util.ActivityUtils

class PhoneNumNoBindDialog : BaseDialogFragment() {
    val pageId = "pop_phone_login"
    /**
     * The caller sets this before the bind button is tapped. If it is null, a tap still reports
     * the click and dismisses.
     */
    var onSubmitListener: (() -> Unit)? = null

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart, so the dialog is already set up when its width is set to 0.744
        // as a ratio.
        ActivityUtils.setWidthRatio(this, 0.744f)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reported on each view creation, so a dialog whose view is rebuilt reports the view event
        // again.
        EventTracker.report(
            "pop_phone_login_view",
            pageId,
            ActionType.EVENT_TYPE_SHOW
        ) {
            putValue(pageId, "page")
        }
        val binding = DialogPhoneNumNoBindBinding.inflate(inflater, container, false)
        ViewClickHelper.setOnClick(binding.ivClose) {
            dismiss()
        }
        ViewClickHelper.setOnClick(binding.tvBind) {
            onSubmitListener?.invoke()
            EventTracker.report(
                "pop_phone_login_submit_click",
                pageId,
                ActionType.EVENT_TYPE_CLICK
            ) {
                putValue(pageId, "page")
            }
            dismiss()
        }
        return binding.root
    }

}
