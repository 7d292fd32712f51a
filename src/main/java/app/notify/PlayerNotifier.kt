/*
 * Posts an ongoing notification built from custom RemoteViews that shows a title, the episode
 * reached and a cover image, and refreshes it once the cover has loaded. Callers fill continueId,
 * title, episodeNum and coverUrl, then call showNotification. It returns early unless
 * notifications and the channel are enabled, the YoungModeHelper check passes and those fields are
 * set. When coverUrl differs from loadedCoverUrl, the placeholder is shown and loadCover starts a
 * Glide load. The load's callback stores the bitmap and posts showNotification again on the main
 * thread under the same notification id. The constructor creates the channel and registers a
 * CancelReceiver, so the close button's broadcast ends in cancel().
 */
package app.notify

import android.annotation.SuppressLint
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jz.dldj.R
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.utils.YoungModeHelper
import com.lib.common.util.TimeDateUtils
import app.device.FileUtils
import device.NotificationChannelUtils
import java.util.Date
import device.EmuiChecker
import utils.dpToPxInt
import app.log2.getPendingIntentActivityCompat
import utils.getAppContext
import app.log2.getPendingIntentBroadcastCompat
import utils.notificationManager

class PlayerNotifier(application: Application) : NotificationHelper {

    val context: Context
    val notificationManager: NotificationManagerCompat
    /**
     * Read from a string resource. The same value creates the channel, is checked for the user
     * having disabled it, and builds every notification.
     */
    val channelId: String //通知渠道
    val listSupplier = ListSupplier()
    /**
     * Main-thread handler. Only loadCover's Glide callback uses it, clearing its queue before
     * posting the notification refresh.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * 12dp in pixels, used as top and bottom padding in one device-specific layout branch.
     */
    val padding = dpToPxInt(12)

    /**
     * -1 means nothing has been set; showNotification posts nothing while it holds this value.
     */
    var continueId: Int = -1
    var title = ""
    var episodeNum = 0
    /**
     * The URL wanted for the cover. loadedCoverUrl names the URL whose bitmap is in coverBitmap.
     * When the two differ, showNotification drops the bitmap and starts a new load.
     */
    var coverUrl: String? = null
    var loadedCoverUrl: String? = null
    var coverBitmap: Bitmap? = null

