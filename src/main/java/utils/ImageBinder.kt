package utils

import android.widget.ImageView

object ImageBinder {
    /** Loads [url] into [imageView] with corners of [radiusDp] dp, showing [placeholder] (0: none) meanwhile. */
    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?, placeholder: Int, radiusDp: Int) {
        util.ImageUtils.loadImage(imageView, url, placeholder, radiusDp)
    }
}
