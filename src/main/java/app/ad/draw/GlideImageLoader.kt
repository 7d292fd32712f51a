/*
 * Loads ad images into an ImageView with Glide as bitmaps, using the same resource as both
 * placeholder and error image.
 */
package app.ad.draw

import android.widget.ImageView
import com.jz.ad.IImageLoader
import com.bumptech.glide.Glide

class GlideImageLoader : IImageLoader {
    override fun loadImage(url: String?, imageView: ImageView, placeholderResId: Int) {
        // Any exception while building or starting the request is swallowed, so a failed image
        // never reaches the ad library.
        try {
            val requestBuilder = Glide.with(imageView.context)
                    .asBitmap()
                    .load(url)
                    .placeholder(placeholderResId)
                    .error(placeholderResId)

            // 用自定义 Target 接收位图，加载失败时显示占位图
            requestBuilder.into(ImageViewBitmapTarget(imageView, placeholderResId))
        } catch (e: Exception) {
            // ignore
        }
    }
}
