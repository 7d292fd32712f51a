package util

import android.content.res.Resources
import android.util.TypedValue
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** Loads pictures into image views through Glide, cropped and with rounded corners. */
object ImageUtils {

    /** [value] dp in pixels. */
    @JvmStatic
    fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().displayMetrics)

    /**
     * Loads [url] into [imageView], center-cropped with [radiusDp] dp corners (0 for square ones),
     * showing [placeholder] (0 for none) while it loads and when it fails. [url] may also be a
     * drawable resource id.
     */
    @JvmStatic
    fun loadImage(imageView: ImageView, url: Any?, placeholder: Int, radiusDp: Int) {
        var request = Glide.with(imageView).load(url)
        if (placeholder != 0) {
            request = request.placeholder(placeholder).error(placeholder)
        }
        request = if (radiusDp > 0) {
            request.transform(CenterCrop(), RoundedCorners(dp(radiusDp.toFloat()).toInt()))
        } else {
            request.transform(CenterCrop())
        }
        request.into(imageView)
    }

    /** Loads a drama cover: [loadImage] with the url first. */
    @JvmStatic
    fun loadCover(url: String?, imageView: ImageView, placeholder: Int, radiusDp: Int) {
        loadImage(imageView, url, placeholder, radiusDp)
    }
}
