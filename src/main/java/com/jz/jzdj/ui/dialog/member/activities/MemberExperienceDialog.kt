/*
 * Shows a dialog that offers a VIP price and can show a countdown, built from values that
 * newInstance stores in the fragment arguments. onCreateView picks an image and label from
 * User.isVipChannel(), and onViewCreated fills in the price, starts the timer and wires the two
 * click handlers. Every analytics event (view, close click, buy click) adds user_group and
 * darpu_range from the same arguments when they are present. The timer lives in countDownTimer
 * until onDestroy cancels it. Any dismissal goes through dismissCallback to dismissListener.
 */
package com.jz.jzdj.ui.dialog.member.activities

import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.jz.dldj.R
import com.jz.jzdj.databinding.DialogMemberExperienceBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy

import ext.clickWithTrigger
import app.ui.timer.MemberExperienceTimer
import app.log.PageSourceTracker
import util.ActivityUtils

class MemberExperienceDialog : BaseDialogFragment() {
    /**
     * Called from dismissCallback on every dismissal, with whatever lastResult holds at that
     * moment.
     */
    var dismissListener: ((Boolean?) -> Unit)? = null
    lateinit var binding: DialogMemberExperienceBinding
    /**
     * Holds the started timer so that onDestroy can cancel it.
     */
    var countDownTimer: CountDownTimer? = null
    var lastResult: Boolean? = null

    companion object Factory {
        const val DEFAULT = 0

        /**
         * The dialog reads all of these values back from arguments rather than from fields, so
         * they survive fragment recreation. key_from_vip is always written as true here.
         */
        fun newInstance(hasCountDown:Boolean, countDown: Long, vipPrice: String,userGroup: Int,darpuRange: String): MemberExperienceDialog {
            return MemberExperienceDialog().apply {
                arguments = Bundle().apply {
                    putBoolean("key_has_count_down", hasCountDown)
                    putLong("key_count_down", countDown)
                    putString("key_vip_price", vipPrice)
                    putInt("key_user_group", userGroup)
                    putString("key_darpu_range", darpuRange)
                    putBoolean("key_from_vip", true)
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The dialog cannot be closed by touching outside it or by pressing back; only the
            // click handlers in onViewCreated dismiss it.
            setCanceledOnTouchOutside(false)
            this@MemberExperienceDialog.setCancelable(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DialogMemberExperienceBinding.inflate(inflater, container, false)
        // The same two views get a different image and label depending on the channel. The
        // layout's defaults are always overwritten.
        if(User.isVipChannel()){
            binding.b.setImageResource(R.mipmap.icon_vip_rights_watch_all)
            binding.g.text = "畅享全剧"
        }else{
            binding.b.setImageResource(R.mipmap.icon_vip_rights_no_ad)
            binding.g.text = "全剧无广"
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops the timer from calling back into a fragment that has been
        // destroyed.
        countDownTimer?.cancel()
    }

    override fun onStart() {
        super.onStart()
        ActivityUtils.setupDialog(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reports the close-click event with the shared argument fields, then dismisses.
        binding.a.clickWithTrigger {
            EventTracker.report(
                "pop_vip_discount_close_click",
                PageSourceTracker.getPageSource(""),
                ActionType.EVENT_TYPE_CLICK
            ) {
                putValue("click","action")
                arguments?.let {
                    val userGroup = it.getInt("key_user_group")
                    // getInt returns 0 when the key is missing, so only an explicit -1 leaves
                    // user_group out. For example, 0 is still reported.
                    if (userGroup != -1) {
                        putValue(userGroup,"user_group")
                    }
                }
                // A missing or empty range is left out of the event.
                arguments?.getString("key_darpu_range")?.let {
                    if (it.isNotEmpty()) {
                        putValue(it,"darpu_range")
                    }
                }
            }
            dismiss()
        }

        // Routes every dismissal, whether from a click, a missing price or a countdown check, to
        // dismissListener.
        dismissCallback = {
            dismissListener?.invoke(lastResult)
        }

        // Copies the user group and range into a new Bundle and adds fromPage 3 as the route
        // extras. It then reports the buy click and dismisses the dialog.
        binding.f.clickWithTrigger {
            Bundle().apply {
                arguments?.let {
                    putInt("key_user_group",it.getInt("key_user_group"))
                }
                arguments?.getString("key_darpu_range")?.let {
                    putString("key_darpu_range",it)
                }
                putInt("fromPage", 3)
                arguments?.let {
                    val fromVip = it.getBoolean("key_from_vip")
                    // Open the recharge page only when not shown from the VIP page
                    if(!fromVip){
                        // The Bundle built above is passed as `this`, so the recharge route
                        // receives the copied extras.
                        RouterJump.getRouteURL("/app/newVipRecharge").routerBy(requireContext(),this)
                    }
                }

            }
            EventTracker.report(
                "pop_vip_discount_buy_click",
                PageSourceTracker.getPageSource(""),
                ActionType.EVENT_TYPE_CLICK
            ) {
                putValue("click","action")
                arguments?.let {
                    val userGroup = it.getInt("key_user_group")
                    if (userGroup != -1) {
                        putValue(userGroup,"user_group")
                    }
                }
                arguments?.getString("key_darpu_range")?.let {
                    if (it.isNotEmpty()) {
                        putValue(it,"darpu_range")
                    }
                }
            }
            dismiss()
        }

        // arguments may be null, so each of these values is nullable.
        val vipPrice = arguments?.getString("key_vip_price")
        val countDown = arguments?.getLong("key_count_down")
        val hasCountDown = arguments?.getBoolean("key_has_count_down")


        // dismiss() does not return from this method, so the setup below still runs after a
        // missing or empty price.
        if(vipPrice.isNullOrEmpty()){
            dismiss()
        }

        vipPrice?.let {
            binding.e.text = it
        }

        // Comparing with true treats a missing flag (null) like false, which hides the countdown
        // view.
        if(hasCountDown == true){
            // A null, zero or negative countdown dismisses the dialog. A negative value still
            // starts the timer below.
            if(countDown == null || countDown <= 0L){
                dismiss()
            }
            binding.d.visibility = View.VISIBLE

            countDown?.let {
                // start() returns the timer itself, so the stored reference is the running
                // instance that onDestroy cancels.
                countDownTimer = MemberExperienceTimer(it,this).start()
            }
        }else{
            binding.d.visibility = View.GONE
        }

    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // Reported after super.show on each call, with the same user_group and darpu_range rules
        // as the click events.
        EventTracker.report(
            "pop_vip_discount_view",
            PageSourceTracker.getPageSource(""),
            ActionType.EVENT_TYPE_SHOW
        ) {
            putValue("show","action")
            arguments?.let {
                val userGroup = it.getInt("key_user_group")
                if (userGroup != -1) {
                    putValue(userGroup,"user_group")
                }
            }
            arguments?.getString("key_darpu_range")?.let {
                if (it.isNotEmpty()) {
                    putValue(it,"darpu_range")
                }
            }
        }
    }
}
