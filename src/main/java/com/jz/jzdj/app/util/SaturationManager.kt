/*
 * Switches a window between normal colour and greyscale by giving its decor view a hardware layer
 * whose paint carries a saturation colour filter. Greyscale is possible only when the remote
 * config flag, read on first use, is on; applySaturation checks that flag, skips repeated requests
 * through one shared on/off state and picks the matching lazily built paint. resetSaturation
 * returns an activity's window to normal colour.
 */
package com.jz.jzdj.app.util

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View
import android.view.Window
import com.jz.remote.config.rc.RemoteConfig
import androidx.fragment.app.FragmentActivity
import kotlin.LazyThreadSafetyMode
import utils.logWarn

object SaturationManager {

    /**
     * Read once and kept for the life of the process, so a later change to the remote value has no
     * effect; unlike the paints below, this lazy is unsynchronized.
     */
    val zeroSaturationMode by lazy(LazyThreadSafetyMode.NONE) {
        zeroSaturationModeFactory()
    }

    val normalSaturationPaint by lazy {
        normalSaturationPaintFactory()
    }

    val zeroSaturationPaint by lazy {
        zeroSaturationPaintFactory()
    }

    /** The grey (zero-saturation) mode is allowed only when the remote switch is on; off by default. */
    private fun zeroSaturationModeFactory(): Boolean = RemoteConfig.getValue(false, "zero_saturation_mode")

    private fun normalSaturationPaintFactory(): Paint = saturationPaint(1f)

    private fun zeroSaturationPaintFactory(): Paint = saturationPaint(0f)

    /** A layer paint whose colour filter sets the saturation (1 unchanged, 0 grey). */
    private fun saturationPaint(saturation: Float): Paint = Paint().apply {
        colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(saturation) })
    }

    /**
     * A single flag for all windows: it records the last state applied to any window, not one
     * state per window.
     */
    private var zeroSaturationOn = false

    fun resetSaturation(activity: FragmentActivity) = activity.window.applySaturation(false)

    fun Window.applySaturation(turnOn: Boolean = false) {
        if (!zeroSaturationMode) return
        logWarn("turnOn: $zeroSaturationOn, target: $turnOn", "---=-=")
        // 避免重复设置
        if (zeroSaturationOn == turnOn) return
        zeroSaturationOn = turnOn
        // A hardware layer draws the whole decor view through this paint's colour filter; turning
        // greyscale off installs the saturation 1 paint instead of removing the layer.
        decorView.setLayerType(View.LAYER_TYPE_HARDWARE, if (turnOn) zeroSaturationPaint else normalSaturationPaint)
    }
}
