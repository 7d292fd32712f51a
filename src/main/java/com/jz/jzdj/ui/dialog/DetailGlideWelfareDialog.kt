/*
 * Shows a full-screen dimmed dialog on the drama detail page that offers a VIP welfare reward. Its
 * confirm button opens the welfare center and reports a click, and both buttons close the dialog.
 * The listener passed to the constructor receives onDismiss each time dismiss runs. show reports
 * an exposure tagged with theaterId, which the caller sets before showing.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.agreement.ViewClickHelper
import app.log.PageSourceTracker
import app.misc.WelfareNavigator
import app.player.DetailWelfareListener
import com.jz.dldj.R
import com.jz.jzdj.databinding.DialogGlideWelfareBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker

class DetailGlideWelfareDialog(context: Context, listener : DetailWelfareListener) :
    Dialog(context, R.style.MyDialog) {
    private val binding: DialogGlideWelfareBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_glide_welfare, null, false)

    private var dismissCallback: DismissCallback? = null
    var theaterId = 0

    init {
        // This assignment compiles only because DetailWelfareListener is a DismissCallback.
        this.dismissCallback = listener
    }

    override fun dismiss() {
        // Runs on every dismiss, including outside taps and back presses, because Dialog.cancel
        // ends in dismiss.
        dismissCallback?.onDismiss()
        super.dismiss()
    }

    interface DismissCallback {
        fun onDismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val layoutParams = window!!.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = layoutParams
        // The window is stretched to fill the screen and given a semi-transparent black background
        // that acts as the scrim.
        window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#b0000000")))
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        ViewClickHelper.setOnClick(binding.yes){
            WelfareNavigator.openWelfareCenter(context, "", 6)
            EventTracker.report(
                "page_drama_detail_receive_vip_popup_click", PageSourceTracker.getPageSource(""),
                ActionType.EVENT_TYPE_CLICK, null
            )
            dismiss()
        }
        ViewClickHelper.setOnClick(binding.ivClose){
            dismiss()
        }
    }

    override fun show() {
        super.show()
        // Reported after super.show, carrying whatever theaterId holds at that moment (0 if the
        // caller never set it).
        EventTracker.report(
            "page_drama_detail_receive_vip_popup_show", PageSourceTracker.getPageSource(""),
            ActionType.EVENT_TYPE_SHOW
        ) {
            putValue(theaterId, "theater_id")
        }
    }
}
