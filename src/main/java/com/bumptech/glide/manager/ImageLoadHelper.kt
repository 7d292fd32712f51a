package com.bumptech.glide.manager

import android.widget.ImageView
import util.ImageUtils

/**
 * The app's own picture-loading helper that the obfuscator put in this package (Glide has no such
 * class): url into view through Glide, center-cropped, [ImageUtils] doing the work.
 */
object ImageLoadHelper {
    /** Loads [url] into [imageView] with [placeholder] (0 for none) and [radiusDp] dp corners. */
    @JvmStatic
    @JvmOverloads
    fun b(imageView: ImageView, url: String?, placeholder: Int = 0, radiusDp: Int = 0) =
        ImageUtils.loadImage(imageView, url, placeholder, radiusDp)

    /** Loads the drawable [resId] into [imageView] the same way. */
    @JvmStatic
    fun b(imageView: ImageView, resId: Int, placeholder: Int, radiusDp: Int) =
        ImageUtils.loadImage(imageView, resId, placeholder, radiusDp)

    /** Loads [url] into [imageView], square corners. */
    @JvmStatic
    fun c(url: String?, imageView: ImageView) = ImageUtils.loadImage(imageView, url, 0, 0)

    /** [b] with the url first. */
    @JvmStatic
    @JvmOverloads
    fun d(url: String?, imageView: ImageView, placeholder: Int = 0, radiusDp: Int = 0) =
        ImageUtils.loadImage(imageView, url, placeholder, radiusDp)

    /** Loads [url] into [imageView] with [placeholder], square corners. */
    @JvmStatic
    fun e(imageView: ImageView, url: String?, placeholder: Int) = ImageUtils.loadImage(imageView, url, placeholder, 0)
}
