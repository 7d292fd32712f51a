/*
 * Central speed state for the player. It merges remote config and an A/B group into one
 * SpeedConfig and applies a chosen rate to a TTVideoEngine. It also decides once per call which
 * one-time guide to show, scroll or speed. That choice is kept in currentGuideType, which addGuide
 * and removeGuide then use to build or tear down the matching view in its holder. It also reuses a
 * single tip view for rate changes.
 */
package com.jz.jzdj.app.player.speed

import android.view.ViewGroup
import com.jz.jzdj.app.player.scroll.ScrollUpAndDownGuideView
import com.jz.jzdj.app.player.speed.data.SpeedConfig
import com.jz.jzdj.app.player.speed.data.SpeedRate
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.remote.config.rc.RemoteConfig
import com.lib.common.util.SPUtils
import com.ss.ttm.player.PlaybackParams
import com.ss.ttvideoengine.TTVideoEngine
import java.util.Locale
import app.guide.GuideViewHolder
import app.player.speed.SpeedViewState

object SpeedController {
    /**
     * NONE mode does no locking. The value is taken from speedConfig on first read and never
     * refreshed.
     */
    val longPressSpeed: SpeedRate by lazy(LazyThreadSafetyMode.NONE) { speedConfig.longPressSpeedRate }

    /**
     * SCROLL and SPEED pick which holder addGuide and removeGuide act on; NONE makes both a no-op.
     */
    enum class FromType {
        SCROLL, SPEED, NONE
    }

    /**
     * The default rate key comes from the A/B group, uppercased. For example, group "b" reads
     * "default_speed_rate_B" and falls back to SpeedRate.DEFAULT. Long-press rate and menu come
     * from the "speed_rate" config.
     */
    val speedConfig: SpeedConfig by lazy(LazyThreadSafetyMode.NONE) {
        val default = ABTestPresenter.getGroup("speed_draw_0424", "")
        val defaultSpeedRate: SpeedRate = RemoteConfig.getValue(
            SpeedRate.DEFAULT, "default_speed_rate_${default.uppercase(Locale.getDefault())}"
        )
        val remoteConfig: SpeedConfig = RemoteConfig.getValue(SpeedConfig.DEFAULT, "speed_rate")
        SpeedConfig(
            longPressSpeedRate = remoteConfig.longPressSpeedRate,
            defaultSpeedRate = defaultSpeedRate,
            speedMenu = remoteConfig.speedMenu,
        )
    }

    val uiController by lazy(LazyThreadSafetyMode.NONE) { SpeedViewState() }

    val scrollUiController by lazy(LazyThreadSafetyMode.NONE) { GuideViewHolder() }

    /**
     * Written only by shouldShowGuide. Call removeGuide before the next shouldShowGuide, or
     * removal will target the other holder.
     */
    var currentGuideType = FromType.NONE

    /**
     * Re-reads preferences on every access. The config default is used only while no custom rate
     * is stored.
     */
    val currentRate: SpeedRate
        get() = SPUtils.getParcelable("key_custom_speed_v2", SpeedRate::class.java, true)
            ?: speedConfig.defaultSpeedRate

    /**
     * Each flag is consumed when read. On a fresh install the first call returns SCROLL, the
     * second SPEED, and later calls NONE. If the v2 speed flag is already false, both v3 flags are
     * cleared, so every call returns NONE.
     */
    fun shouldShowGuide(): Boolean {
        // 触发滑动引导控制器初始化
        scrollUiController
        if (!SPUtils.get(true, "show_speed_guide_v2")) {
            // 一滑到底浮层 以后也直接跳过
            SPUtils.put(false, "show_up_and_down_guide_v3")
            SPUtils.put(false, "show_speed_guide_v3")
        }

        val showFlip = if (SPUtils.get(true, "show_up_and_down_guide_v3")) {
            SPUtils.put(false, "show_up_and_down_guide_v3")
            true
        } else {
            false
        }
        if (showFlip) {
            currentGuideType = FromType.SCROLL
        } else {
            // 触发倍速引导控制器初始化
            uiController
            val showSpeed = if (SPUtils.get(true, "show_up_and_down_guide_v3") ||
                !SPUtils.get(true, "show_speed_guide_v3")
            ) {
                false
            } else {
                SPUtils.put(false, "show_speed_guide_v3")
                true
            }
            currentGuideType = if (showSpeed) FromType.SPEED else FromType.NONE
        }

        return currentGuideType != FromType.NONE
    }

    /**
     * Builds fresh params with only the speed set, e.g. a rate of 1.5 plays at 1.5×.
     */
    fun applyPlaybackSpeed(ttVideoEngine: TTVideoEngine, rate: SpeedRate) {
        val playbackParams = PlaybackParams()
        playbackParams.setSpeed(rate.rate)
        ttVideoEngine.setPlaybackParams(playbackParams)
    }

    /**
     * Detaches the view, stops its infinite animation and drops the reference. A null guideView
     * only clears the holder.
     */
    fun removeGuide() {
        when (currentGuideType) {
            FromType.SCROLL -> {
                val viewState = scrollUiController
                val guideView = viewState.guideView
                if (guideView != null) {
                    val parent = guideView.parent as? ViewGroup
                    parent?.removeView(guideView)
                    guideView.animationView.cancelAnimation()
                }
                viewState.guideView = null
            }
            FromType.SPEED -> {
                val viewState = uiController
                val guideView = viewState.guideView
                if (guideView != null) {
                    val parent = guideView.parent as? ViewGroup
                    parent?.removeView(guideView)
                    guideView.animationView.cancelAnimation()
                }
                viewState.guideView = null
            }
            FromType.NONE -> Unit
        }
    }

    /**
     * Creates a new full-size view on every call and the holder keeps only the latest, so pair
     * each call with removeGuide.
     */
    fun addGuide(parent: ViewGroup) {
        when (currentGuideType) {
            FromType.SCROLL -> {
                val viewState = scrollUiController
                val guideView = ScrollUpAndDownGuideView(parent.context)
                parent.addView(guideView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                guideView.animationView.playAnimation()
                viewState.guideView = guideView
            }
            FromType.SPEED -> {
                val viewState = uiController
                val guideView = SpeedGuideView(parent.context)
                parent.addView(guideView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                guideView.animationView.playAnimation()
                viewState.guideView = guideView
            }
            FromType.NONE -> Unit
        }
    }

    /**
     * One tip view is created lazily and then reused, so repeated calls reattach or re-show the
     * same instance. showCount rises by one per call.
     */
    fun showSpeedTip(parent: ViewGroup, speedRate: SpeedRate, isFullSpeed: Boolean) {
        val viewState = uiController
        var tipView = viewState.tipView
        if (tipView == null) {
            tipView = SpeedTipView(parent.context)
            viewState.tipView = tipView
        }
        tipView.show(parent, speedRate, isFullSpeed)
        viewState.showCount++
    }
}
