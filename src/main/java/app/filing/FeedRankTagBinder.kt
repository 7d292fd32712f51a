/*
 * Turns a feed item's tag_type and tag_text into a visible rank tag and into a matching stats
 * record. styleForTagType gates both: bindRankTag and buildRankTagStat each treat a type without a
 * style, or a blank text, as no tag, so the UI and the stats agree. The chosen Style feeds
 * GradientBorderDrawable, which rebuilds its gradients when its bounds change and draws a rounded
 * fill with an inset border.
 */
package app.filing

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.toColorInt
import com.jz.dldj.R
import com.jz.jzdj.data.response.RecommendVideoBean
import utils.dpToPxInt

object FeedRankTagBinder {

    @JvmStatic
    fun bindRankTag(tagLayout: LinearLayout, iconIv: ImageView, textTv: TextView, bean: RecommendVideoBean?) {
        // A null bean or a missing type becomes 0, which has no style, so the tag is hidden.
        val tagType = bean?.tag_type ?: 0
        val tagText = bean?.tag_text

        val style = styleForTagType(tagType)
        if (style != null && !tagText.isNullOrBlank()) {
            tagLayout.visibility = View.VISIBLE
            // A new drawable is built on each bind. The border keeps the style's stroke RGB, but
            // its alpha is forced to 0x19 at the start and 0x00 at the end, so it fades out from
            // left to right. The radius is 6 dp and the stroke width is 1 dp.
            tagLayout.background = GradientBorderDrawable(
                style.startColor, style.endColor,
                ColorUtils.setAlphaComponent(style.strokeColor, 0x19),
                ColorUtils.setAlphaComponent(style.strokeEndColor, 0x00),
                6.dpToPxInt().toFloat(), 1.dpToPxInt().toFloat(),
            )
            iconIv.setImageResource(style.iconRes)
            textTv.text = tagText
        } else {
            tagLayout.visibility = View.GONE
        }
    }

    data class FeedRankTagStat(val tagType: String, val tagRank: Int, val operationTagText: String)

    @JvmStatic
    fun buildRankTagStat(bean: RecommendVideoBean?): FeedRankTagStat {
        val tagType = bean?.tag_type ?: 0
        val tagText = bean?.tag_text

        val style = styleForTagType(tagType)
        return if (style != null && !tagText.isNullOrBlank()) {
            // Example: tag_type 3 with tag_rank 2 gives ("hot_search_rank", 2,
            // "hot_search_rank2").
            val tt = when (tagType) {
                1 -> "realtime_hot_rank"
                2 -> "reputation_rank"
                3 -> "hot_search_rank"
                4 -> "new_drama_rank"
                5 -> "new_drama_preview"
                6 -> "favorite_rank"
                7 -> "monthly_must_watch_rank"
                8 -> "ai_must_watch_rank"
                9 -> "ai_favorite_rank"
                else -> "none"
            }
            // Type 5 reports rank 0 whatever tag_rank holds, giving "new_drama_preview0". A null
            // tag_rank also becomes 0.
            val rank = if (tagType == 5) 0 else bean?.tag_rank ?: 0
            FeedRankTagStat(tt, rank, "$tt$rank")
        } else {
            // A hidden tag reports type "none" and rank 0, giving the text "none0".
            FeedRankTagStat("none", 0, "none0")
        }
    }

    data class Style(
        val iconRes: Int, val startColor: Int, val endColor: Int,
        val strokeColor: Int, val strokeEndColor: Int,
    )

