package app.ad.draw

import android.widget.ImageView
import com.jz.ad.IImageLoader
import executor.DirectExecutor

class GlideImageLoader : IImageLoader {
    override fun loadImage(url: String?, imageView: ImageView, placeholderResId: Int) {
        // Any exception while building or starting the request is swallowed, so a bad url or
        // context never reaches the caller.
        try {
            val requestBuilder = com.bumptech.glide.c_2.e(imageView.context)
                    .g()
                    .Q(url)
                    .g(placeholderResId)
                    .q(placeholderResId)

            // 用自定义 Target 接收位图，加载失败时显示占位图
            requestBuilder.L(
                ImageViewBitmapTarget(imageView, placeholderResId),
                null,
                requestBuilder,
                DirectExecutor
            )
        } catch (e: Exception) {
            // ignore
        }
    }
}
