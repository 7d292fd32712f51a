package device

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import utils.getAppContext

object NotificationChannelUtils {
    /**
     * Whether the user left the notification channel [channelId] on. A channel not created yet
     * counts as on (it is created with its default importance when first used); before Android O
     * there are no channels.
     */
    @JvmStatic
    fun isChannelEnabled(channelId: String): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return true
        val manager = getAppContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = manager.getNotificationChannel(channelId) ?: return true
        return channel.importance != NotificationManager.IMPORTANCE_NONE
    }
}
