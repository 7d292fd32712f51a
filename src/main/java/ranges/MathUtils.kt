package ranges

/** Number helpers. */
object MathUtils {
    /** [value] held within 0..[max]; 0 when max is below 0. */
    @JvmStatic
    fun clamp(value: Float, max: Float): Float = value.coerceAtMost(max).coerceAtLeast(0f)
}
