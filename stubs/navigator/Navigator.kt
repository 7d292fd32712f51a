// Stand-in for MagicIndicator's navigator adapter and indicator types (not served here), under
// the names the app's callers use.
package navigator

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/** Bounds of one title inside the navigator. */
class PositionData(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    val width: Int get() = right - left
    val centerX: Int get() = (left + right) / 2
}

/** The line or shape under the titles; follows the pager. */
interface PagerIndicator {
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
    fun onPageSelected(position: Int)
    fun onPageScrollStateChanged(state: Int)
    fun onPositionDataProvide(dataList: List<PositionData>)
}

/** Gives the navigator its titles and its indicator. */
abstract class NavigatorAdapter {
    abstract fun getCount(): Int
    abstract fun getTitleView(index: Int): IPagerTitleView
    open fun getIndicator(): PagerIndicator? = createIndicator()
    open fun createIndicator(): PagerIndicator? = null
}

typealias TitleNavigatorAdapter = NavigatorAdapter
