/*
 * Shows a centred, full-width logout confirmation that ignores back presses and outside touches,
 * so only its two buttons act. Cancel reports a click event and dismisses the dialog. Confirm
 * reports its own event and passes the click to the caller's listener without dismissing, so
 * closing the dialog is up to that listener. Each show() also reports a view event.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.ui.callbacks.SettingClickListener
import com.jz.dldj.R
import com.jz.jzdj.databinding.DialogLogoutBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.activity.SettingActivity
import app.log.PageSourceTracker
import viewext.setOnClick

class LogoutDialog(context: SettingActivity, sureClickListener: SettingClickListener) : Dialog(context, R.style.MyDialog) {
    /**
     * Assigned only in onCreate, so reading it before the dialog is first shown throws.
     */
    lateinit var binding: DialogLogoutBinding
    /**
     * Mutable, so the caller can replace or clear the confirm action after construction; when it
     * is null, confirm only reports its event.
     */
    var sureClickListener: View.OnClickListener? = sureClickListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_logout, null, false)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        // 设置窗口宽度铺满屏幕
        val attributes = window!!.attributes
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.setAttributes(attributes)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding.tvCancel.setOnClick {
            EventTracker.report("pop_logoff_click_cancel", PageSourceTracker.getPageSource(""), ActionType.EVENT_TYPE_CLICK, null)
            dismiss()
        }
        binding.tvSure.setOnClick {
            EventTracker.report("pop_logoff_click_logoff", PageSourceTracker.getPageSource(""), ActionType.EVENT_TYPE_CLICK, null)
            sureClickListener?.onClick(it)
        }
    }

    override fun show() {
        super.show()
        EventTracker.report("pop_logoff_view", PageSourceTracker.getPageSource(""), ActionType.EVENT_TYPE_SHOW, null)
    }
}
