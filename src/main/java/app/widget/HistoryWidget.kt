/*
 * Home-screen widget that shows the last drama watched, read from the user's stored watch record.
 * A refresh parses the record into a PlayHistoryWidgetData and loads its cover through Glide.
 * CoverLoadCallback then calls renderHistoryWidget with or without the bitmap. With no usable
 * record, the empty layout is rendered at once. renderHistoryWidget is static so the callback can
 * draw without the provider instance, and a reset always shows the empty layout.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.RemoteViews
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.app.widgetprovider.WidgetType
import com.lib.base_module.router.RouterJump
import com.lib.common.ext.gson
import com.lib.common.util.SPUtils
import utils.dpToPxInt
import utils.getAppContext

class HistoryWidget : BaseWidgetProvider() {

    private val widgetType = WidgetType.HISTORY

    private val actionName = "com.jz.jzdj.UPDATE_LAST_DRAMA"
    override fun updateWidgets(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray?
    ) {
        // Null ids mean all placed instances. With none placed, nothing is drawn and no image is
        // fetched.
        val finalAppWidgetIds = appWidgetIds ?: getWidgetIds()
        finalAppWidgetIds?.takeIf { it.isNotEmpty() } ?: return
        // Until ConfigPresenter.isUmInitialized() returns true, the record is not read and the
        // empty state is shown.
        val data = if (ConfigPresenter.isUmInitialized()) {
            // A missing or blank record gives null, and a record that fails to parse is logged and
            // also gives null, so bad data falls back to the empty layout. A null image becomes an
            // empty string. A dramaNum of 7 gives the subtitle "观看至第 7 集".
            SPUtils.getUser("", "record_watch_info").takeIf { it.isNotBlank() }?.let {
                try {
                    val watchDramaInfo = gson.fromJson(it, VideoWatchPresent.WatchDramaInfo::class.java)
                    PlayHistoryWidgetData(
                        watchDramaInfo.img ?: "",
                        watchDramaInfo.videoName,
                        "观看至第 ${watchDramaInfo.dramaNum} 集",
                        watchDramaInfo.vid,
                        watchDramaInfo.dramaNum
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
        } else {
            null
        }

        if (data == null) {
            renderHistoryWidget(context, null, null, appWidgetManager, finalAppWidgetIds)
        } else {
            // The cover is scaled to 42×56 dp, center-cropped, then given 6 dp rounded corners.
            // Drawing waits for the callback, so the previous layout stays until the load ends.
            Glide.with(context)
                .asBitmap()
                .load(data.cover)
                .override(42.dpToPxInt(), 56.dpToPxInt())
                .apply(
                    RequestOptions().transform(
                        CenterCrop(),
                        RoundedCorners(6.dpToPxInt())
                    )
                )
                .into(CoverLoadCallback(this, context, data, appWidgetManager, finalAppWidgetIds))
        }

    }

    override fun resetWidgets(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray?) {
        renderHistoryWidget(context, null, null, appWidgetManager, appWidgetIds)
    }

    override fun getResetAction(): String {
        return actionName
    }

    override fun getWidgetType(): WidgetType {
        return widgetType
    }


    companion object {
        @JvmStatic
        fun renderHistoryWidget(
            context: Context,
            bitmap: Bitmap?,
            data: PlayHistoryWidgetData?,
            manager: AppWidgetManager,
            appWidgetIds: IntArray?
        ) {
            // A new RemoteViews is built each time and replaces the whole layout, so both branches
            // must set the visibility of the default image and of the info container.
            val history = RemoteViews(
                getAppContext().packageName,
                com.jz.dldj.R.layout.widget_remote_view_history
            )
            if (data == null) {
                history.setViewVisibility(com.jz.dldj.R.id.iv_history_default_img, View.VISIBLE)
                history.setViewVisibility(com.jz.dldj.R.id.container_widget_history_info, View.GONE)
                history.setOnClickPendingIntent(
                    com.jz.dldj.R.id.iv_history_default_img,
                    WidgetUtils.createPendingIntent(
                        context,
                        "widget_action_click_history_default",
                        RouterJump.getRouteURL("/app/foreground")
                    )
                )
            } else {
                history.setViewVisibility(com.jz.dldj.R.id.iv_history_default_img, View.GONE)
                history.setViewVisibility(com.jz.dldj.R.id.container_widget_history_info, View.VISIBLE)

                // theater_id carries the video id, so a tap opens that drama's detail route
                // through MiddleActivity.
                val routeUrl = RouterJump.getRouteURL(
                    "/home/playDetail",
                    mapOf(
                        "theater_id" to data.vId.toString(),
                        "from_type" to "51"
                    )
                )
                history.setOnClickPendingIntent(
                    com.jz.dldj.R.id.container_widget_history_info,
                    WidgetUtils.createPendingIntent(context, "widget_action_click_history_info", routeUrl)
                )

                if (bitmap != null) {
                    history.setImageViewBitmap(com.jz.dldj.R.id.iv_cover, bitmap)
                } else {
                    // Without a bitmap, the bundled placeholder fills the cover slot.
                    history.setImageViewResource(
                        com.jz.dldj.R.id.iv_cover,
                        com.jz.dldj.R.mipmap.img_empty_placeholder_3_to_4
                    )
                }
                history.setTextViewText(com.jz.dldj.R.id.tv_title, data.title)
                history.setTextViewText(com.jz.dldj.R.id.tv_subtitle, data.subTitle)
            }
            WidgetUtils.pushViews(history, manager, appWidgetIds)
        }
    }


    /**
     * Display-ready fields of one watch record. cover is an empty string when the record had no
     * image.
     */
    data class PlayHistoryWidgetData(
        val cover: String,
        val title: String,
        val subTitle: String,
        val vId: Int,
        val dramaNum: Int
    )
}
