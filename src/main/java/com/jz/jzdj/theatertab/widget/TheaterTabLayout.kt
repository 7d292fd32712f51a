/*
 * Shows a row of TabData entries as inflated items inside one LinearLayout and tracks the selected
 * one. The tabs and tabViewBindings lists share indexes with currentSelectedIndex: setTabs
 * rebuilds all three, and selectTab restyles the old and new items, then scrolls the new one
 * toward the screen centre. Glide image targets and click listeners receive the same index and
 * binding. Scroll offsets go to an optional listener, and every touch asks the parent not to
 * intercept.
 */
package com.jz.jzdj.theatertab.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.jz.jzdj.databinding.TheaterTabbarTabItemBinding
import app.theater.tab.SelectedTabTarget
import app.theater.tab.TabData
import app.theater.tab.UnselectedTabTarget

class TheaterTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    interface OnScrollChangedListener {
        fun onScrolled(scrollX: Int)
    }

    /**
     * Exposed to Java as a field as well as through the setter; when null, scroll changes go
     * unreported.
     */
    @JvmField
    var scrollChangedListener: OnScrollChangedListener? = null

    fun setScrollChangedListener(listener: OnScrollChangedListener?) {
        scrollChangedListener = listener
    }

    var viewPager: ViewPager2? = null

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollChangedListener?.onScrolled(l)
    }

    // 缓存 layoutInflater
    private val layoutInflater = LayoutInflater.from(context)

    // 存储所有 tab 数据，用于状态更新
    private val tabs = ArrayList<TabData>()
    // 存储所有 tab binding，用于状态更新
    private val tabViewBindings = ArrayList<TheaterTabbarTabItemBinding>()
    // 当前选中的 tab 索引，-1 表示未设置
    @JvmField var currentSelectedIndex = -1


    private val selectedTextColor = Color.parseColor("#2E2E2E")

    private val unselectedTextColor = Color.parseColor("#999999")


    /**
     * value must be a valid index into both tabs and tabViewBindings, so setTabs must run first.
     * Passing the current index returns without restyling or scrolling.
     */
    private fun setCurrentSelectedIndex(value: Int) {
        //防止重复设置
        if (value == currentSelectedIndex) {
            return
        }
        //去掉上一次选择的
        if (currentSelectedIndex != -1) {
            // The old item returns to the unselected colour at 16sp, or to its unselected image
            // once that bitmap exists.
            val currentBinding = tabViewBindings[currentSelectedIndex]
            val currentTab = tabs[currentSelectedIndex]
            currentBinding.tabPlaceholder.setTextColor(unselectedTextColor)
            currentBinding.tabPlaceholder.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

            if (currentTab.unselectedBitmap != null) {
                currentBinding.tabPlaceholder.visibility = GONE
                currentBinding.tabImage.visibility = VISIBLE
                currentBinding.tabImage.setImageBitmap(currentTab.unselectedBitmap)
            } else {
                currentBinding.tabPlaceholder.visibility = VISIBLE
                currentBinding.tabImage.visibility = GONE
            }
        }

        currentSelectedIndex = value

        val selectedBinding = tabViewBindings[value]
        val selectedTab = tabs[value]
        selectedBinding.tabPlaceholder.setTextColor(selectedTextColor)
        selectedBinding.tabPlaceholder.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)

        // Selecting a tab always hides its hint view, even when the tab's redDot is set.
        selectedBinding.hintView.visibility = GONE
        if (selectedTab.selectedBitmap != null) {
            selectedBinding.tabPlaceholder.visibility = GONE
            selectedBinding.tabImage.visibility = VISIBLE
            selectedBinding.tabImage.setImageBitmap(selectedTab.selectedBitmap)
        } else {
            selectedBinding.tabPlaceholder.visibility = VISIBLE
            selectedBinding.tabImage.visibility = GONE
        }

        // 未附加到窗口时延后滚动
        if (isAttachedToWindow) {
            scrollToSelectedTab(true)
        } else {
            // The posted scroll still returns early if the item has not been measured yet.
            post {
                scrollToSelectedTab(true)
            }
        }
    }

    fun selectTab(index: Int) {
        setCurrentSelectedIndex(index)
    }


    /**
     * HorizontalScrollView takes a single direct child, so all items live here. It is declared
     * before the init block because Kotlin runs initializers and init blocks in declaration order.
     */
    private val tabsContainer: LinearLayout = LinearLayout(context)

    init {
        // 隐藏滚动条
        overScrollMode = OVER_SCROLL_NEVER
        isHorizontalScrollBarEnabled = false

        tabsContainer.orientation = LinearLayout.HORIZONTAL

        // Wrap-content width lets the row grow past the viewport so it can scroll.
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(tabsContainer, layoutParams)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // 禁止父类拦截触摸事件
        parent?.let {
            if (it is ViewGroup) {
                it.requestDisallowInterceptTouchEvent(true)
            }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun onAttachedToWindow() {
        // Posted so the scroll runs after layout has given the items their widths.
        super.onAttachedToWindow()
        // 当视图附加到窗口后，如果有选中的 tab，滚动到选中位置
        post {
            scrollToSelectedTab(false)
        }
    }

    /**
     * 滚动到选中的 tab，使其居中显示
     * @param animated 是否使用动画
     */
    fun scrollToSelectedTab(animated: Boolean) {
        if (currentSelectedIndex == -1) {
            // 没有选中的 tab，滚动到开头
            post {
                scrollTo(0, 0)
            }
            return
        }

        val selectedBinding = tabViewBindings[currentSelectedIndex]
        val selectedView = selectedBinding.root

        // 等待布局完成
        val tabWidth = selectedView.width
        // Zero width means the item is not laid out yet; the call is dropped, not retried.
        if (tabWidth == 0) {
            return
        }

        val location = IntArray(2)
        selectedView.getLocationOnScreen(location)
        val screenWidth = ScreenUtils.getScreenWidth()

        // 计算目标滚动位置，使选中的 tab 居中
        val centerX = (screenWidth - tabWidth) / 2
        // Example: a screen of 1080 and a tab of 200 give centerX 440; a tab whose left edge is at
        // screen x 900 gives scrollX -460, so scrollBy(460) moves it to 440. Centring uses the
        // screen width, not this view's width.
        val scrollX = centerX - location[0]

        if (animated) {
            smoothScrollBy(-scrollX, 0)
        } else {
            scrollBy(-scrollX, 0)
        }
    }

    /**
     * The old selection index survives when it is still in range and otherwise becomes -1, so an
     * empty list always clears it.
     */
    fun setTabs(tabs: List<TabData>) {
        tabsContainer.removeAllViews()
        tabViewBindings.clear()
        this.tabs.clear()
        this.tabs.addAll(tabs)
        if (currentSelectedIndex >= tabs.size) {
            currentSelectedIndex = -1
        }

        tabs.forEachIndexed { index, tabData ->
            val binding = TheaterTabbarTabItemBinding.inflate(layoutInflater, tabsContainer, false)

            // 存储 binding 引用，用于后续状态更新
            tabViewBindings.add(binding)

            binding.root.setOnClickListener(TabItemClickListener(index, binding, tabData, this))

            binding.tabPlaceholder.text = tabData.label
            // 根据当前选中索引设置初始颜色
            binding.tabPlaceholder.setTextColor(if (currentSelectedIndex == index) selectedTextColor else unselectedTextColor)

            // Null or blank URLs are skipped, leaving the text label; each bitmap goes to a target
            // holding this index and binding.
            val selectedImage = tabData.selectedImage.takeIf { !it.isNullOrBlank() }
            if (selectedImage != null) {
                Glide.with(context)
                    .asBitmap()
                    .load(selectedImage)
                    .into(SelectedTabTarget(index, binding, tabData, this))
            }

            val unselectedImage = tabData.unselectedImage.takeIf { !it.isNullOrBlank() }
            if (unselectedImage != null) {
                Glide.with(context)
                    .asBitmap()
                    .load(unselectedImage)
                    .into(UnselectedTabTarget(index, binding, tabData, this))
            }

            if(tabData.redDot){
                binding.hintView.visibility = View.VISIBLE
            }else{
                binding.hintView.visibility = View.GONE
            }

            tabsContainer.addView(binding.root)
        }

        // 布局完成后滚动到选中位置
        post {
            scrollToSelectedTab(false)
        }
    }
}
