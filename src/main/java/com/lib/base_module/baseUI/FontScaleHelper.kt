/*
 * Overrides the font scale in a Resources configuration, either with a scale passed in by the
 * caller or with one derived from the screen width relative to 375dp. The scale found before the
 * change is kept in rawFontScale, and later calls return early if the configuration already holds
 * the requested or computed scale.
 */
package com.lib.base_module.baseUI

import android.content.res.Resources

object FontScaleHelper {
    /**
     * -1f marks a scale that has not been computed yet.
     */
    private var newFontScale = -1f
    var rawFontScale = -1f

    fun resetNewFontScale(resources: Resources, fontScale: Float = -1f) {
        val newConfiguration = resources.configuration
        // The first call always applies the scale; later calls skip the work when the
        // configuration already carries the target value.
        if (rawFontScale != -1f) {
            //未变更过设置
            if (fontScale != -1f && newConfiguration.fontScale == fontScale) {
                return
            } else if (fontScale == -1f && newConfiguration.fontScale == newFontScale) {
                return
            }
        }
        //如果fontScale不等于-1f，证明宿主有传值。否则此处逻辑为等比例放大
        rawFontScale = newConfiguration.fontScale
        if (fontScale != -1f) {
            newConfiguration.fontScale = fontScale
        } else {
            //计算此时的放大比例
            val ratio = newConfiguration.screenWidthDp / 375f
            // (ratio - 1) * 1 + 1 equals ratio, so the font scale is the width ratio itself.
            val scaleDu = (ratio - 1f) * 1f + 1f
            newFontScale = scaleDu
            newConfiguration.fontScale = newFontScale
        }
    }
}
