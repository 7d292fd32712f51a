/*
 * Supplies the collect page's tab navigator with one title view per string in contents and a
 * single drawable-based indicator. contents is read through a Ref.ObjectRef, so getCount and
 * getTitleView see whatever list element currently points to, and index must stay below its size.
 * Each title view gets a MineCollectTabClickListener bound to its own index.
 */
package app.ui.callbacks

import android.graphics.Color
import com.blankj.utilcode.util.ResourceUtils
import com.jz.dldj.R
import com.jz.jzdj.ui.activity.MineCollectActivity
import com.jz.jzdj.ui.view.CommonPagerIndicator
import kotlin.jvm.internal.Ref
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import app.log2.dpToPx
import app.log2.dpToPxInt
import app.log2.spToPx
import app.log2.PriceTextHelper

/** 收藏页导航栏的适配器 */
class MineCollectTitleAdapter constructor(
    val contents: Ref.ObjectRef<ArrayList<String>>,
    val activity: MineCollectActivity
) : CommonNavigatorAdapter() {
    override fun getCount(): Int {
        return contents.element.size
    }

    override fun getIndicator(): CommonPagerIndicator {
        val indicator = CommonPagerIndicator(activity)
        // The indicator drawable is sized to 20 by 6 dp, converted to pixels.
        indicator.drawableHeight = dpToPx(6f)
        indicator.drawableWidth = dpToPx(20f)
        indicator.indicatorDrawable = ResourceUtils.getDrawable(R.drawable.shape_gradient_edffd7_7ff1b2_38e2ff)
        indicator.mode = 2
        return indicator
    }

    override fun getTitleView(index: Int): IPagerTitleView {
        val simplePagerTitleView: ColorTransitionPagerTitleView =
            ColorTransitionPagerTitleView(activity)
        simplePagerTitleView.normalColor = Color.parseColor("#999999")
        simplePagerTitleView.selectedColor = Color.parseColor("#131216")
        simplePagerTitleView.text = contents.element[index]
        PriceTextHelper.setBold(simplePagerTitleView, true)
        // The float text size setter of TextView treats 16 as sp.
        simplePagerTitleView.textSize = 16.0f
        spToPx(2f).let {
            // Adds 2 sp, converted to pixels, as extra line spacing with a multiplier of 0.
            simplePagerTitleView.setLineSpacing(
                it, 0f
            )
        }
        // A 24 dp height with 4 dp of bottom padding, both converted to whole pixels.
        simplePagerTitleView.height = dpToPxInt(24)
        simplePagerTitleView.setPadding(0,0,0, dpToPxInt(4))
        simplePagerTitleView.setOnClickListener(MineCollectTabClickListener(activity, index))
        return simplePagerTitleView
    }

}
