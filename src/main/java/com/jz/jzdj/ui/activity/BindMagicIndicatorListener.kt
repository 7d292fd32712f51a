/*
 * Relays each ViewPager2 page-change callback (scroll state, scroll offset, selection) to the
 * navigator of one MagicIndicator, so the indicator follows the pager it is registered on.
 */
package com.jz.jzdj.ui.activity

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

class BindMagicIndicatorListener(private  val magicIndicator: MagicIndicator) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        // Safe call: if no navigator is attached yet, the event is dropped, not buffered.
        magicIndicator.navigator?.onPageScrollStateChanged(state)

    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        magicIndicator.navigator?.onPageScrolled(position,positionOffset,positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        magicIndicator.navigator?.onPageSelected(position)
    }
}
