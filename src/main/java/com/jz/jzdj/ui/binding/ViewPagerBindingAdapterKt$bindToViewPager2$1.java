package com.jz.jzdj.ui.binding;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The page callback that binds a ViewPager2 to a MagicIndicator (bindToViewPager2): every scroll,
 * selection and scroll-state change of the pager is passed on to the indicator.
 */
public final class ViewPagerBindingAdapterKt$bindToViewPager2$1 extends ViewPager2.OnPageChangeCallback {
    private final MagicIndicator indicator;

    public ViewPagerBindingAdapterKt$bindToViewPager2$1(MagicIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        indicator.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        indicator.onPageScrollStateChanged(state);
    }
}
