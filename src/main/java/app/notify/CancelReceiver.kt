/*
 * Handles the CONTINUE_NOTIFICATION_CANCEL broadcast by calling the helper's cancel(); it ignores
 * any other action.
 */
package app.notify

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class CancelReceiver(val helper: NotificationHelper) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "CONTINUE_NOTIFICATION_CANCEL" -> {
                helper.cancel()
            }
        }
    }
}
