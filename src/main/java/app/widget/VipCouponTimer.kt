/*
 * Counts down once per second and writes the whole seconds left into the dialog's countdown text;
 * for example, 59,999 ms shows as 59. When time runs out it hides that text and dismisses the
 * dialog.
 */
package app.widget

import android.os.CountDownTimer
import android.view.View
import com.jz.jzdj.app.widgetprovider.VipCouponDialog
import com.lib.common.util.TimeDateUtils

class VipCouponTimer(
    private val dialog: VipCouponDialog,
    totalTime: Long
): CountDownTimer(totalTime, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        dialog.binding?.tvCountdown?.text = TimeDateUtils.formatDuration(millisUntilFinished / 1000)
    }

    override fun onFinish() {
        dialog.binding?.tvCountdown?.visibility = View.GONE
        dialog.dismissWithCallback()
    }

}
