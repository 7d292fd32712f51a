/*
 * Binds TagImageView tags either from FilingConfig or from DataBinding attributes, and rounds any
 * view's corners by clipping it to an outline.
 */
package app.filing

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import androidx.databinding.BindingAdapter
import com.jz.jzdj.ui.view.TagGravity
import com.jz.jzdj.ui.view.TagImageView
import config.FilingConfig

/**
 * TagImageView 的绑定方法
 *
 *   bindTagVisibility：配置开启且传入 true 时按配置显示标签图片，否则清除
 *   tagSource / tagHeightDp → 设置标签图片，位置固定为左上
 */
object TagImageBinder {

    @JvmStatic
    fun bindTagVisibility(imageView: TagImageView, visibility: Boolean?) {
        val enabled = FilingConfig.isEnabled()
        if (visibility == true && enabled) {
            val url = FilingConfig.imageUrl()
            // This uses the same config values as bindAdImage, so both bindings show the same
            // image at the same size.
            imageView.bindAiTag(FilingConfig.widthDp(), FilingConfig.heightDp(), url)
        } else {
            imageView.bindAiTag(0, 0, null)
        }
    }

    @BindingAdapter(value = ["tagSource", "tagHeightDp"], requireAll = false)
    @JvmStatic
    fun bindTagSource(view: TagImageView, coverImage: Any?, height: Int) {
        view.bindTag(coverImage, height, TagGravity.TOP_LEFT)
    }

    /**
     * Rounds the view's corners by clipping it to a rounded outline; radius is in dp.
     */
    @JvmStatic
    fun setRadius(view: View, radius: Float) {
        // Example: radius 8 at density 3 gives 24 px.
        val px = radius * view.resources.displayMetrics.density
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                // The outline reads the view's current size each time it is queried, so the
                // rounding follows later size changes.
                outline.setRoundRect(0, 0, v.width, v.height, px)
            }
        }
        view.clipToOutline = true
    }

}
