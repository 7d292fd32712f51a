/*
 * Opens search from the find screen after reporting a discovery_click_search event. The page name
 * is used both as the report's page and as its page param, and it depends on which tab is
 * selected. The same tab choice is passed on to SearchActivity.
 */
package com.jz.jzdj.findtab.view;

import android.content.Context;
import android.view.View;

import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventTracker;
import com.jz.jzdj.search.view.SearchActivity;

import app.log.PageSourceTracker;

public final class FindSearchClickListener implements View.OnClickListener {
    public final FindFragment fragment;

    public FindSearchClickListener(FindFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FindFragment fragment = this.fragment;
        // 1 when the ranking tab is selected, else 0
        int fromTab = fragment.isRankingTabSelected() ? 1 : 0;
        String refPage;
        // On the ranking tab the page is fixed to page_rank; otherwise PageSourceTracker supplies
        // it.
        if (fromTab != 0) {
            refPage = "page_rank";
        } else {
            refPage = PageSourceTracker.INSTANCE.getPageSource("");
        }
        // The lambda captures refPage, so the page param always matches the page passed to report.
        kotlin.jvm.functions.Function1<EventTracker.ParamMap, kotlin.Unit> findFragment$initView$1$1 = p -> {
            p.putValue("click", "action");
            p.putValue(refPage, "page");
            p.putValue("search", "element_id");
            return kotlin.Unit.INSTANCE;
        };
        EventTracker.report("discovery_click_search", refPage, ActionType.EVENT_TYPE_CLICK, findFragment$initView$1$1);
        Context requireContext = fragment.requireContext();
        // Starts search with an empty string and fromTab, so a search started from the ranking tab
        // carries 1.
        SearchActivity.Companion.startSearch(requireContext, "", false, fromTab);
    }
}
