/*
 * Handles a tap on one tab in the theater tab bar: it reports a top classification click, hides
 * the tab's hint view and switches the view pager to that tab's page. Position, binding, tab data
 * and layout are fixed when the tab is bound.
 */
package com.jz.jzdj.theatertab.widget;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

import com.jz.jzdj.databinding.TheaterTabbarTabItemBinding;
import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventTracker;

import app.theater.tab.TabData;
import app.log.PageSourceTracker;

public final class TabItemClickListener implements View.OnClickListener {
    public final TheaterTabbarTabItemBinding binding;
    public final TheaterTabLayout tabLayout;
    public final int position;
    public final TabData tabData;

    public TabItemClickListener(int position, TheaterTabbarTabItemBinding binding, TabData tabData, TheaterTabLayout layout) {
        this.binding = binding;
        this.tabLayout = layout;
        this.position = position;
        this.tabData = tabData;
    }

    @Override
    public final void onClick(View it) {
        TheaterTabbarTabItemBinding binding = this.binding;
        TheaterTabLayout tabLayout = this.tabLayout;
        int position = this.position;
        TabData tabData = this.tabData;
        int i = TheaterTabLayout.DEFAULT_VALUE;
        // Each check throws on a null capture before the event is sent.
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(tabLayout, "this$0");
        Intrinsics.checkNotNullParameter(tabData, "$tabData");
        PageSourceTracker tracker = PageSourceTracker.INSTANCE;
        String pageSource = PageSourceTracker.getPageSource("");
        // The builder records the action, the tab id and the label, and uses an empty string for a
        // null label so the name parameter is never null.
        kotlin.jvm.functions.Function1<EventTracker.ParamMap, kotlin.Unit> paramsBuilder = p -> {
            p.putValue("click", "action");
            p.putValue(tabData.getTabId(), "top_classification_id");
            p.putValue(tabData.getLabel() != null ? tabData.getLabel() : "", "top_classification_name");
            return kotlin.Unit.INSTANCE;
        };
        EventTracker.report("page_theater_top_classification_click", pageSource, ActionType.EVENT_TYPE_CLICK, paramsBuilder);
        // The hint is hidden on every tap, including a tap on the tab already shown.
        binding.hintView.setVisibility(View.GONE);
        ViewPager2 viewPager2 = tabLayout.getViewPager();
        // If the layout has no pager attached, the tap only reports the event and hides the hint.
        if (viewPager2 != null) {
            // Passing false switches pages without a smooth scroll.
            viewPager2.setCurrentItem(position, false);
        }
    }
}
