package util

import android.widget.ImageView

/** Loads a picture by url into an image view, center-cropped, with no placeholder ([ImageUtils]). */
object ImageLoader {

    @JvmStatic
    fun load(imageView: ImageView, url: String?) = ImageUtils.loadImage(imageView, url, 0, 0)
}
