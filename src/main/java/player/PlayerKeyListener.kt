/*
 * Turns a released back key into the dialog's close sequence: listener first, then the close-click
 * event, then dismissal.
 */
package player

import android.content.DialogInterface
import android.view.KeyEvent
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.dialog.RecommendVideoDialog
import app.log.PageSourceTracker

/** Back key on the recommend dialog: closes it the same way as the close button. */
class PlayerKeyListener(private val dialog: RecommendVideoDialog) : DialogInterface.OnKeyListener {
    override fun onKey(d: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // Only the up action of the back key acts, so one press closes once; the down event and
        // other keys return false and keep their default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK || event?.action != KeyEvent.ACTION_UP) return false
        dialog.listener?.onClose()
        EventTracker.report(
            "pop_good_drama_click_close",
            PageSourceTracker.getPageSource(""),
            ActionType.EVENT_TYPE_CLICK,
            null
        )
        dialog.dismiss()
        // Returning true marks the key as handled by this listener.
        return true
    }
}
