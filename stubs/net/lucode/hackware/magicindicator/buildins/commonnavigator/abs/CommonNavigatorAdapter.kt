// Stand-in for MagicIndicator's CommonNavigatorAdapter (net.lucode.hackware.magicindicator, not
// served): gives the common navigator its titles and its indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

abstract class CommonNavigatorAdapter {
    abstract fun getCount(): Int
    abstract fun getTitleView(index: Int): IPagerTitleView
    abstract fun getIndicator(): IPagerIndicator?
}
