/*
 * Handles the welfare dialog's dismissal by setting the activity's isAdShowing flag and calling
 * showIdleCountdown(3).
 */
package app.player

import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.dialog.DetailGlideWelfareDialog

class DetailWelfareListener(
    val activity: ShortVideoActivity2,
) : DetailGlideWelfareDialog.DismissCallback {
    override fun onDismiss() {
        activity.isAdShowing = true
        activity.showIdleCountdown(3)
    }
}
