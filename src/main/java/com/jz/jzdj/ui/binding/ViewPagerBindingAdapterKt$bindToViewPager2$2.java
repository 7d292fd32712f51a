package com.jz.jzdj.ui.binding;

import androidx.viewpager2.widget.ViewPager2;

import com.jz.jzdj.theatertab.widget.TheaterTabLayout;

/**
 * The page callback that binds a ViewPager2 to a TheaterTabLayout (bindToViewPager2): the page the
 * pager settles on becomes the selected tab.
 */
public final class ViewPagerBindingAdapterKt$bindToViewPager2$2 extends ViewPager2.OnPageChangeCallback {
    private final TheaterTabLayout tabLayout;

    public ViewPagerBindingAdapterKt$bindToViewPager2$2(TheaterTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onPageSelected(int position) {
        tabLayout.selectTab(position);
    }
}
