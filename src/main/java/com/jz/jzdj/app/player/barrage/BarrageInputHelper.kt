/*
 * Builds, on first use, two rounded light-grey rectangle backgrounds for barrage input fields: one
 * for single-line input with 18dp corners and one for multi-line input with 8dp corners.
 */
package com.jz.jzdj.app.player.barrage

import android.graphics.drawable.GradientDrawable
import utils.dpToPx

/**
 * 弹幕输入相关工具
 */
internal object BarrageInputHelper {

    /**
     * 单行输入框样式
     */
    val singleLineBackground: GradientDrawable by lazy(LazyThreadSafetyMode.NONE) {
        // The lazy initialiser takes no lock, so first access should come from one thread. Every
        // caller gets this same drawable instance, so a change made through one view shows on
        // every view that uses it.
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(0xFFF5F5F5.toInt())
            cornerRadius = dpToPx(18f)
        }
    }

    /**
     * 多行输入框背景
     */
    val multiLineBackground: GradientDrawable by lazy(LazyThreadSafetyMode.NONE) {
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(0xFFF5F5F5.toInt())
            cornerRadius = dpToPx(8f)
        }
    }
}
