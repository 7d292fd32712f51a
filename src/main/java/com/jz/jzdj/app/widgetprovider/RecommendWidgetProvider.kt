/*
 * Drives the recommended-theater home-screen widget. On an update request it records a timestamp,
 * starts the refresh timer and fetches a theater list on a main-scope coroutine. It then loads
 * each cover through Glide as a 66×88 dp bitmap that is center-cropped with rounded corners. Each
 * cover callback writes its result onto the bean and calls updateViewsIfReady, which pushes the
 * layout only after every bean has a bitmap or a failure flag. updateViews builds the RemoteViews,
 * showing a default image for a null or empty list and up to four theater slots otherwise.
 * resetWidgets and the not-yet-initialized path skip the network and show the default image.
 */
package com.jz.jzdj.app.widgetprovider

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.RemoteViews
import rxhttp.toAwait
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jz.dldj.R
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.widgetprovider.response.WidgetRecommendTheaterBean
import com.jz.jzdj.app.widgetprovider.response.WidgetRecommendTheaterResponseBean
import com.jz.jzdj.http.getAutoCatchMainScope
import com.lib.base_module.api.ResParser
import com.lib.base_module.router.RouterJump
import com.lib.common.util.SPUtils
import app.network.convert.TypeUtils
import kotlinx.coroutines.launch
import parser.ParserWrapper
import request.HttpRequest
import util.dpToPxInt
import util.getAppContext
import app.widget.BaseWidgetProvider
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class RecommendWidgetProvider :
    BaseWidgetProvider() {
    override fun getWidgetType(): WidgetType {
        return WidgetType.RECOMMEND
    }

    override fun getResetAction(): String {
        return "com.jz.jzdj.UPDATE_RECOMMEND_THEATERS"
    }

    override fun resetWidgets(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray?) {
        // A reset never fetches anything; passing a null list always shows the default image with
        // its foreground-route click.
        updateViews(context, null, appWidgetManager, appWidgetIds)
    }

    /**
     * 推荐小组件专用的更新方法
     * 重写基类方法，只处理推荐小组件ID
     */
    @OptIn(ExperimentalStdlibApi::class)
    override fun updateWidgets(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray?) {
        // A null argument falls back to getWidgetIds(), and a null or empty array ends the update
        // with nothing pushed. For example, intArrayOf() fails takeIf, yields null and returns.
        val targetIds = (appWidgetIds ?: getWidgetIds())?.takeIf { it.isNotEmpty() } ?: return
        
        // Until ConfigPresenter reports initialized, the default image is shown and no timestamp,
        // timer or request is touched.
        if(!ConfigPresenter.isUmInitialized()){
            updateViews(context, null, appWidgetManager, targetIds)
            return
        }
        //设置最新更新的毫秒时间戳
        SPUtils.putGlobal(System.currentTimeMillis(), "widget_update_recommend_timestamp")
        // The timestamp and timer are set before the request, so they advance even when the fetch
        // below fails.
        WidgetManager.launchRecommendUpdateTimer()
        // An exception from the request, parsing or cast is caught below and only printed, so
        // nothing is pushed and the widget keeps its last views.
        getAutoCatchMainScope().launch {
            try {
                // The same check runs again once the coroutine starts, falling back to the default
                // image.
                if(!ConfigPresenter.isUmInitialized()){
                    updateViews(context, null, appWidgetManager, targetIds)
                    return@launch
                }

                // 发送API请求获取推荐剧集
                val request = HttpRequest.get("cloud/v1/desktop/theater/recommend")
                // 实际类型与声明类型不同时，解析器需要再包一层
                val type = typeOf<WidgetRecommendTheaterResponseBean>().javaType
                // When TypeUtils returns null the declared type is used as is, so actualType
                // equals type and the parser goes unwrapped.
                val actualType = TypeUtils.getActualType(type) ?: type
                val parser = ResParser<WidgetRecommendTheaterResponseBean>(actualType)
                // The awaited value is cast to the response bean; a different runtime type throws
                // ClassCastException, which the catch below swallows.
                val response = request
                    .toAwait(if (actualType != type) ParserWrapper(parser) else parser)
                    .await() as WidgetRecommendTheaterResponseBean

                // 处理API响应数据
                if (response.list.isNullOrEmpty()) {
                    updateViews(context, null, appWidgetManager, targetIds)
                    return@launch
                }
                // Every theater starts its own Glide load and the loads finish in any order. Each
                // completion re-checks the whole list, so the push comes from whichever callback
                // completes the set.
                response.list?.let { theaters ->
                    // 处理每个剧集的封面图片下载
                    theaters.forEach { theater ->
                        Glide.with(context)
                            .asBitmap()
                            .load(theater.coverUrl)
                            .override(66.dpToPxInt(), 88.dpToPxInt())
                            .apply(
                                RequestOptions()
                                    .transform(
                                        CenterCrop(),
                                        RoundedCorners(6.dpToPxInt())
                                    )
                            )
                            .into(
                                object : CustomTarget<Bitmap>() {
                                    // Success sets only coverBitmap and leaves bitmapLoaded false;
                                    // updateViewsIfReady counts a non-null bitmap as done.
                                    override fun onResourceReady(
                                        resource: Bitmap,
                                        transition: Transition<in Bitmap>?
                                    ) {
                                        // 保存下载的bitmap到bean中
                                        theater.coverBitmap = resource
                                        // 检查是否所有bitmap都已下载完成
                                        updateViewsIfReady(appWidgetManager, context, this@RecommendWidgetProvider, theaters, targetIds)
                                    }

                                    override fun onLoadFailed(errorDrawable: Drawable?) {
                                        // 即使失败也要标记为已完成，避免阻塞整体流程
                                        theater.bitmapLoaded = true
                                        // 检查是否所有bitmap都已下载完成
                                        updateViewsIfReady(appWidgetManager, context, this@RecommendWidgetProvider, theaters, targetIds)
                                    }

                                    // Nothing happens on clear, and the bean keeps its reference
                                    // to the bitmap it was given.
                                    override fun onLoadCleared(placeholder: Drawable?) {
                                    }
                                },
                            )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * These functions need no provider instance, so both the update flow and the Glide callbacks
     * call them the same way.
     */
    companion object{
        /**
         * 更新推荐剧集小组件的视图
         * @param context 上下文
         * @param appWidgetManager AppWidgetManager实例
         * @param appWidgetIds 推荐小组件ID数组
         */
        fun updateViews(context: Context, list: List<WidgetRecommendTheaterBean>?, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray?) {
            // 获取当前小组件的views
            val views = RemoteViews(getAppContext().packageName, R.layout.widget_remote_view_recommend)
            // Null and empty lists both take this branch and show the default image.
            if(list == null || list.isEmpty()){
                // 没有剧集数据，显示默认图片
                views.setViewVisibility(R.id.iv_recommend_default_img, View.VISIBLE)
                views.setViewVisibility(R.id.container_widget_recommend, View.GONE)
                views.setOnClickPendingIntent(
                    R.id.iv_recommend_default_img,
                    BaseWidgetProvider.WidgetUtils.createPendingIntent(context, "widget_action_click_recommend_default", RouterJump.getRouteURL("/app/foreground"))
                )
            }else{
                // 有剧集数据，显示剧集列表
                views.setViewVisibility(R.id.iv_recommend_default_img, View.GONE)
                views.setViewVisibility(R.id.container_widget_recommend, View.VISIBLE)
                // Each filled slot below also sets its own intent on its container.
                views.setOnClickPendingIntent(
                    R.id.container_widget_recommend,
                    BaseWidgetProvider.WidgetUtils.createPendingIntent(context, "widget_action_click_recommend_root", RouterJump.getRouteURL("/app/foreground"))
                )
                // 定义剧集项的ID配置（容器ID、封面图片ID、标题ID）
                val theaterItems = listOf(
                    Triple(R.id.recommend_theater_0, R.id.iv_cover_recommend_0, R.id.tv_title_recommend_0),
                    Triple(R.id.recommend_theater_1, R.id.iv_cover_recommend_1, R.id.tv_title_recommend_1),
                    Triple(R.id.recommend_theater_2, R.id.iv_cover_recommend_2, R.id.tv_title_recommend_2),
                    Triple(R.id.recommend_theater_3, R.id.iv_cover_recommend_3, R.id.tv_title_recommend_3),
                )
                // Only the first four theaters are used and extra entries are ignored. A two-item
                // list fills slots 0 and 1, and slots 2 and 3 turn INVISIBLE rather than GONE, so
                // they keep their space.
                theaterItems.forEachIndexed { index, (containerId, coverId, titleId) ->
                    // 检查API是否返回了该索引的数据
                    val theater = list.getOrNull(index)
                    // A filled slot's click action carries its index, such as
                    // widget_action_click_recommend_theater_2, so each slot gets a distinct intent
                    // that opens play detail with that theater's id.
                    if (theater == null) {
                        // 没有该索引的数据，占位
                        views.setViewVisibility(containerId, View.INVISIBLE)
                    }else{
                        // 有该索引的数据，显示剧集
                        views.setViewVisibility(containerId, View.VISIBLE)
                        // 设置剧集封面图片
                        theater.coverBitmap?.let { bitmap ->
                            // 如果有下载的bitmap，使用它
                            views.setImageViewBitmap(coverId, bitmap)
                        } ?: run {
                            // 没有bitmap且已加载完成，说明加载失败，显示占位图
                            if (theater.bitmapLoaded) {
                                // If a bean has neither a bitmap nor the flag, the cover keeps the
                                // layout's own image; beans passed from updateViewsIfReady always
                                // have one or the other.
                                views.setImageViewResource(coverId, R.mipmap.img_empty_placeholder_3_to_4)
                            }
                        }
                        // 设置剧集标题
                        views.setTextViewText(titleId, theater.title)
                        // 设置剧集点击事件
                        views.setOnClickPendingIntent(
                            containerId,
                            BaseWidgetProvider.WidgetUtils.createPendingIntent(context, "widget_action_click_recommend_theater_$index", RouterJump.getRouteURL("/home/playDetail", mapOf(Pair("theater_id", theater.id.toString()), Pair("from_type", "52"))))
                        )
                    }
                }
            }
            // 使用基类方法更新视图
            BaseWidgetProvider.WidgetUtils.pushViews(views, appWidgetManager, appWidgetIds)
        }
        /**
         * This must run after each cover callback, with the same theaters list that the callbacks
         * mutate, or the check sees stale state.
         */
        fun updateViewsIfReady(appWidgetManager: AppWidgetManager, context: Context, widgetProvider: RecommendWidgetProvider, theaters: List<WidgetRecommendTheaterBean>, appWidgetIds: IntArray?) {
            // An empty list is vacuously all loaded, but this is never reached for it: an empty
            // or missing list shows the default image directly. A cover
            // load that never calls back also blocks the push.
            val allLoaded = theaters.all { it.coverBitmap != null || it.bitmapLoaded }
            if (allLoaded) {
                // 所有封面图片已经下载完成，更新小组件界面
                updateViews(context, theaters, appWidgetManager, appWidgetIds)
            }
        }
    }
}
