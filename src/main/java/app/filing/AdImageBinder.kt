/*
 * Shows or hides an ImageView as an ad image. When the caller's flag and FilingConfig.isEnabled()
 * both hold, the view is made visible, sized from the configured dp width and height, and loaded
 * by Glide from the configured URL; otherwise it is set GONE.
 */
package app.filing

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import config.FilingConfig
import utils.dpToPxInt

/**
 * 通用广告图片绑定
 *
 * 关闭状态：隐藏 ImageView
 * 开启状态：按配置的宽高显示、设置 URL 图片
 */
fun ImageView.bindAdImage(isBind: Boolean?) {
    // A null flag counts as false, so the view is hidden.
    val bindAdImage = isBind ?: false
    val enabled = FilingConfig.isEnabled()
    if (bindAdImage && enabled) {
        this.visibility = View.VISIBLE
        this.layoutParams = this.layoutParams?.also { lp ->
            lp.width = FilingConfig.widthDp().dpToPxInt()
            lp.height = FilingConfig.heightDp().dpToPxInt()
        }
        Glide.with(this)
            .load(FilingConfig.imageUrl())
            .into(this)
    } else {
        this.visibility = View.GONE
    }
}

/**
 * The same binding for callers that name the file: AdImageBinder.bindAdImage(view, isBind).
 */
object AdImageBinder {
    /**
     * Lets Java callers reach the extension as a static method.
     */
    @JvmStatic
    fun bindAdImage(imageView: ImageView, isBind: Boolean?) = imageView.bindAdImage(isBind)
}
