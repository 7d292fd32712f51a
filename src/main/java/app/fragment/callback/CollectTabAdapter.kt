/*
 * Supplies the MagicIndicator navigator for CollectTabFragment's tabs. The tab count and labels
 * are read from titles.element on every call, so replacing the list inside the Ref takes effect
 * the next time the navigator rebuilds. Each title view gets a fixed size and a
 * CollectTabClickListener bound to its index, and a drawable indicator sits behind the selected
 * tab.
 */
package app.fragment.callback

import android.graphics.Color
import android.view.Gravity
import com.blankj.utilcode.util.ResourceUtils
import com.jz.dldj.R
import com.jz.jzdj.ui.fragment.CollectTabFragment
import com.jz.jzdj.ui.view.CommonPagerIndicator
import kotlin.jvm.internal.Ref
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import utils.dpToPx
import utils.dpToPxInt
import utils.setSelectedStyle
import utils.spToPx

class CollectTabAdapter(val titles: Ref.ObjectRef<ArrayList<String>>, val fragment: CollectTabFragment) : CommonNavigatorAdapter() {
    override fun getCount(): Int =
        titles.element.size

    override fun getIndicator(): CommonPagerIndicator {
        return CommonPagerIndicator(fragment.requireContext()).apply {
            // The indicator is 56×32 dp, which matches the title view size set below, so it covers
            // exactly one tab.
            drawableHeight = dpToPx(32f)
            drawableWidth = dpToPx(56f)
            indicatorDrawable = ResourceUtils.getDrawable(R.drawable.shape_gradient_white_12)
            mode = 2
            yOffset = dpToPx(4f)
        }
    }

    override fun getTitleView(index: Int): IPagerTitleView {
        return object : SimplePagerTitleView(fragment.requireContext()) {}.apply {
            normalColor = Color.parseColor("#999999")
            selectedColor = Color.parseColor("#131216")
            text = titles.element[index]
            // The initial selected style comes from the pager's current item when the view is
            // created, so the fragment's binding must already exist.
            setSelectedStyle(this, index == this@CollectTabAdapter.fragment.binding.viewPager.currentItem)
            textSize = 16f
            setLineSpacing(spToPx(2f), 0f)
            height = dpToPxInt(32)
            width = dpToPxInt(56)
            gravity = Gravity.CENTER
            // Each listener keeps its own index, so a click can select that page.
            setOnClickListener(CollectTabClickListener(this@CollectTabAdapter.fragment, index))
        }
    }
}
