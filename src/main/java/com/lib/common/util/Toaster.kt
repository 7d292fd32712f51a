/*
 * Shows toasts built from a configured layout or from a caller-supplied view, cancelling the
 * previous toast first. Both show paths follow the same steps: resolve the gravity and y offset,
 * cancel the toast in lastToast, take a new number from toastSeq, and defer building the toast to
 * launchWhenAppFront. The deferred block drops itself if a newer request has moved toastSeq on, so
 * of several queued requests only the latest is shown. The layout ids start at -1 and are expected
 * to be set, e.g. through init, before show is used.
 */
package com.lib.common.util

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import app.appContext
import com.lib.common.launchWhenAppFront
import java.lang.ref.WeakReference

/**
 * 吐司工具类
 * 封了些特殊样式的[Toast.setView]，不要每次都自己实现[Toast.setView]
 * [show]:一般用作显示默认吐司样式，同时支持添加图标。
 * [showCustomView]:根据需求创建自定义吐司控件
 *
 */
object Toaster {

    /**
     * [Toaster.show]:的默认吐司样式 不带图标
     */
    @LayoutRes
    var defaultLayoutId: Int = -1

    /**
     * [Toaster.show]:的默认吐司样式 带图标
     */
    @LayoutRes
    var iconLayoutId: Int = -1

    /**
     * [defaultLayoutId]吐司，默认展示位置
     */
    var defaultGravity: Int = Gravity.BOTTOM

    /**
     * [defaultLayoutId]吐司在顶部时，相对顶部高度
     */
    var topGravity: Int = 0

    /**
     * [defaultLayoutId]吐司在中部时的偏移量
     */
    var centerGravity: Int = 0

    /**
     * [defaultLayoutId]吐司默认在底部时，相对底部高度
     */
    var bottomGravity: Int = 0

    /** Sets the two default layouts, the default position and the top, centre and bottom offsets. */
    @JvmStatic
    fun init(
        @LayoutRes defaultLayoutId: Int,
        @LayoutRes iconLayoutId: Int,
        defaultGravity: Int,
        topGravity: Int,
        centerGravity: Int,
        bottomGravity: Int
    ) {
        this.defaultLayoutId = defaultLayoutId
        this.iconLayoutId = iconLayoutId
        this.defaultGravity = defaultGravity
        this.topGravity = topGravity
        this.centerGravity = centerGravity
        this.bottomGravity = bottomGravity
    }

    /**
     * 上一个吐司的弱引用，用于取消上一个吐司
     */
    private var lastToast: WeakReference<Toast>? = null

    /**
     * 最近一次请求的序号，只有最新的请求会展示
     */
    private var toastSeq: Int = 0

    /**
     * 用于加载吐司布局
     */
    private val layoutInflater: LayoutInflater by lazy { LayoutInflater.from(appContext) }

    /**
     * 展示默认样式的吐司
     *
     * 展示前会取消上一个吐司
     */
    @JvmStatic
    @JvmOverloads
    fun show(
        toastStr: CharSequence,
        isLong: Boolean = false,
        @DrawableRes iconRes: Int? = null,
        gravity: Int? = null,
        yOffset: Int? = null
    ) {
        // The offset falls back to the value configured for the resolved gravity. The match is
        // exact, so combined flags such as TOP or START get 0. For example, with no arguments,
        // defaultGravity BOTTOM and bottomGravity 120, the offset is 120.
        val gravityTemp = gravity ?: defaultGravity
        val yOffsetTemp = yOffset
            ?: when (gravityTemp) {
                Gravity.TOP -> {
                    //顶部偏移量
                    topGravity
                }
                Gravity.BOTTOM -> {
                    //底部偏移量
                    bottomGravity
                }
                Gravity.CENTER -> {
                    //中心偏移量
                    centerGravity
                }
                else -> 0
            }
        //取消上一个toast展示
        lastToast?.get()?.cancel()
        // Two quick calls take numbers 1 and 2. When the block for 1 finally runs, toastSeq is
        // already 2, so it returns without showing.
        val seq = ++toastSeq
        launchWhenAppFront {
            if (seq != toastSeq) return@launchWhenAppFront
            val customToast = Toast(appContext)
            val duration = if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            // The toast is recorded before it is shown so the next request can cancel it. The weak
            // reference does not keep a finished toast alive.
            lastToast = WeakReference(customToast)
            // Passing iconRes switches to the icon layout even when the icon view is missing.
            val layoutId = if (iconRes == null) defaultLayoutId else iconLayoutId
            val customView = layoutInflater.inflate(layoutId, null)
            // The layout must contain a TextView with id android.R.id.message, or the !! throws
            // inside the deferred block; the icon view is optional.
            customView.findViewById<TextView>(android.R.id.message)!!.run { text = toastStr }
            iconRes?.run {
                customView.findViewById<ImageView>(android.R.id.icon)?.run {
                    setImageResource(iconRes)
                }
            }
            customToast.setView(customView)
            // The horizontal offset is always 0; only the vertical offset can be configured.
            customToast.setGravity(gravityTemp, 0, yOffsetTemp)
            customToast.duration = duration
            customToast.show()
        }
    }

    /**
     * 针对特殊布局的吐司
     *
     * 见[layoutId]
     *
     * 展示前会取消上一个吐司
     */
    @JvmStatic
    @JvmOverloads
    fun showCustomView(
        @LayoutRes layoutId: Int,
        isLong: Boolean = false,
        gravity: Int? = null,
        yOffset: Int? = null
    ) {
        // The layout is inflated inside the deferred block, so superseded requests never inflate
        // it.
        showCustomView(isLong, gravity, yOffset) {
           return@showCustomView layoutInflater.inflate(layoutId,null)
        }
    }

    @JvmOverloads
    fun showCustomView(
        isLong: Boolean = false,
        gravity: Int? = null,
        yOffset: Int? = null,
        customViewBuild: () -> View
    ) {
        // Same gravity and offset resolution as show.
        val gravityTemp = gravity ?: defaultGravity
        val yOffsetTemp = yOffset ?: when (gravityTemp) {
            Gravity.TOP -> {
                //顶部偏移量
                topGravity
            }
            Gravity.BOTTOM -> {
                //底部偏移量
                bottomGravity
            }
            Gravity.CENTER -> {
                //中心偏移量
                centerGravity
            }
            else -> 0
        }
        //取消上一个toast展示
        lastToast?.get()?.cancel()
        // Same sequence check as show: only the newest request reaches the builder.
        val seq = ++toastSeq
        launchWhenAppFront {
            if (seq != toastSeq) return@launchWhenAppFront
            val customToast = Toast(appContext)
            val duration = if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            lastToast = WeakReference(customToast)
            // The builder runs only if this request is still the latest, and it runs on whatever
            // thread launchWhenAppFront uses.
            val customView = customViewBuild()
            customToast.setView(customView)
            customToast.setGravity(gravityTemp, 0, yOffsetTemp)
            customToast.duration = duration
            customToast.show()
        }
    }
}
