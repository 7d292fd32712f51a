/*
 * Shows a retention dialog whose main button counts down and then runs onUnlockCallback. The
 * caller sets theaterId, theaterNum, message, the callback and optionally countdownSeconds before
 * showing it. onCreateView stores the binding and wires the buttons, onCreateDialog reports the
 * show event, and onStart fills the message and starts the countdown. The single timer in
 * countDownTimer is cancelled in dismiss and onDestroy, so its ticks stop writing to the views
 * once the dialog goes away.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import click.clicks
import com.jz.dldj.R
import com.jz.jzdj.databinding.DialogTheaterAdUnlockNewBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import dialogs.setupWindow
import app.log.PageSourceTracker

class TheaterAdUnlockDialog : BaseDialogFragment() {

    var theaterId: Int? = null
    var theaterNum: Int? = null
    var message: String? = null
    var onUnlockCallback: (() -> Unit)? = null
    var binding: DialogTheaterAdUnlockNewBinding? = null
    /**
     * Countdown length in seconds. Zero or less skips the timer and sets the final label at once.
     */
    var countdownSeconds: Int = 3
    var countDownTimer: android.os.CountDownTimer? = null
    
    /**
     * 处理广告解锁按钮点击事件
     */
    private fun adUnlockClick() {
        EventTracker.report(
            "pop_unlock_theater_retention_ad_click",
            PageSourceTracker.getPageSource(""),
            ActionType.EVENT_TYPE_CLICK,
        ) {
            putValue("click", "action")
            putValue(PageSourceTracker.getPageSource(""), "page")
            putValue(theaterId ?: 0, "theater_id")
            putValue(theaterNum ?: 0, "theater_num")
        }
        // The callback runs before dismiss, so it executes while the dialog is still showing.
        onUnlockCallback?.invoke()
        dismiss()
    }
    
    override fun onStart() {
        super.onStart()
        binding?.apply {
            messageTxt.text = message
            // 开始倒计时
            if (countdownSeconds > 0) {
                // onStart can run more than once, so any earlier timer is cancelled before a new
                // one replaces it. The countdown restarts from its full length on each start.
                countDownTimer?.cancel()
                countDownTimer = object : android.os.CountDownTimer(countdownSeconds * 1000L, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Integer division truncates, so 2500 ms left gives 2. The countdown only
                        // changes the label; the click handler on clAdUnlock does not check it.
                        val seconds = (millisUntilFinished / 1000).toInt()
                        clAdUnlock.text = "${seconds}S 立即解锁"
                    }
                    
                    override fun onFinish() {
                        clAdUnlock.text = "立即解锁"
                    }
                }.start()
            } else {
                clAdUnlock.text = "立即解锁"
            }
        }
        
        setupWindow()
    }
    
    override fun dismiss() {
        countDownTimer?.cancel()
        // Once the host has saved its state, a plain dismiss would throw, so the state-loss
        // variant is used instead.
        if (isStateSaved) {
            dismissAllowingStateLoss()
        } else {
            super.dismiss()
        }
    }
    
    override fun onDestroy() {
        // Stops a still-running timer when the fragment is destroyed without going through
        // dismiss.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Tapping outside the dialog does not close it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnShowListener {
            EventTracker.report(
                "pop_unlock_theater_retention_show",
                PageSourceTracker.getPageSource(""),
                ActionType.EVENT_TYPE_SHOW,
            ) {
                putValue("show", "action")
                putValue(PageSourceTracker.getPageSource(""), "page")
                // A missing theater id or number is reported as 0, and the page source is sent
                // both as the report's source and as a field.
                putValue(theaterId ?: 0, "theater_id")
                putValue(theaterNum ?: 0, "theater_num")
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val viewBinding = DataBindingUtil.inflate<DialogTheaterAdUnlockNewBinding>(
                inflater,
                R.layout.dialog_theater_ad_unlock_new,
                container,
                false
            )
        viewBinding.ivClose.clicks {
            EventTracker.report(
                "pop_unlock_theater_retention_close_click",
                PageSourceTracker.getPageSource(""),
                ActionType.EVENT_TYPE_CLICK,
            ) {
                putValue("click", "action")
                putValue(PageSourceTracker.getPageSource(""), "page")
                putValue(theaterId ?: 0, "theater_id")
                putValue(theaterNum ?: 0, "theater_num")
            }
            // This goes through the overridden dismiss, so the timer is cancelled here as well.
            dismiss()
        }
        
        viewBinding.clAdUnlock.clicks { adUnlockClick() }
        binding = viewBinding
        return viewBinding.root
    }

}
