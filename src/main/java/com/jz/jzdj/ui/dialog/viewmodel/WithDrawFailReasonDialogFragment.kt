/*
 * Dialog that lists the reasons a withdrawal failed. The caller sets reasons, the view binds them
 * through WithdrawFailReasons, onStart sets the width ratio, and onResume reports a show event.
 */
package com.jz.jzdj.ui.dialog.viewmodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jz.jzdj.databinding.DialogWithdrawFailReasonBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import dialogext.DialogFragmentHelper
import app.log.PageSourceTracker
import app.agreement.ViewClickHelper
import app.withdraw.WithDrawFailReasonDialogVM as WithdrawFailReasons

class WithDrawFailReasonDialogFragment : BaseDialogFragment() {

    /**
     * This is not saved in the fragment's state, so it must be set before the dialog is shown, and
     * it is null again after the fragment is recreated.
     */
    var reasons: List<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no reasons there is nothing to list, so the dialog closes itself at once.
        if (reasons.isNullOrEmpty()){
            dismissAllowingStateLoss()
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogWithdrawFailReasonBinding.inflate(inflater, container, false)
        binding.reasons = WithdrawFailReasons(reasons?: emptyList())
        ViewClickHelper.onClick(binding.ivClose) { dismiss() }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        DialogFragmentHelper.setDialogWidthRatio(this,0.744f)
    }

    override fun onResume() {
        super.onResume()
        // This is reported on every resume, not just the first show.
        EventTracker.report("page_revenue_help_show", "", ActionType.EVENT_TYPE_SHOW) {
            putValue("show", "action")
            putValue(PageSourceTracker.getPageSource(""), "page")
            putValue("page_revenue_icon_help", "element_type")
        }
    }

}
