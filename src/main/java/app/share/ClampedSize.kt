package app.share

/**
 * Subtracts the paddings and [maxSize] from the given width and height, clamping each result at 0.
 *
 * @param width Current view width.
 * @param height Current view height.
 * @param horizontalPadding Amount subtracted from the width.
 * @param verticalPadding Amount subtracted from the height.
 * @param maxSize Amount subtracted from both the width and the height.
 * @return [Pair] of the resulting width and height, each not less than 0.
 */
fun computePaddedSize(
    width: Float,
    height: Float,
    horizontalPadding: Float,
    verticalPadding: Float,
    maxSize: Float
): Pair<Float, Float> {

    // maxSize is taken off both axes. For example, width 100, padding 20 and maxSize 90 give -10,
    // clamped to 0.
    val maxWidth = (width - horizontalPadding - maxSize).coerceAtLeast(0f)
    val maxHeight = (height - verticalPadding - maxSize).coerceAtLeast(0f)

    return Pair(maxWidth, maxHeight)
}
