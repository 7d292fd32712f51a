package com.jz.jzdj.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.jz.dldj.R
import com.jz.jzdj.ui.activity.MainActivity.MainTab

/**
 * One item of the main screen's bottom menu: the tab's title and a red dot, drawn light or dark.
 * [bind] ties it to the item's [MenuData], whose title and red dot may change while it shows.
 */
class MainMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /** The state of one menu item: its tab, its title and whether its red dot shows. */
    class MenuData(val tab: MainTab) {
        @JvmField
        val titleRes: MutableLiveData<Int> = MutableLiveData(defaultTitle(tab))

        @JvmField
        val redDotVisible: MutableLiveData<Boolean> = MutableLiveData(false)

        /** True for the item of the page on show. */
        @JvmField
        val selected: MutableLiveData<Boolean> = MutableLiveData(false)
    }

    private val density = resources.displayMetrics.density
    private val titleView = TextView(context).apply { gravity = Gravity.CENTER; textSize = 13f }
    private val dotView = View(context).apply {
        background = GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(Color.RED) }
        visibility = GONE
    }
    private var dark = false

    var data: MenuData? = null
        private set

    init {
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        val dot = (6 * density).toInt()
        addView(dotView, LayoutParams(dot, dot, Gravity.CENTER).apply {
            leftMargin = (22 * density).toInt()
            bottomMargin = (14 * density).toInt()
        })
        applyColors()
    }

    /** Shows [menuData] and follows its title and red dot while [owner] is alive. */
    fun bind(menuData: MenuData, owner: LifecycleOwner) {
        data = menuData
        menuData.titleRes.observe(owner) { res -> if (res != null && res != 0) titleView.setText(res) }
        menuData.redDotVisible.observe(owner) { dotView.visibility = if (it == true) VISIBLE else GONE }
    }

    /** Draws the item for a dark (true) or light background. */
    fun setDark(isDark: Boolean) {
        dark = isDark
        applyColors()
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        applyColors()
    }

    private fun applyColors() {
        val color = when {
            isSelected -> if (dark) Color.WHITE else Color.BLACK
            dark -> Color.parseColor("#80FFFFFF")
            else -> Color.parseColor("#80000000")
        }
        titleView.setTextColor(color)
    }

    companion object {
        private fun defaultTitle(tab: MainTab): Int = when (tab) {
            MainTab.PAGE_THEATER -> R.string.bottom_title_theater
            MainTab.PAGE_FIND -> R.string.bottom_title_find_recommend
            MainTab.PAGE_WELFARE -> R.string.bottom_title_welfare
            MainTab.PAGE_COLLECT -> R.string.bottom_title_collect
            MainTab.PAGE_MINE -> R.string.bottom_title_mine
        }
    }
}
