/*
 * Bottom-sheet dialog offering ad-free watch time for viewing a rewarded ad, with a VIP option as
 * the alternative. onCreateView shows minutes derived from the "max_reward_duration" argument,
 * preloads the "adfreeduration" reward ad slot when it holds no valid ad, and observes the view
 * model's adTimeInfo. The ad button reports a click, pauses AdFreeWatchManager and shows the
 * reward ad. The VIP and close buttons report a click and then dismiss, and the overridden dismiss
 * resumes the manager.
 */
package com.jz.jzdj.ui.dialog

import adfree.AdFreeWatchManager
import ad.loader.RewardAdManager2
import adreward.AdRewardCallback
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.callbacks.CaseObserver
import viewext.setOnClick
import com.jz.dldj.R
import com.jz.jzdj.databinding.DialogAdRewardBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.dialog.base.BaseBottomSheetDialogFragment
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import app.log.PageSourceTracker

class AdRewardDialog : BaseBottomSheetDialogFragment() {
    /**
     * Set by the caller and invoked on a VIP click before the dialog dismisses.
     */
    var vipCallback: (() -> Unit)? = null
    /**
     * Can be supplied by the caller; if it is still null in onCreateView, one is created scoped to
     * this dialog.
     */
    var viewModel: ShortVideoViewModel? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Touches outside the sheet do not cancel it, so closing goes through the dialog's own
            // controls.
            setCanceledOnTouchOutside(false)
            setOnShowListener(AdRewardShowListener())
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun dismiss() {
        // A plain dismiss after state is saved would throw IllegalStateException, so the dialog
        // commits while allowing state loss.
        if (isStateSaved) {
            dismissAllowingStateLoss()
        } else {
            super.dismiss()
        }
        // Pairs with pause2 from the ad button and runs after either dismiss branch.
        AdFreeWatchManager.resume2()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dialog = DataBindingUtil.inflate<DialogAdRewardBinding>(
            inflater, R.layout.dialog_ad_reward, container, false
        )
        // The argument is divided by 60 with integer division, so 1800 gives 30, 90 gives 1, and a
        // missing argument gives 0.
        val minutesValue =
            (arguments?.getInt("max_reward_duration", DEFAULT_VALUE) ?: DEFAULT_VALUE) / 60
        dialog.tvRewardMinutes.text = minutesValue.toString()
        dialog.tvAdButton.setOnClick {
            //广告奖励
            EventTracker.report(
                eventId = "page_home_ad_reward_click",
                PageSourceTracker.getPageSource(""),
                eventType = ActionType.EVENT_TYPE_CLICK
            ) {
                putValue("click", "action")
                putValue(PageSourceTracker.getPageSource(""), "page")
            }
            // Pauses ad-free tracking before the reward ad is shown.
            AdFreeWatchManager.pause2()
            RewardAdManager2.showRewardAd(requireActivity(), AdRewardCallback(this))
        }
        val activity1 = activity
        // 预加载免广告时长的激励广告
        val rewardAdSlot = RewardAdManager2.slots.getOrPut("adfreeduration") {
            RewardAdManager2.RewardAdSlot("adfreeduration")
        }
        // Because of != true, a load starts both when the slot has no ad and when its ad is
        // invalid.
        if (rewardAdSlot.ad?.isValidAd() != true) {
            rewardAdSlot.loadAd(activity1, null, false, null)
        }
        if (viewModel == null) {
            viewModel = ViewModelProvider(this).get(ShortVideoViewModel::class.java)
        }
        // Observes with the dialog as lifecycle owner, so the observer stops with the dialog.
        viewModel?.let { vm ->
            vm.adTimeInfo?.observe(this, CaseObserver(6, this))
        }
        dialog.tvVipButton.setOnClick {
            //vip
            EventTracker.report(
                eventId = "pop_ad_reward_vip_click",
                PageSourceTracker.getPageSource(""),
                eventType = ActionType.EVENT_TYPE_CLICK
            ) {
                putValue("click", "action")
                putValue(PageSourceTracker.getPageSource(""), "page")
            }
            // Runs the callback before dismissing, while the dialog is still attached.
            vipCallback?.invoke()
            dismiss()
        }
        dialog.ivClose.setOnClick {
            //关闭
            EventTracker.report(
                eventId = "pop_ad_reward_close_click",
                PageSourceTracker.getPageSource(""),
                eventType = ActionType.EVENT_TYPE_CLICK
            ) {
                putValue("click", "action")
                putValue(PageSourceTracker.getPageSource(""), "page")
            }
            dismiss()
        }
        return dialog.root
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
