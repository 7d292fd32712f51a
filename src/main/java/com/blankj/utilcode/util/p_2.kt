package com.blankj.utilcode.util

/** The renamed screen helper of utilcode (ScreenUtils): the screen's size in pixels. */
object p_2 {
    /** Screen height. */
    @JvmStatic
    fun b(): Int = ScreenUtils.getScreenHeight()

    /** Screen width. */
    @JvmStatic
    fun c(): Int = ScreenUtils.getScreenWidth()
}
