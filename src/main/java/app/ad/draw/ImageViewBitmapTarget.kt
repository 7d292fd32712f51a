package app.ad.draw

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import imagetarget.LoadTarget

class ImageViewBitmapTarget(
    private val imageView: ImageView,
    private val placeholderResId: Int
) : LoadTarget<Bitmap>() {
    override fun b(bitmap: Bitmap) {
        imageView.setImageBitmap(bitmap)
    }

    /**
     * The error drawable passed in is ignored; a failed load always shows placeholderResId
     * instead.
     */
    override fun i(errorDrawable: Drawable?) {
        imageView.setImageResource(placeholderResId)
    }

    override fun d(placeholder: Drawable?) {
        // Do nothing
    }
}
