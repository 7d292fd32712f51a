package util

fun dpToPx(value: Float): Float = utils.dpToPx(value)

fun dp2px(value: Float): Float = utils.dpToPx(value)

fun dpToPxInt(value: Int): Int = utils.dpToPxInt(value)

@JvmName("dpToPxIntInt")
fun Int.dpToPxInt(): Int = utils.dpToPxInt(this)

object DensityUtil {
    @JvmStatic
    fun dp2px(value: Int): Int = utils.dpToPxInt(value)

    @JvmStatic
    fun dp2px(value: Float): Float = utils.dpToPx(value)

    @JvmStatic
    fun dpToPx(value: Int): Int = utils.dpToPxInt(value)
}

object DisplayUtil {
    @JvmStatic
    fun dp2px(value: Int): Int = utils.dpToPxInt(value)
}
