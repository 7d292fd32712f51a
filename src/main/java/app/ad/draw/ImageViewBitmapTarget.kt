/*
 * Glide target that sets the decoded bitmap on the ImageView and shows the placeholder resource
 * when loading fails.
 */
package app.ad.draw

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class ImageViewBitmapTarget(
    private val imageView: ImageView,
    private val placeholderResId: Int
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
        imageView.setImageBitmap(bitmap)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        imageView.setImageResource(placeholderResId)
    }

    /**
     * Leaves the current image in place when Glide clears the request.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        // Do nothing
    }
}
