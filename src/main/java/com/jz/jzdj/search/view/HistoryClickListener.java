/*
 * One click-listener class serves two screens, chosen by the int given to the constructor. A value
 * of 0 runs a search from a history tag on SearchHomeFragment. Any other value toggles select-all
 * in HomeVideoHistoryFragment. The fragment and the Object argument are cast to the types each
 * branch expects, so a mismatched pair throws ClassCastException when clicked.
 */
package com.jz.jzdj.search.view;

import android.view.View;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.databinding.FragmentHomeVideoHistoryBinding;
import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventTracker;
import com.jz.jzdj.search.viewmodel.SearchViewModel;
import com.jz.jzdj.ui.fragment.BaseFragment;
import com.jz.jzdj.ui.fragment.HomeVideoHistoryFragment;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import app.log.PageSourceTracker;

public final class HistoryClickListener implements View.OnClickListener {
    /**
     * Picks the branch: 0 for a history tag, anything else for select-all.
     */
    public final int $parent;
    public final BaseFragment fragment;
    /**
     * Holds the tag's String for branch 0, or the list's BindingAdapter for the other branch.
     */
    public final Object $tagLabel;

    @Override
    public final void onClick(View v) {
        switch (this.$parent) {
            case 0:
                SearchHomeFragment searchHomeFragment = (SearchHomeFragment) this.fragment;
                String str = (String) this.$tagLabel;
                Intrinsics.checkNotNullParameter(searchHomeFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "$tagLabel");
                PageSourceTracker pageSourceTracker = PageSourceTracker.INSTANCE;
                EventTracker.report("pub_search_key_click", PageSourceTracker.INSTANCE.getPageSource(""), ActionType.EVENT_TYPE_CLICK, new SearchHistoryTagClick(str));
                // The source is set to history before the keyword values change and the page
                // switches.
                SearchActivity.Companion.setLastSearchSource("history_search");
                // The input box value and the searched keyword both get the tag, so the field
                // shows the word the results belong to. switchPage then shows the result page.
                searchHomeFragment.getSearchViewModel().inputKeyword.setValue(str);
                searchHomeFragment.getSearchViewModel().searchKeyword.setValue(str);
                searchHomeFragment.getSearchViewModel().switchPage(PageState.PageStateResult);
                return;
            default:
                HomeVideoHistoryFragment homeVideoHistoryFragment = (HomeVideoHistoryFragment) this.fragment;
                BindingAdapter bindingAdapter = (BindingAdapter) this.$tagLabel;
                Intrinsics.checkNotNullParameter(homeVideoHistoryFragment, "this$0");
                Intrinsics.checkNotNullParameter(bindingAdapter, "$adapter");
                // Toggle: when everything is selected, the label text changes, the flag is cleared
                // and the adapter unchecks every item. Otherwise the opposite happens. This keeps
                // the flag, the label and the adapter's checked state in step.
                if (homeVideoHistoryFragment.getAllSelected()) {
                    homeVideoHistoryFragment.getBinding().tvSelectAll.setText("全选");
                    homeVideoHistoryFragment.setAllSelected(false);
                    bindingAdapter.checkedAll(false);
                    return;
                }
                homeVideoHistoryFragment.getBinding().tvSelectAll.setText("取消全选");
                homeVideoHistoryFragment.setAllSelected(true);
                bindingAdapter.checkedAll(true);
                return;
        }
    }

    public HistoryClickListener(BaseFragment baseFragment, Object obj, int type) {
        this.$parent = type;
        this.fragment = baseFragment;
        this.$tagLabel = obj;
    }
}
