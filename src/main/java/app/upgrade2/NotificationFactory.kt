/*
 * Turns a DownloadStatus into a download notification. On Android 8.0 and later it first registers
 * the notification channel. It then sets the icon, title, high priority and auto-cancel, and fills
 * the text and progress bar by status type. Failure and success show fixed strings and remove the
 * bar. Progress shows a two-decimal percentage, a readable total size and a determinate bar.
 * Kotlin callers invoke it as NotificationFactory(status), and Java callers use
 * buildNotification(status).
 */
package app.upgrade2

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import com.jz.dldj.R
import com.jz.jzdj.app.upgrade.model.DownloadStatus
import java.text.DecimalFormat
import java.text.NumberFormat
import app.log2.ActivityUtil
import utils.getAppContext

object NotificationFactory {

    @JvmStatic
    @JvmName("buildNotification")
    operator fun invoke(status: DownloadStatus): Notification {
        val channelId = "Download"
        val context = getAppContext()
        // Channels exist only from API 26. Re-creating the same ID on every call updates the
        // existing channel rather than adding another.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, "Download", NotificationManager.IMPORTANCE_DEFAULT).apply {
                enableLights(true)
                setShowBadge(true)
                setLightColor(Color.GREEN)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            }
            ActivityUtil.getNotificationManager(context).createNotificationChannel(channel)
        }
        val builder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(status.title)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
        when (status.statusType) {
            DownloadStatus.Status.FAILED -> {
                builder.setContentText(context.getString(R.string.apk_download_fail_title))
                builder.setProgress(0, 0, false)
            }

            DownloadStatus.Status.PROGRESS -> {
                val totalSize = status.totalSize
                val downloadSize = status.downloadSize
                // A zero total gives 0.0 instead of dividing by zero. For example, 512 of 2048
                // bytes gives 0.25, which is formatted as 25.00% in an English locale.
                val progress: Double = if (totalSize == 0L) {
                    0.0
                } else {
                    downloadSize * 1.0 / totalSize
                }
                val nf = NumberFormat.getPercentInstance()
                nf.minimumFractionDigits = 2
                val percent = nf.format(progress)
                // Total size as a human-readable string with two decimals
                val size = status.totalSize.toDouble()
                val kb = size / 1024.0
                val mb = size / 1048576.0
                val gb = size / 1073741824.0
                val tb = size / 1099511627776.0
                val format: NumberFormat = DecimalFormat("0.00")
                // Picks the largest unit whose value exceeds 1. For example, 3,145,728 bytes gives
                // mb 3.0 and prints 3.00 MB, while exactly 1024 bytes gives kb 1.0, which is not
                // above 1, so it prints 1024.00 B.
                val sizeText = when {
                    tb > 1.0 -> format.format(tb) + " TB"
                    gb > 1.0 -> format.format(gb) + " GB"
                    mb > 1.0 -> format.format(mb) + " MB"
                    kb > 1.0 -> format.format(kb) + " KB"
                    else -> format.format(size) + " B"
                }
                builder.setContentText(context.getString(R.string.apk_download_progress_format, percent, sizeText))
                builder.setProgress(status.totalSize.toInt(), status.downloadSize.toInt(), false)
            }

            DownloadStatus.Status.SUCCESS -> {
                builder.setContentText(context.getString(R.string.apk_download_success_content))
                builder.setProgress(0, 0, false)
            }
        }

        return builder.build()
    }

}
