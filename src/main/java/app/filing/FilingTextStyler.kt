/*
 * Binds a filing text line and its optional image in one call. On a view's first bind, the
 * original typeface is stored in a view tag and the configured size and colour are applied once;
 * later binds reuse the tag and skip that styling. Image visibility follows the same rule as
 * bindAdImage. The asset font is loaded once and shared by all views, with the stored original
 * typeface as the fallback.
 */
package app.filing

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.jz.dldj.R
import config.FilingConfig
import utils.dpToPxInt
import kotlin.math.roundToInt

object FilingTextStyler {

    // 原始 Typeface 缓存 key
    data class OriginalTypeface(val typeface: android.graphics.Typeface?)

    // 字体缓存：仅首次加载，后续复用
    @Volatile
    private var cachedTypeface: android.graphics.Typeface? = null
    @Volatile
    private var fontLoadFailed = false

    @JvmStatic
    fun applyFilingStyle(
        imageView: ImageView,
        textView: AppCompatTextView,
        text: String?,
        bindAdImage: Boolean?,
        bindTextStyle: Boolean?,
    ) {
        textView.text = text

        // 首次绑定时保存原始字体到 tag 并应用配置的字号与颜色；之后直接复用 tag 中的原始字体
        val originalTag = textView.getTag(R.id.tag_filing_original_style) as? OriginalTypeface

        var typeface: android.graphics.Typeface?
        if (originalTag != null) {
            typeface = originalTag.typeface
        } else {
            val created = OriginalTypeface(textView.typeface)
            textView.setTag(R.id.tag_filing_original_style, created)

            // 字号：取配置值，未配置时为 11sp
            FilingConfig.ensureLoaded()
            // A missing style or a size of 0 both fall back to 11.
            val fontSize = FilingConfig.style?.textSize.takeIf { it != 0 } ?: 11
            textView.textSize = fontSize.toFloat()

            // 应用文本颜色（带透明度）：从配置读取 textColor、alpha
            FilingConfig.ensureLoaded()
            val colorText = FilingConfig.style?.textColor?.takeIf { it.isNotEmpty() } ?: "#FFFFFF"
            FilingConfig.ensureLoaded()
            // A missing or 0 alpha falls back to 0.8. The value is capped at 1 and scaled to
            // 0..255, so 0.8 × 255 = 204.
            val alphaValue = FilingConfig.style?.alpha.takeIf { it != 0f } ?: 0.8f
            // An unparseable colour string falls back to white.
            val baseColor = try {
                Color.parseColor(colorText)
            } catch (e: Exception) {
                Color.WHITE
            }
            val red = Color.red(baseColor)
            val green = Color.green(baseColor)
            val blue = Color.blue(baseColor)
            val alphaInt = (alphaValue.coerceAtMost(1.0f) * 255).roundToInt()
            textView.setTextColor(Color.argb(alphaInt, red, green, blue))

            typeface = created.typeface
        }

        val enabled = FilingConfig.isEnabled()
        // 图片显隐（bindAdImage 为 true 且配置开启时显示）
        if (bindAdImage == true && enabled) {
            imageView.visibility = View.VISIBLE
            imageView.layoutParams?.let { lp ->
                lp.width = FilingConfig.widthDp().dpToPxInt()
                lp.height = FilingConfig.heightDp().dpToPxInt()
                // Assigning the params back makes the view pick up the new size.
                imageView.layoutParams = lp
            }
            // 使用 Glide 加载图片
            Glide.with(imageView)
                .load(FilingConfig.imageUrl())
                .into(imageView)
        } else {
            imageView.visibility = View.GONE
        }

        // bindTextStyle 为 true 时使用 assets 中的字体：
        // 优先使用缓存，加载失败后不再尝试
        if (bindTextStyle == true) {
            val ctx = textView.context
            var resolved = cachedTypeface
            if (resolved == null && !fontLoadFailed) {
                try {
                    val loaded = android.graphics.Typeface.createFromAsset(
                        ctx.assets, "fonts/black_song.ttf"
                    )
                    // Both fields are shared by all views. Once loading fails, it is never tried
                    // again, and later calls keep the original typeface.
                    cachedTypeface = loaded
                    resolved = loaded
                } catch (e: Exception) {
                    fontLoadFailed = true
                    // 字体加载失败：沿用原始字体
                }
            }
            typeface = resolved ?: typeface
        }
        // The typeface is always set, so a reused view bound without bindTextStyle gets its
        // original typeface back.
        textView.typeface = typeface
    }
}
