/*
 * Static forwarders to the top-level computePaddedSize of app.share, so Java code can call
 * ClampedSize.computePaddedSize.
 */
package app.share

/** [computePaddedSize] under the object name its callers use, also for whole-pixel sizes. */
object ClampedSize {

    @JvmStatic
    fun computePaddedSize(
        width: Float,
        height: Float,
        horizontalPadding: Float,
        verticalPadding: Float,
        maxSize: Float
    ): Pair<Float, Float> =
        app.share.computePaddedSize(width, height, horizontalPadding, verticalPadding, maxSize)

    /**
     * Int arguments are widened to Float before the call, so the result is still a Float pair and
     * nothing is rounded.
     */
    @JvmStatic
    fun computePaddedSize(
        width: Int,
        height: Int,
        horizontalPadding: Int,
        verticalPadding: Int,
        maxSize: Int
    ): Pair<Float, Float> = app.share.computePaddedSize(
        width.toFloat(), height.toFloat(),
        horizontalPadding.toFloat(), verticalPadding.toFloat(), maxSize.toFloat()
    )
}
