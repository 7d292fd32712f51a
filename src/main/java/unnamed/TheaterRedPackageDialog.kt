/*
 * Shows a red-packet offer dialog from a data-bound layout, with theaterId, theaterNum and
 * subtitle set by the caller before it starts. onCreateDialog stops outside taps from cancelling
 * and attaches a show listener holding this fragment. onCreateView wires two buttons that each
 * report a click event and then dismiss, and only one of them runs onCloseCallback. onStart writes
 * subtitle into the layout and calls trackVisibility. Both click reports send the same page
 * parameters and theater fields that RedPackageShowReporter fills.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jz.dldj.R
import com.jz.jzdj.databinding.DialogTheaterVipBackBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import dialogs.trackVisibility
import ext.setOnSafeClickListener
import app.log.PageSourceTracker

class TheaterRedPackageDialog : BaseDialogFragment() {
    /**
     * Null until onCreateView inflates the layout; every listener reaches views through safe
     * calls.
     */
    var binding: DialogTheaterVipBackBinding? = null
    /**
     * Invoked only from the listener on binding.a, just before dismiss; null means nothing extra
     * runs.
     */
    var onCloseCallback: (() -> Unit)? = null
    /**
     * Reported as 0 while null, in both click events and the show event.
     */
    var theaterId: Int? = null
    /**
     * Copied into binding.c on each onStart, so a change shows the next time the dialog starts.
     */
    var subtitle: String? = null
    var theaterNum: Int? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
            setOnShowListener(RedPackageShowListener(this@TheaterRedPackageDialog))
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<DialogTheaterVipBackBinding>(
            inflater,
            R.layout.dialog_theater_vip_back,
            container,
            false
        )
        // Reports the close click, then dismisses without invoking onCloseCallback.
        binding?.b?.setOnSafeClickListener {
            EventTracker.report(
                "pop_operate_discount_red_packets_close_click",
                PageSourceTracker.getPageSource(""),
                ActionType.EVENT_TYPE_CLICK
            ) {
                putValue("click", "action")
                putPageParams(
                    "",
                    this,
                    "page",
                    "2",
                    "operate_id"
                )
                putValue(theaterId ?: 0, "theater_id")
                putValue(theaterNum ?: 0, "theater_num")
            }
            dismiss()
        }
        // Same parameters as the close click under a different event name; onCloseCallback runs
        // before dismiss, so it fires while the dialog is still attached.
        binding?.a?.setOnSafeClickListener {
            EventTracker.report(
                "pop_operate_discount_red_packets",
                PageSourceTracker.getPageSource(""),
                ActionType.EVENT_TYPE_CLICK
            ) {
                putValue("click", "action")
                putPageParams(
                    "",
                    this,
                    "page",
                    "2",
                    "operate_id"
                )
                putValue(theaterId ?: 0, "theater_id")
                putValue(theaterNum ?: 0, "theater_num")
            }
            onCloseCallback?.invoke()
            dismiss()
        }
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // A null subtitle leaves the text empty.
        binding?.c?.text = subtitle
        trackVisibility()
    }
}
