package focus

import android.view.ViewTreeObserver
import com.jz.jzdj.collectwelfare.dialog.CollectWelfareDialogProbe

/**
 * When the watched view's window loses focus, another window (a dialog) may have come up: checks
 * for a visible dialog at once instead of waiting for the next poll.
 */
class WindowFocusListener(
    private val watcher: CollectWelfareDialogProbe.Watcher
) : ViewTreeObserver.OnWindowFocusChangeListener {

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus || watcher.disposed || watcher.dispatched) return
        watcher.handler.removeCallbacks(watcher.pollTask)
        watcher.handler.post(watcher.pollTask)
    }
}