    init {
        context = application
        notificationManager = NotificationManagerCompat.from(application)
        channelId = application.getString(R.string.notification_continue_channel_name)
        // Bound to this instance, so the close button broadcast calls this object's cancel().
        val cancelReceiver = CancelReceiver(this)

        //创建通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels exist only from API 26, so older releases skip this block.
            val notificationManager = getAppContext().notificationManager
            val notificationChannel = NotificationChannel(
                channelId,
                "上次播放",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            // The channel plays no sound.
            notificationChannel.setSound(null, null)
            notificationChannel.enableLights(true)
            notificationChannel.setShowBadge(true)
            notificationChannel.lightColor = Color.GREEN
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            // Creating a channel whose id already exists leaves the user's settings for it
            // unchanged, so this runs on every construction without overriding them.
            notificationManager.createNotificationChannel(notificationChannel)
        }
        TextUtils.isEmpty(FileUtils.getSystemProperty("ro.miui.ui.version.name"))

        //动态注册通知取消监听广播
        val filter = IntentFilter().apply {
            addAction("CONTINUE_NOTIFICATION_CANCEL")
        }
        // RECEIVER_NOT_EXPORTED, available from API 33, keeps other apps from delivering this
        // action to the receiver. Older releases use the overload without flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            application.registerReceiver(
                cancelReceiver, filter,
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            application.registerReceiver(cancelReceiver, filter)
        }
    }

    fun loadCover() {
        // There is nothing to load for a null or empty URL, so showNotification keeps the
        // placeholder.
        if (coverUrl.isNullOrEmpty()) {
            return
        }
        try {
            // Captures the URL at request time so the callback can tell whether coverUrl changed
            // during the load.
            val url = coverUrl
            Glide.with(context)
                .asBitmap()
                .load(url)
                .into(object : CustomTarget<Bitmap>(120, 120) {
                    // Glide delivers the bitmap here on the main thread, requested at the 120 by
                    // 120 target size given above.
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // Glide加载完成后更新通知
                        synchronized(this@PlayerNotifier) {
                            // Drops stale results. If a load for URL a finishes after coverUrl
                            // became b, the bitmap is discarded and no refresh is posted.
                            if (url == coverUrl) {
                                coverBitmap = resource
                                loadedCoverUrl = coverUrl

                                // 在主线程更新通知
                                mainHandler.removeCallbacksAndMessages(null)
                                // Every pending post on mainHandler is cleared first, so several
                                // finished loads queue one refresh. That refresh finds
                                // loadedCoverUrl equal to coverUrl, uses the bitmap and starts no
                                // new load.
                                mainHandler.post { showNotification() }
                            }
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("MissingPermission")
    fun showNotification() {
        // Posts nothing if the app's notifications are off, the user turned this channel off, or
        // YoungModeHelper reports its mode on. cancel() is not called here, so a notification
        // already showing stays.
        if (!notificationManager.areNotificationsEnabled() //通知权限没开
            || !NotificationChannelUtils.isChannelEnabled(channelId)//渠道 关闭
            || YoungModeHelper.isYoungModeOn()//青少年
        ) {
            return
        }

        if (continueId == -1) {
            return
        }
        // Needs a non-empty title and a nonzero episode. A null coverUrl passes this check, since
        // only an empty one is rejected, so title "A", episode 3 and no URL still post with the
        // placeholder cover.
        if (coverUrl == "" || title == "" || episodeNum == 0) {
            return
        }

        val packageName = "com.jz.dldj"
        // Collapsed custom view. Its padding and visible parts are adjusted by manufacturer and
        // API level below, before the content is filled in.
        val contentView =
            RemoteViews(packageName, R.layout.player_notification_layout)
        val manufacturer = Build.MANUFACTURER
        // The ll_ntf padding is zeroed for three manufacturer cases, two of them only above API
        // 30.
        if ("xiaomi".equals(manufacturer, ignoreCase = true)) {
            contentView.setViewPadding(R.id.ll_ntf, 0, 0, 0, 0)
        } else if (EmuiChecker.isEmui() && "HUAWEI".equals(
                manufacturer,
                ignoreCase = true
            ) && Build.VERSION.SDK_INT > 30
        ) {
            contentView.setViewPadding(R.id.ll_ntf, 0, 0, 0, 0)
        } else if ("vivo".equals(
                manufacturer,
                ignoreCase = true
            ) && Build.VERSION.SDK_INT > 30
        ) {
            contentView.setViewPadding(R.id.ll_ntf, 0, 0, 0, 0)
        }
        // For one manufacturer from API 31, the small icon and its spacer are removed from the
        // layout.
        if ("xiaomi".equals(manufacturer, ignoreCase = true) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            contentView.setViewVisibility(R.id.iv_small_icon, View.GONE)
            contentView.setViewVisibility(R.id.space_name_8, View.GONE)
        }
        // The top row is hidden for one manufacturer and for one that also needs
        // EmuiChecker.isEmui() to be true.
        if ("vivo".equals(manufacturer, ignoreCase = true) || (EmuiChecker.isEmui() && "HONOR".equals(
                manufacturer,
                ignoreCase = true
            ))
        ) {
            contentView.setViewVisibility(R.id.ll_top, View.GONE)
        }
        // That EmuiChecker-matched manufacturer gets 12dp top and bottom padding, with left and
        // right set to 0.
        if (EmuiChecker.isEmui() && "HONOR".equals(manufacturer, ignoreCase = true)) {
            contentView.setViewPadding(R.id.ll_ntf, 0, padding, 0, padding)
        }

        // The close button broadcast reaches the CancelReceiver registered in init, which calls
        // cancel(). The content intent shares this request code, but a broadcast PendingIntent and
        // an activity PendingIntent never match, so neither replaces the other.
        val pendingIntentCancel = Intent("CONTINUE_NOTIFICATION_CANCEL").run {
            getPendingIntentBroadcastCompat(context,
                R.id.pending_request_code_continue_player,
                this,
                PendingIntent.FLAG_UPDATE_CURRENT,
                false
            )
        }

        contentView.setOnClickPendingIntent(
            R.id.btn_close,
            pendingIntentCancel
        )
        contentView.setTextViewText(R.id.tv_title, title)
        // The episode number is put into the fixed phrase, e.g. episodeNum 12 yields "观看至第 12 集".
        contentView.setTextViewText(R.id.tv_summary, "观看至第 $episodeNum 集")
        // Shows hours and minutes, e.g. 14:05. It is taken at each post, so the repost after a
        // cover load updates it too.
        val formattedTime = TimeDateUtils.formatTime(System.currentTimeMillis(), "HH:mm")
        contentView.setTextViewText(R.id.tv_timestamp, formattedTime)

        // 异步设置封面图片
        if (coverUrl != loadedCoverUrl) {
            // URL改变了，清空缓存并重新设置默认图片
            loadedCoverUrl = null
            // On a new URL the old bitmap is dropped, so the previous cover is not shown. The
            // placeholder stays until the load callback reposts.
            coverBitmap = null
            if (coverUrl.isNullOrEmpty().not()) {
                loadCover()
            }
        }

        // Falls back to the placeholder while loading, or when coverUrl is null or empty.
        if (coverBitmap != null) {
            // 使用缓存的Bitmap
            contentView.setImageViewBitmap(R.id.iv_cover, coverBitmap)
        } else {
            // 使用默认占位图
            contentView.setImageViewResource(R.id.iv_cover, R.mipmap.img_empty_placeholder_3_to_4)
        }

        // Ongoing keeps it from being swiped away, and auto-cancel removes it when the content is
        // tapped. Only-alert-once keeps reposts under the same id from alerting again.
        val builder = NotificationCompat.Builder(context, channelId)
            .setContentIntent(
                getPendingIntentActivityCompat(context,
                    R.id.pending_request_code_continue_player,
                    Intent(
                        context,
                        MainActivity::class.java
                    ).apply {
                        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent
                        // with this request code, so a tap opens MainActivity with the current
                        // continueId and episodeNum.
                        putExtra("key_continue_id", continueId)
                        putExtra("key_continue_num", episodeNum)
                    },
                    PendingIntent.FLAG_UPDATE_CURRENT,
                    false
                )
            )
            .setSmallIcon(R.mipmap.ic_launcher)
            .setLargeIcon(null)
            .setCustomContentView(contentView)
            .setWhen(System.currentTimeMillis())
            .setOngoing(true)
            .setShowWhen(true)
            .setTicker(title)
            .setCategory(NotificationCompat.CATEGORY_TRANSPORT)
            .setDefaults(Notification.DEFAULT_LIGHTS)
            .setOnlyAlertOnce(true)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setAutoCancel(true)
        // Only these three manufacturer strings get an expanded view; on other devices the
        // collapsed layout is the only one.
        if ("xiaomi".equals(
                manufacturer,
                ignoreCase = true
            ) || "vivo".equals(
                manufacturer,
                ignoreCase = true
            ) || "OPPO".equals(
                manufacturer,
                ignoreCase = true
            )
        ) {
            // A separate RemoteViews for the big layout shadows the collapsed one. Title, summary,
            // close button and cover are therefore set again, and no timestamp is set on it.
            val contentView = RemoteViews(
                packageName,
                R.layout.player_notification_big_layout
            )

            if ("xiaomi".equals(
                    manufacturer,
                    ignoreCase = true
                )
            ) {
                contentView.setViewPadding(R.id.ll_ntf, 0, 0, 0, 0)
            } else if ("vivo".equals(
                    manufacturer,
                    ignoreCase = true
                ) && Build.VERSION.SDK_INT > 30
            ) {
                contentView.setViewPadding(R.id.ll_ntf, 0, 0, 0, 0)
            }

            // Same broadcast as the collapsed view, so both close buttons end in cancel().
            val pendingIntentCancel = Intent("CONTINUE_NOTIFICATION_CANCEL").run {
                getPendingIntentBroadcastCompat(context,
                    R.id.pending_request_code_continue_player,
                    this,
                    PendingIntent.FLAG_UPDATE_CURRENT,
                    false
                )
            }
            contentView.setOnClickPendingIntent(
                R.id.btn_close,
                pendingIntentCancel
            )
            contentView.setTextViewText(R.id.tv_title, title)
            contentView.setTextViewText(R.id.tv_summary, "观看至第 $episodeNum 集")
            // 异步设置封面图片
            if (coverUrl != loadedCoverUrl) {
                // URL改变了，清空缓存并重新设置默认图片
                loadedCoverUrl = null
                coverBitmap = null
                if (coverUrl.isNullOrEmpty().not()) {
                    loadCover()
                }
            }
            if (coverBitmap != null) {
                // 使用缓存的Bitmap
                contentView.setImageViewBitmap(R.id.iv_cover, coverBitmap)
            } else {
                // 使用默认占位图
                contentView.setImageViewResource(R.id.iv_cover, R.mipmap.img_empty_placeholder_3_to_4)
            }
            builder.setCustomBigContentView(contentView)
        }
        // A fixed id makes each post replace the earlier notification from this class in place,
        // which is how a finished cover load updates it.
        notificationManager.notify(R.id.notification_continue_id, builder.build())
    }

    override fun cancel() {
        // Removes the notification posted under the same id in showNotification. CancelReceiver
        // calls it when the close button is pressed.
        notificationManager.cancel(R.id.notification_continue_id)
    }
}
