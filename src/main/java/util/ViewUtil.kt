package util

import android.widget.ImageView

/** Sizes in dp to pixels, and picture loading into an image view ([ImageUtils]). */
object ViewUtil {

    @JvmStatic
    fun dpToPxFloat(dp: Float): Float = ImageUtils.dp(dp)

    @JvmStatic
    fun dpToPx(dp: Int): Int = ImageUtils.dp(dp.toFloat()).toInt()

    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?, placeholder: Int, radiusDp: Int) =
        ImageUtils.loadImage(imageView, url, placeholder, radiusDp)
}