    @JvmStatic
    fun styleForTagType(tagType: Int): Style? {
        /**
         * Types 1 to 9 each have a style, and any other value returns null, which the callers
         * treat as no tag. Some types share colours and differ only by icon.
         */
        return when (tagType) {
            1 -> Style(R.mipmap.ic_find_feed_tag_rank_1, "#80FF373A".toColorInt(), "#80FFC43A".toColorInt(), "#FFB8B8".toColorInt(), "#993535".toColorInt())
            2 -> Style(R.mipmap.ic_find_feed_tag_rank_3, "#80D87320".toColorInt(), "#80FFDA7C".toColorInt(), "#FFDDA8".toColorInt(), "#998465".toColorInt())
            3 -> Style(R.mipmap.ic_find_feed_tag_rank_2, "#80FF6467".toColorInt(), "#80FFC43A".toColorInt(), "#FFB8B8".toColorInt(), "#993535".toColorInt())
            // The -1 end stroke colour only supplies its RGB, because bindRankTag replaces its
            // alpha with 0x00.
            4 -> Style(R.mipmap.ic_find_feed_tag_rank_4, "#803BC4B1".toColorInt(), "#80B9D176".toColorInt(), "#C4FFEE".toColorInt(), -1)
            5 -> Style(R.mipmap.ic_find_feed_tag_rank_5, "#803BC4B1".toColorInt(), "#80B9D176".toColorInt(), "#C4FFEE".toColorInt(), -1)
            6 -> Style(R.mipmap.ic_find_feed_tag_rank_6, "#808F66E2".toColorInt(), "#80FFEC5D".toColorInt(), "#EDDBFF".toColorInt(), -1)
            7 -> Style(R.mipmap.ic_find_feed_tag_rank_7, "#80DFA54B".toColorInt(), "#80EFF964".toColorInt(), "#FFDDA8".toColorInt(), "#998465".toColorInt())
            8 -> Style(R.mipmap.ic_find_feed_tag_rank_8, "#80DFA54B".toColorInt(), "#80EFF964".toColorInt(), "#FFDDA8".toColorInt(), "#998465".toColorInt())
            9 -> Style(R.mipmap.ic_find_feed_tag_rank_9, "#808F66E2".toColorInt(), "#80FFEC5D".toColorInt(), "#EDDBFF".toColorInt(), -1)
            else -> null
        }
    }

    /**
     * draw relies on the rectangles and shaders that onBoundsChange sets, so bounds must be
     * assigned before the drawable is drawn.
     */
    class GradientBorderDrawable(
        private val startColor: Int, private val endColor: Int,
        private val strokeStartColor: Int, private val strokeEndColor: Int,
        private val cornerRadius: Float, private val strokeWidth: Float,
    ) : Drawable() {
        private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
        private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; this.strokeWidth = this@GradientBorderDrawable.strokeWidth }
        private val fillRect = RectF()
        private val strokeRect = RectF()

        /**
         * The stroke runs along an inset rectangle, so its corner radius is cut by half the stroke
         * width to stay concentric with the fill. For example, radius 18 px and stroke 3 px give
         * 16.5 px. The result never goes below 0.
         */
        override fun draw(canvas: Canvas) { canvas.drawRoundRect(fillRect, cornerRadius, cornerRadius, fillPaint); val cr = (cornerRadius - strokeWidth / 2f).coerceAtLeast(0f); canvas.drawRoundRect(strokeRect, cr, cr, strokePaint) }
        override fun setAlpha(alpha: Int) { fillPaint.alpha = alpha; strokePaint.alpha = alpha; invalidateSelf() }
        override fun setColorFilter(colorFilter: ColorFilter?) { fillPaint.colorFilter = colorFilter; strokePaint.colorFilter = colorFilter; invalidateSelf() }
        @Deprecated("Deprecated in Java") override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
        /**
         * The stroke rectangle is inset by half the stroke width on each side, so the whole border
         * line stays inside the bounds instead of being clipped at the edges.
         */
        override fun onBoundsChange(bounds: Rect) { super.onBoundsChange(bounds); fillRect.set(bounds.left.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), bounds.bottom.toFloat()); val hs = strokeWidth / 2f; strokeRect.set(bounds.left + hs, bounds.top + hs, bounds.right - hs, bounds.bottom - hs)
            // Both gradients run from the left edge to the right edge of the bounds and clamp, so
            // the colour changes only horizontally.
            fillPaint.shader = LinearGradient(bounds.left.toFloat(), 0f, bounds.right.toFloat(), 0f, startColor, endColor, Shader.TileMode.CLAMP)
            strokePaint.shader = LinearGradient(bounds.left.toFloat(), 0f, bounds.right.toFloat(), 0f, strokeStartColor, strokeEndColor, Shader.TileMode.CLAMP) }
    }
}
