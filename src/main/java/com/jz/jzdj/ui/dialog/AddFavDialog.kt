/*
 * Shows a centred, non-cancelable prompt about push notification permission, and reports a view
 * event on each showing plus a click event for each button. Every button dismisses the prompt.
 * Only the open button goes further and launches activity.checkNotificationPermission(true) in the
 * host activity's lifecycleScope, which is why the host must be a BaseActivity.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.DialogAddFavBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import kotlinx.coroutines.launch
import app.log.PageSourceTracker
import viewext.setClickListener

class AddFavDialog(
    val activity: BaseActivity<*, *>
): Dialog(activity, R.style.MyDialog) {

    private lateinit var binding: DialogAddFavBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is created here and not at construction, so it exists only once onCreate has
        // run.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_add_fav, null, false)
        setContentView(binding.root)

        window?.setGravity(Gravity.CENTER)
        // The width is set on the attributes object and then written back through the setter so
        // that full width takes effect.
        window!!.attributes.run {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            window?.attributes = this
        }

        // Back presses and outside touches are ignored, which leaves the three buttons as the only
        // way to close the prompt.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        binding.ivClose.setClickListener {
            EventTracker.report(
                "pop_push_permission_guide_click_cancle",
                PageSourceTracker.getPageSource(""),
                ActionType.EVENT_TYPE_CLICK,
                null
            )
            dismiss()
        }

        binding.tvCancle.setClickListener {
            EventTracker.report(
                "pop_push_permission_guide_click_later",
                PageSourceTracker.getPageSource(""),
                ActionType.EVENT_TYPE_CLICK,
                null
            )
            dismiss()
        }

        binding.tvNotice.setClickListener {
            EventTracker.report(
                "pop_push_permission_guide_click_open",
                PageSourceTracker.getPageSource(""),
                ActionType.EVENT_TYPE_CLICK,
                null
            )
            dismiss()
            // The coroutine is launched on the activity's scope because the dialog has just been
            // dismissed, so it is bound to the activity's lifecycle.
            activity.lifecycleScope.launch {
                activity.checkNotificationPermission(true)
            }
        }
    }

    override fun show() {
        // onCreate runs only once, so the view event is reported here to count every showing.
        super.show()
        EventTracker.report(
            "pop_push_permission_guide_view",
            PageSourceTracker.getPageSource(""),
            ActionType.EVENT_TYPE_SHOW,
            null
        )
    }
}
