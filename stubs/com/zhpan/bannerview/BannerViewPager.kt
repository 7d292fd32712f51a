// Stand-in for the banner view (com.zhpan.bannerview, not served here): a ViewPager2 of the
// adapter's pages with margins, revealed side pages, a dot indicator and auto play while the
// owner is resumed. g.options, i (page click) and p (lifecycle) are the names its callers use.
package com.zhpan.bannerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.zhpan.bannerview.manager.BannerOptions
import kotlin.math.abs

class BannerViewPager<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), DefaultLifecycleObserver {

    class Manager {
        val options = BannerOptions()
    }

    fun interface OnPageClickListener {
        fun onPageClick(clickedView: View, position: Int)
    }

    @JvmField val g = Manager()
    var i: OnPageClickListener? = null
    var p: Lifecycle? = null
    private val viewPager = ViewPager2(context)
    private val indicator = DotIndicator(context)
    private var adapter: BaseBannerAdapter<T>? = null
    private var playing = false
    private val loop = Runnable { b(this) }

    init {
        addView(viewPager, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        addView(indicator, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                indicator.current = position
                indicator.invalidate()
            }
        })
    }

    fun setPageMargin(margin: Int) = apply { g.options.pageMargin = margin }

    fun setRevealWidth(width: Int) = apply { g.options.revealWidth = width }

    /**
     * In this stub the style is only stored: the dot indicator draws the same rounded dots for
     * every style, while the library draws a different shape for each style.
     */
    fun setIndicatorStyle(style: Int) = apply { g.options.indicator.style = style }

    fun setPageStyle(style: Int, scale: Float) = apply {
        g.options.pageStyle = style
        g.options.pageScale = scale
    }

    fun setAdapter(adapter: BaseBannerAdapter<T>) = apply { this.adapter = adapter }

    fun registerOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) = apply {
        viewPager.registerOnPageChangeCallback(callback)
    }

    val currentItem: Int get() = viewPager.currentItem

    val data: List<T> get() = adapter?.data ?: emptyList()

    /** Applies the options and shows the pages; data, when given, replaces the adapter's items. */
    @JvmOverloads
    fun create(data: List<T>? = null) {
        val adapter = adapter ?: throw IllegalStateException("BannerViewPager needs an adapter")
        val options = g.options
        adapter.pageClickListener = { v, position -> i?.onPageClick(v, position) }
        val transformer = CompositePageTransformer()
        transformer.addTransformer(MarginPageTransformer(options.pageMargin))
        if (options.pageStyle != 0) {
            transformer.addTransformer { page, position ->
                page.scaleY = options.pageScale + (1 - options.pageScale) * (1 - abs(position).coerceAtMost(1f))
            }
        }
        viewPager.setPageTransformer(transformer)
        (viewPager.getChildAt(0) as? RecyclerView)?.apply {
            val side = options.revealWidth + options.pageMargin
            setPadding(side, 0, side, 0)
            clipToPadding = false
        }
        if (data != null) adapter.setData(data)
        viewPager.adapter = adapter
        indicator.invalidate()
        startLoop()
    }

    fun c() = create()

    fun refreshData(list: List<T>?) {
        adapter?.setData(list)
        indicator.invalidate()
        startLoop()
    }

    fun startLoop() {
        stopLoop()
        if ((adapter?.itemCount ?: 0) > 1) {
            playing = true
            postDelayed(loop, g.options.interval)
        }
    }

    fun stopLoop() {
        playing = false
        removeCallbacks(loop)
    }

    override fun onResume(owner: LifecycleOwner) = startLoop()

    override fun onPause(owner: LifecycleOwner) = stopLoop()

    override fun onDestroy(owner: LifecycleOwner) = stopLoop()

    companion object {
        /** One auto-play step: the next page (the first after the last), then the next step. */
        @JvmStatic
        fun b(pager: BannerViewPager<*>) {
            val count = pager.adapter?.itemCount ?: 0
            if (!pager.playing || count <= 1) return
            // From the last page this sets currentItem back to 0, so the pager animates backwards
            // to the first page, whereas the library, which loops by default, keeps moving forward
            // onto the first page.
            pager.viewPager.currentItem = (pager.viewPager.currentItem + 1) % count
            pager.postDelayed(pager.loop, pager.g.options.interval)
        }
    }

    /** Dots at the bottom centre, the current one checkedWidth wide. */
    private inner class DotIndicator(context: Context) : View(context) {
        var current = 0
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val rect = RectF()

        override fun onDraw(canvas: Canvas) {
            val count = adapter?.itemCount ?: 0
            if (count <= 1) return
            val o = g.options.indicator
            val normalWidth = if (o.normalWidth > 0) o.normalWidth else o.normalRadius * 2
            val checkedWidth = if (o.checkedWidth > 0) o.checkedWidth else o.checkedRadius * 2
            val height = maxOf(o.normalRadius, o.checkedRadius) * 2
            val gap = normalWidth
            val total = normalWidth * (count - 1) + checkedWidth + gap * (count - 1)
            var x = (width - total) / 2
            val bottom = this.height - (g.options.indicatorMargin?.bottom ?: 0f)
            for (index in 0 until count) {
                val w = if (index == current) checkedWidth else normalWidth
                paint.color = if (index == current) o.checkedColor else o.normalColor
                rect.set(x, bottom - height, x + w, bottom)
                canvas.drawRoundRect(rect, height / 2, height / 2, paint)
                x += w + gap
            }
        }
    }
}
