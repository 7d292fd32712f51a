/*
 * Clears the ending popup's state on dismissal: the ad job and countdown timer are cancelled and
 * nulled, the recommend binding is dropped and the line view is hidden.
 */
package app.player

import android.widget.PopupWindow
import app.log2.ViewUtils
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import kotlin.jvm.internal.Ref

class ShortVideoDismissListener(
    val activity: ShortVideoActivity2,
    val shouldFinish: Ref.BooleanRef,
) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        activity.adJob4?.cancel()
        activity.adJob4 = null
        activity.endingRecommendBinding = null

        activity.countDownTimer?.cancel()
        activity.countDownTimer = null

        ViewUtils.hide(activity.binding.lineView)
        // This is read through the Ref when the popup is dismissed, so a value set after
        // construction still decides whether the activity finishes.
        if (shouldFinish.element) {
            activity.finish()
        }
    }
}
