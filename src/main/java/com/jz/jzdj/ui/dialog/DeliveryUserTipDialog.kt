/*
 * Shows a non-cancelable bottom sheet that prompts a paying user to claim coins, with its tip text
 * taken from the title in DeliveryUserPresent.dialogBean. show() reports an exposure event before
 * the sheet appears. onCreate sets the content and wires the close and commit buttons. Each button
 * hands its click to the matching public listener, so the caller must assign those listeners
 * before the sheet is created.
 */
package com.jz.jzdj.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.agreement.ViewClickHelper
import app.log.PageSourceTracker
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jz.dldj.R
import com.jz.jzdj.app.presenter.DeliveryUserPresent
import com.jz.jzdj.databinding.DialogDeliveryUserTipBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import unnamed.ReportHelper
import app.log2.PriceTextHelper

class DeliveryUserTipDialog(context: FragmentActivity) :
    BottomSheetDialog(context, R.style.BottomSheetStyle) {
    private val binding: DialogDeliveryUserTipBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_delivery_user_tip, null, false
        )
    var commitClickListener: View.OnClickListener? = null
    var closeClickListener: View.OnClickListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(binding.root) // 绑定xml
        // Back presses and outside taps are disabled, so the close button or the caller's own code
        // is the only way out.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // When the title is null or empty, the tip keeps the text defined in the layout.
        if (!DeliveryUserPresent.dialogBean?.coinsClaimingTitle.isNullOrEmpty()) {
            PriceTextHelper.setStyledText(
                binding.tvTip, DeliveryUserPresent.dialogBean?.coinsClaimingTitle,
                Color.parseColor("#FF0055"), 24, true, 96
            )
        }

        ViewClickHelper.setOnClick(binding.ivClose) {
            closeClickListener?.onClick(it)
            dismiss()
        }
        // Unlike close, commit does not dismiss the sheet; closing after a commit is left to
        // commitClickListener.
        ViewClickHelper.setOnClick(binding.tvCommit) {
            EventTracker.report(
                "pop_for_pay_user_get_coin_click", PageSourceTracker.getPageSource(""),
                ActionType.EVENT_TYPE_CLICK
            ) {
                putValue("click", "action")
                ReportHelper.addPageInfo("", this, "page", "put_user_give_coin", "block")
                putValue("get_coin", "element_type")
            }
            commitClickListener?.onClick(it)
        }
        // Clears the default background of the bottom sheet container so that only the layout's
        // own background shows.
        window!!.findViewById<View>(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent)
        super.onCreate(savedInstanceState)
    }

    override fun show() {
        EventTracker.report(
            "pop_for_pay_user_get_coin_view", PageSourceTracker.getPageSource(""),
            ActionType.EVENT_TYPE_SHOW
        ) {
            putValue("show", "action")
            ReportHelper.addPageInfo("", this, "page", "put_user_give_coin", "element_type")
        }
        super.show()
    }
}
