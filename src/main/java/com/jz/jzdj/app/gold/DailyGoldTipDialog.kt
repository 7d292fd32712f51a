/*
 * Daily gold reminder dialog. The caller sets dialogInfo and resultCallback before it is shown,
 * and onCreateView binds the info's texts. Each of the three buttons reports its own click event,
 * then acts. The get button dismisses the dialog and routes to the welfare page. The other two
 * buttons pass code 1 for "don't remind" or 2 for close to resultCallback before dismissing. Every
 * resume reports a page-view event.
 */
package com.jz.jzdj.app.gold

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ext.onClick as setClick
import com.jz.jzdj.databinding.DialogDailyGoldTipBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import util.ActivityUtils
import app.log.PageSourceTracker

class DailyGoldTipDialog : BaseDialogFragment() {

    /**
     * Read only when the view is built, so it must be set before the dialog is shown.
     */
    var dialogInfo: DialogInfo? = null

    /**
     * Receives 1 from the don't-remind button and 2 from the close button; the get button never
     * calls it.
     */
    var resultCallback: ((Int) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no info there is nothing to display, so the dialog dismisses itself, yet a dialog
        // is still returned as onCreateDialog requires.
        if (dialogInfo == null) {
            dismissAllowingStateLoss()
        }
        return super.onCreateDialog(savedInstanceState).apply {
            // Both outside taps and back presses are disabled, so the dialog leaves only through
            // its own buttons.
            setCanceledOnTouchOutside(false)
            this@DailyGoldTipDialog.isCancelable = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogDailyGoldTipBinding.inflate(inflater, container, false)
        binding.tvTitle.text = dialogInfo?.title
        binding.tvSubTitle.text = dialogInfo?.subTitle
        binding.tvPrefix.text = dialogInfo?.prefix
        // A coin value of 50 shows as "50金币".
        binding.tvCoin.text = "${dialogInfo?.coin}金币"
        binding.tvGetCoin.setClick {
            EventTracker.report(
                "pop_daily_task_remind_get_click",
                PageSourceTracker.getPageSource(""),
                ActionType.EVENT_TYPE_CLICK
            ) {
                putValue("click", "action")
                putValue(PageSourceTracker.getPageSource(""), "page")
            }
            dismiss()
            // Dismissed before routing; page_source "17" is passed to the welfare route as a
            // string.
            RouterJump.getRouteURL("/app/welfare", mutableMapOf("page_source" to "17")).routerBy()
        }
        binding.tvDontRemind.setClick {
            EventTracker.report(
                "pop_daily_task_remind_no_longer_click",
                PageSourceTracker.getPageSource(""),
                ActionType.EVENT_TYPE_CLICK
            ) {
                putValue("click", "action")
                putValue(PageSourceTracker.getPageSource(""), "page")
            }
            // The callback runs before dismiss, while the dialog is still attached.
            resultCallback?.invoke(1)
            dismiss()
        }
        binding.ivClose.setClick {
            EventTracker.report(
                "pop_daily_task_remind_close_click",
                PageSourceTracker.getPageSource(""),
                ActionType.EVENT_TYPE_CLICK
            ) {
                putValue("click", "action")
                putValue(PageSourceTracker.getPageSource(""), "page")
            }
            resultCallback?.invoke(2)
            dismiss()
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Sent on each resume, so returning to the dialog reports another show event.
        EventTracker.report(
            "pop_daily_task_remind_pv",
            PageSourceTracker.getPageSource(""),
            ActionType.EVENT_TYPE_SHOW
        ) {
            putValue("page_view", "action")
            putValue(PageSourceTracker.getPageSource(""), "page")
        }
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, when the dialog is being shown, with a width ratio of 0.81f.
        ActivityUtils.setWidthRatio(this, 0.81f)
    }

    data class DialogInfo(
        val title: String?,
        val subTitle: String?,
        val prefix: String?,
        val coin: Int
    )
}
