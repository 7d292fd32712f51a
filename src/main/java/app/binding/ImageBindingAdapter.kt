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
