/*
 * Dp-to-pixel conversions under several names for Kotlin and Java callers, each forwarded to the
 * utils converters: float in gives float out, int in gives int out.
 */
package util

fun dpToPx(value: Float): Float = utils.dpToPx(value)

fun dp2px(value: Float): Float = utils.dpToPx(value)

fun dpToPxInt(value: Int): Int = utils.dpToPxInt(value)

/**
 * The JVM name keeps this extension apart from the top-level dpToPxInt(Int), which would compile
 * to the same static method taking one int.
 */
@JvmName("dpToPxIntInt")
fun Int.dpToPxInt(): Int = utils.dpToPxInt(this)

object DensityUtil {
    @JvmStatic
    fun dp2px(value: Int): Int = utils.dpToPxInt(value)

    @JvmStatic
    fun dp2px(value: Float): Float = utils.dpToPx(value)

    @JvmStatic
    fun dpToPx(value: Int): Int = utils.dpToPxInt(value)

    /** The status bar's height in px, from the context's resources (the app's when null). */
    @JvmStatic
    fun getStatusBarHeight(context: android.content.Context?): Int = screen.getStatusBarHeight(context)
}

object DisplayUtil {
    @JvmStatic
    fun dp2px(value: Int): Int = utils.dpToPxInt(value)
}
