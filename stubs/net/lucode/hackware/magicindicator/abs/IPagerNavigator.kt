// Stand-in for MagicIndicator's IPagerNavigator (net.lucode.hackware.magicindicator, not served).
package net.lucode.hackware.magicindicator.abs

interface IPagerNavigator {
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
    fun onPageSelected(position: Int)
    fun onPageScrollStateChanged(state: Int)
    /**
     * The library's interface also has onDetachFromMagicIndicator, which this stub lacks.
     */
    fun onAttachToMagicIndicator()
    fun notifyDataSetChanged()
}
