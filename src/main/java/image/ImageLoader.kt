package image

import android.widget.ImageView
import util.ImageUtils

/** Picture loading for screens: url into view, cropped with rounded corners, via [ImageUtils]. */
object ImageLoader {

    /** Loads [url] into [imageView] with [radiusDp] dp corners; [placeholder] null or 0 shows none. */
    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?, placeholder: Int?, radiusDp: Int) =
        ImageUtils.loadImage(imageView, url, placeholder ?: 0, radiusDp)

    /** The same as [loadImage], with the url first. */
    @JvmStatic
    fun load(url: String?, imageView: ImageView, placeholder: Int, radiusDp: Int) =
        ImageUtils.loadImage(imageView, url, placeholder, radiusDp)
}
