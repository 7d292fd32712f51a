/*
 * Builds the tab strip for the income screen: one shared indicator under the selected tab and one
 * colored title per entry in titles. getCount reports the size of titles, so the navigator asks
 * only for indices inside the list. Each title gets a click listener that carries its own index.
 */
package app.ui.callbacks

import android.graphics.Color
import com.blankj.utilcode.util.ResourceUtils
import com.jz.dldj.R
import com.jz.jzdj.ui.activity.MineIncomeActivity
import com.jz.jzdj.ui.view.CommonPagerIndicator
import app.log2.dpToPx
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * Tab titles are read from titles on each call, so changing the list changes both the count and
 * the labels.
 */
class TitleIndicatorAdapter(
    val titles: List<String>,
    val activity: MineIncomeActivity,
) : CommonNavigatorAdapter() {

    override fun getIndicator(): CommonPagerIndicator {
        val indicator = CommonPagerIndicator(activity)
        // The indicator drawable is 4dp high and 22dp wide, converted to pixels.
        indicator.drawableHeight = dpToPx(4f)
        indicator.drawableWidth = dpToPx(22f)
        indicator.indicatorDrawable =
            ResourceUtils.getDrawable(R.drawable.shape_ff0055_ff5533_30)
        indicator.mode = 2
        return indicator
    }

    /**
     * Titles are gray by default and black when selected.
     */
    override fun getTitleView(i: Int): IPagerTitleView {
        val colorTitleView = ColorTransitionPagerTitleView(activity)
        colorTitleView.normalColor = Color.GRAY
        colorTitleView.selectedColor = Color.BLACK
        // Indexing titles throws if i is not below titles.size.
        colorTitleView.text = titles[i]
        colorTitleView.setOnClickListener(MineIncomeTabClickListener(activity, i))
        return colorTitleView
    }

    override fun getCount(): Int {
        return titles.size
    }
}
