/*
 * Handles a tap on a top category tab. It logs a click event carrying the tab's data, hides that
 * tab's badge, and switches the tab layout's ViewPager2 to the tapped position without animation.
 */
package com.jz.jzdj.theatertab.widget;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.jz.jzdj.databinding.TheaterTabbarTabItemBinding;
import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventLogger;

import app.theater.tab.TabData;
import stat.db.PageInfo;

public final class TabClickListener implements View.OnClickListener {
    /**
     * Index of the tab, used directly as the ViewPager2 page index, so tab order and page order
     * must match.
     */
    public final int position;
    public final TabData tabData;
    public final TheaterTabLayout tabLayout;
    public final TheaterTabbarTabItemBinding itemBinding;

    public TabClickListener(int position, TheaterTabbarTabItemBinding theaterTabbarTabItemBinding, TabData tabData, TheaterTabLayout theaterTabLayout) {
        this.itemBinding = theaterTabbarTabItemBinding;
        this.tabLayout = theaterTabLayout;
        this.position = position;
        this.tabData = tabData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TheaterTabbarTabItemBinding theaterTabbarTabItemBinding = this.itemBinding;
        Intrinsics.checkNotNullParameter(theaterTabbarTabItemBinding, "$this_apply");
        TheaterTabLayout theaterTabLayout = this.tabLayout;
        Intrinsics.checkNotNullParameter(theaterTabLayout, "this$0");
        TabData tabData = this.tabData;
        Intrinsics.checkNotNullParameter(tabData, "$tabData");
        String page = PageInfo.resolvePage("");
        TheaterTabLayout$setTabs$1$1$1$1 theaterTabLayout$setTabs$1$1$1$1 = new TheaterTabLayout$setTabs$1$1$1$1(tabData);
        EventLogger.logEvent("page_theater_top_classification_click", page, ActionType.EVENT_TYPE_CLICK, theaterTabLayout$setTabs$1$1$1$1);
        // The badge is hidden even when no pager is attached, since this runs before the null
        // check.
        theaterTabbarTabItemBinding.tabBadge.setVisibility(View.GONE);
        ViewPager2 viewPager2 = theaterTabLayout.getViewPager();
        // With no pager attached, the tap only logs and clears the badge.
        if (viewPager2 != null) {
            // Passing false jumps to the page at once with no smooth-scroll animation.
            viewPager2.setCurrentItem(this.position, false);
        }
    }
}
