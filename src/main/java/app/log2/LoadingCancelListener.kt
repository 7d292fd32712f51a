package app.log2

import android.content.DialogInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/** Cancelling the loading dialog cancels the work it waits for. */
class LoadingCancelListener(private val scope: CoroutineScope?) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        scope?.cancel()
    }
}
