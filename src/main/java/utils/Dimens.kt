/*
 * Dp and sp to pixel conversions in function, extension and property forms, all forwarded to
 * app.log2, plus the status and navigation bar heights.
 */
package utils

import app.log2.dpToPxInt as dpToPxIntOf
import app.log2.getStatusBarHeight as statusBarHeightOf
import app.log2.dpToPx as dpToPxOf
import app.log2.spToPx as spToPxOf

fun dpToPx(value: Float): Float = dpToPxOf(value)

fun dpToPx(value: Int): Float = dpToPxOf(value.toFloat())

val Float.dpToPx: Float
    get() = dpToPxOf(this)

/**
 * Without the JVM name this extension would compile to the same static dpToPx(float) as the
 * top-level function above.
 */
@JvmName("dpToPxFloat")
fun Float.dpToPx(): Float = dpToPxOf(this)

@JvmName("dpToPxIntFloat")
fun Int.dpToPx(): Float = dpToPxOf(this.toFloat())

fun dpToPxInt(value: Int): Int = dpToPxIntOf(value)

@JvmName("dpToPxIntInt")
fun Int.dpToPxInt(): Int = dpToPxIntOf(this)

/**
 * toInt truncates toward zero, so 10.9 px gives 10.
 */
val Int.dp: Int
    get() = dpToPxOf(toFloat()).toInt()

fun spToPx(value: Float): Float = spToPxOf(value)

@JvmName("spToPxFloat")
fun Float.spToPx(): Float = spToPxOf(this)

val Float.spToPx: Float
    get() = spToPxOf(this)

fun getStatusBarHeight(): Int = statusBarHeightOf()

/** The system navigation bar dimension, 0 when absent. */
fun getNavigationBarHeight(): Int {
    val res = appContext.resources
    // getIdentifier returns 0 when no such resource exists, which makes the result 0.
    val id = res.getIdentifier("navigation_bar_height", "dimen", "android")
    return if (id > 0) res.getDimensionPixelSize(id) else 0
}
