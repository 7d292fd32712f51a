// Stand-in for MagicIndicator's navigator adapter (not served here) under the short names one of
// the app's callers uses: a = count, b = indicator, c = title of an index.
package zb

import navigator.NavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

abstract class a_2 : NavigatorAdapter() {
    abstract fun a(): Int
    abstract fun b(): IPagerIndicator?
    abstract fun c(index: Int): IPagerTitleView

    override fun getCount(): Int = a()
    override fun getTitleView(index: Int): IPagerTitleView = c(index)
    override fun getIndicator(): IPagerIndicator? = b()
}
