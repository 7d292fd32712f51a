package app.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Glide target for one history entry's cover. When the load succeeds it renders the widget with
 * the bitmap, and when it fails it renders without it, so the title and episode still appear.
 */
class CoverLoadCallback(
    private val owner: HistoryWidget,
    private val context: Context,
    private val info: HistoryWidget.PlayHistoryWidgetData,
    private val manager: AppWidgetManager,
    private val widgetIds: IntArray?
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        HistoryWidget.renderHistoryWidget(context, resource, info, manager, widgetIds)
    }

    /** A cover that can't be had: the drama is shown without it. */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        HistoryWidget.renderHistoryWidget(context, null, info, manager, widgetIds)
    }

    /**
     * Nothing is done on clear; the widget keeps what it last showed.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
