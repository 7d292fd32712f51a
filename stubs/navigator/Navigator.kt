// Stand-in for MagicIndicator's navigator adapter (not served here), under the names the app's
// callers use.
package navigator

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/** Gives the navigator its titles and its indicator. */
abstract class NavigatorAdapter {
    abstract fun getCount(): Int
    abstract fun getTitleView(index: Int): IPagerTitleView
    open fun getIndicator(): IPagerIndicator? = createIndicator()
    open fun createIndicator(): IPagerIndicator? = null
}

typealias TitleNavigatorAdapter = NavigatorAdapter
