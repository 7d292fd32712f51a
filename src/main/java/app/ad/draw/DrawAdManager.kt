/*
 * Keeps at most one preloaded draw-feed ad per manager and either shows it or loads a new one for
 * a video item. A show binds the ad to the item, attaches a view listener and immediately starts a
 * background preload to refill the cache. The listeners write back the shared loading flag, retry
 * counter and cache, and they drive at most one automatic retry.
 */
package app.ad.draw

import android.app.Activity
import android.widget.FrameLayout
import app.player.VideoItem
import com.jz.ad.JzAGGAds
import com.jz.ad.core.LoadParams
import com.jz.ad.core.model.AbstractAd
import com.jz.dldj.R
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.DrawFeedAdPreloadTrack

class DrawAdManager {
    /**
     * Filled only by a background load, when loadAndShow is false. It is cleared whenever it is
     * shown or found invalid.
     */
    var cachedAd: AbstractAd<*>? = null
    /**
     * Passed to background loads and used as the load target when no layout is given.
     */
    var activity: Activity? = null
    /**
     * Set when a load starts and cleared by the load listener on success or failure. It blocks
     * overlapping background loads but not load-and-show calls.
     */
    var loading: Boolean = false
    /**
     * Increased on every load attempt and reset to 0 on success. The listener retries only while
     * it is below 2.
     */
    var retryCount: Int = 0

    fun showOrLoadAdWithCallbacks(
        layout: FrameLayout?,
        state: VideoItem?,
        onShow: (() -> Unit)?,
        onClick: (() -> Unit)?,
        onPostClick: (() -> Unit)?
    ) {
        // With no video item, nothing is shown or loaded.
        if (state == null) return
        val localAd = cachedAd
        if (localAd != null && localAd.isValidAd()) {
            showCachedAd(layout, cachedAd, state, onShow, onClick, onPostClick)
        } else {
            // 缓存的广告不可用，清空后加载并展示
            cachedAd = null
            // The callbacks are passed by position into loadAd's onShowCallback, onFailCallback
            // and onClickCallback slots.
            loadAd(this, layout, null, state, true, onShow, onClick, onPostClick)
        }
    }

    fun showCachedAd(
        layout: FrameLayout?,
        ad: AbstractAd<*>?,
        state: VideoItem?,
        onShow: (() -> Unit)?,
        onClick: (() -> Unit)?,
        onPostClick: (() -> Unit)?
    ) {
        // Destroys the ad already bound to the item before binding the new one, so the previous ad
        // is not left attached.
        state?.ad?.destroyAd()
        state?.ad = cachedAd
        ad?.setAdListener(DrawFeedAdViewListener(layout, state, onShow, onPostClick, this, onClick))
        ad?.show(layout)
        // 展示完成后，清空缓存并重新加载下一条
        cachedAd = null
        // Refills the cache in the background. It returns early if a load is already in flight.
        loadAd(this, loadAndShow = false, activity = activity, state = state)
    }

    companion object {
        /**
         * Walks up from the ad's runtime class to each superclass, looking for a declared
         * mClickCallbackCount field. It returns the first value it can read, or 0 if no class has
         * one or reflection fails.
         */
        fun getClickCallbackCount(controller: DrawAdManager, ad: AbstractAd<*>): Int {
            try {
                var clazz: Class<*>? = ad.javaClass
                while (clazz != null) {
                    try {
                        val field = clazz.getDeclaredField("mClickCallbackCount")
                        field.isAccessible = true
                        return field.getInt(ad)
                    } catch (e: Exception) {
                        // Ignore
                    }
                    clazz = clazz.superclass
                }
                return 0
            } catch (e: Exception) {
                return 0
            }
        }

        /**
         * 加载广告
         * @param layout 承载广告的布局，为空时改用 activity 加载
         * @param state 视频条目，加载成功后广告绑定到它上面
         * @param loadAndShow 是否加载后直接展示
         */
        fun loadAd(
            controller: DrawAdManager,
            layout: FrameLayout? = null,
            activity: Activity? = null,
            state: VideoItem? = null,
            loadAndShow: Boolean = false,
            onShowCallback: (() -> Unit)? = null,
            onFailCallback: (() -> Unit)? = null,
            onClickCallback: (() -> Unit)? = null
        ) {
            if (controller.loading && !loadAndShow) return  // 加载广告过程中，不重复执行
            val ad = controller.cachedAd
            // A cached ad always short-circuits a new request. When loadAndShow is false, the call
            // does nothing more.
            if (ad != null) {   // 有缓存时，需要展示则直接展示缓存的广告
                if (loadAndShow) {
                    controller.showCachedAd(layout, ad, state, onShowCallback, onFailCallback, onClickCallback)
                }
                return
            }
            // Retry trace: first attempt sets the count to 1, and after a failure 1 < 2 triggers a
            // retry. The retry sets it to 2, and a second failure stops.
            controller.retryCount++
            controller.loading = true

            val adSceneId = "homepgdraw"

            val track = DrawFeedAdPreloadTrack("recommend")
            // 构建加载参数
            val params = LoadParams.newBuilder()
                .nativeRenderLayoutId(R.layout.layout_recommend_video_ad_view)
                .nativeLiveRenderLayoutId(R.layout.layout_recommend_live_ad_view)
                .loadAndShow(loadAndShow)
                .allowFullClick(ConfigPresenter.getAdSwitch("draw_full_click", false))
                .build()

            // 创建加载监听器（处理广告加载成功、失败、点击和展示等回调）
            val feedAdListener = DrawFeedAdListener(
                track = track,
                controller = controller,
                preload = loadAndShow,
                state = state,
                onFailCallback = onFailCallback,
                onShowCallback = onShowCallback,
                onClickCallback = onClickCallback,
                layout = layout,
                activity = activity
            )

            // 有布局时传入布局加载，否则传入 Activity 加载
            layout?.also {
                // When a layout exists, it is used as the load target and the activity is ignored.
                JzAGGAds.getInstance()
                    .load(adSceneId, it, params, feedAdListener)
            } ?: JzAGGAds.getInstance()
                .load(adSceneId, activity, params, feedAdListener)
        }

        /**
         * Passes null for the post-click callback, so only show and click are forwarded.
         */
        fun showOrLoadAd(
            controller: DrawAdManager,
            layout: FrameLayout?,
            state: VideoItem?,
            onSuccess: (() -> Unit)?,
            onClick: (() -> Unit)?,
        ) {
            controller.showOrLoadAdWithCallbacks(layout, state, onSuccess, onClick, null)
        }
    }
}
