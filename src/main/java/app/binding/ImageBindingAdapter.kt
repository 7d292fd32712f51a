@file:JvmName("ImageBindingAdapter")

package app.binding

import android.app.Activity
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jz.dldj.R

/**
 * Default placeholder: the 3:4 image for CENTER_CROP, otherwise the 1:1 image.
 */
fun placeholderFor(view: ImageView): Int =
    when (view.scaleType) {
        ImageView.ScaleType.CENTER_CROP -> R.mipmap.img_empty_placeholder_3_to_4
        else -> R.mipmap.img_empty_placeholder_1_to_1
    }

@BindingAdapter(
    value = [
        "imgUrl",
        "defErrImg",
        "defImg",
        "errImg",
        "imgNoCache"
    ], requireAll = false
)
fun ImageView.bindImage(
    imgUrl1: Any?,
    defErrImg: Int? = null,
    defImg: Int? = null,
    errImg: Int? = null,
    imgNoCache: Boolean? = null
) {
    imgUrl1?.let { imgUrl ->
        if (context is Activity) {
            if ((context as Activity).isDestroyed) {
                return
            }
        }

        val requestBuilder = Glide.with(context)
            .load(imgUrl)
            .apply {
                if (imgNoCache == true) {
                    diskCacheStrategy(DiskCacheStrategy.NONE)
                    skipMemoryCache(true)
                }
            }

        requestBuilder.placeholder(defImg ?: defErrImg ?: placeholderFor(this))
            .error(errImg ?: defErrImg ?: placeholderFor(this))
            .into(this)
    }
}

/** Loads [url] into [view], cropped with [radiusDp] dp corners; [placeholder] null or 0 shows none. */
@JvmOverloads
fun loadImage(view: ImageView, url: String?, placeholder: Int? = null, radiusDp: Int = 0) =
    util.ImageUtils.loadImage(view, url, placeholder ?: 0, radiusDp)

/** [loadImage] with no placeholder and square corners. */
fun load(view: ImageView, url: String?) = util.ImageUtils.loadImage(view, url, 0, 0)

/** [loadImage] with a placeholder resource. */
fun loadUrl(view: ImageView, url: String?, placeholder: Int, radiusDp: Int) =
    util.ImageUtils.loadImage(view, url, placeholder, radiusDp)

/** Loads the local resource [resId] (an animated image too) into [view]. */
fun loadPlaceholder(view: ImageView, resId: Int) {
    Glide.with(view).load(resId).into(view)
}
