// Stand-in for MagicIndicator's navigator adapter (not served here) under the short names one of
// the app's callers uses: a = count, b = indicator, c = title of an index; d_2 is the title type.
package zb

import navigator.NavigatorAdapter
import navigator.PagerIndicator
import navigator.TitleView

typealias d_2 = TitleView

abstract class a_2 : NavigatorAdapter() {
    abstract fun a(): Int
    abstract fun b(): PagerIndicator?
    abstract fun c(index: Int): d_2

    override fun getCount(): Int = a()
    override fun getTitleView(index: Int): TitleView = c(index)
    override fun getIndicator(): PagerIndicator? = b()
}
