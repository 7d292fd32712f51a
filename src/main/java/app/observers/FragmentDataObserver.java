/*
 * Routes each observed value to one of several screens, chosen by the integer kind fixed at
 * construction. The target object holds the screen, dialog or list item the value is applied to.
 * onChanged casts both the target and the emitted value to whatever types its branch expects, so a
 * kind paired with the wrong target type fails with a ClassCastException at the first cast. The
 * branches fill recycler lists through their binding adapters and switch between empty and content
 * views. They also build a rank-list pager with its tab navigator, reload a theater sub-list,
 * forward an error message or ad info, and re-enable a follow flag.
 */
package app.observers;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.RankTabAdapter;
import app.callbacks.SwitchObserver;
import com.drake.brv.BindingAdapter;
import com.jz.jzdj.data.response.FollowVO;
import com.jz.jzdj.data.response.RecommendVideoBean;
import com.jz.jzdj.databinding.ActivityAllRankListBinding;
import com.jz.jzdj.databinding.ActivityRechargeKbRecordBinding;
import com.jz.jzdj.databinding.FragmentMineCollectBookBinding;
import com.jz.jzdj.databinding.FragmentSearchResultBookBinding;
import com.jz.jzdj.databinding.FragmentSquareBinding;
import com.jz.jzdj.databinding.FragmentTheaterSublistBinding;
import com.jz.jzdj.findtab.view.SquareFragment;
import com.jz.jzdj.search.view.SearchResultBookFragment;
import com.jz.jzdj.theatertab.model.AllRankListTabVM;
import com.jz.jzdj.theatertab.view.AllRankListActivity;
import com.jz.jzdj.theatertab.view.AllRankListPagerAdapter;
import com.jz.jzdj.theatertab.view.TheaterSubListNormal3cFragment;
import com.jz.jzdj.theatertab.viewmodel.AllRankListViewModel;
import com.jz.jzdj.ui.activity.RechargeKbRecordActivity;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.jz.jzdj.ui.activity.shortvideo.payrefresh.PayRefreshController;
import com.jz.jzdj.ui.dialog.todaytask.TodayTaskDialog;
import com.jz.jzdj.ui.fragment.HomeVideoHistoryFragment;
import com.jz.jzdj.ui.fragment.MineCollectBookFragment;
import com.jz.jzdj.ui.fragment.VideoFragment;
import com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView;
import com.jz.jzdj.ui.viewmodel.MineCollectBookViewModel;
import com.lib.common.ext.CommExtKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

import app.signin.model.BookCollectListItemVM;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import com.drake.brv.utils.RecyclerUtilsKt;
import app.log2.ViewUtils;

/**
 * Observer shared by several screens; {@code kind} selects which screen callback runs.
 */
public final class FragmentDataObserver implements Observer {
    /**
     * Values 0 to 8 have their own branch in onChanged; any other value falls to the default
     * branch, which treats target as a RecommendVideoBean.
     */
    public final int kind;
    /**
     * Must be an instance of the type the branch for kind casts to; it is held for as long as this
     * observer is registered.
     */
    public final Object target;

    public FragmentDataObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                SquareFragment fragment = (SquareFragment) target;
                List models = (List) obj;
                int defaultOffset = SquareFragment.DEFAULT_OFFSET;
                RecyclerView recyclerView = fragment.getBinding().rv;
                // Appends to the models already in the adapter instead of replacing them, so each
                // emission adds another page; a null list would throw here.
                RecyclerUtilsKt.getBindingAdapter(recyclerView).addModels(models);
                return;
            }
            case 1: {
                SearchResultBookFragment fragment = (SearchResultBookFragment) target;
                List books = (List) obj;
                int defaultPosition = SearchResultBookFragment.defaultPosition;
                RecyclerView recyclerView = fragment.getBinding().rvBook;
                // Replaces every model, so the list always shows exactly the latest emission.
                RecyclerUtilsKt.getBindingAdapter(recyclerView).setModels(books);
                // After each emission exactly one of emptyView and rvBook is visible: an empty
                // list shows the empty view, anything else shows the list.
                if (books.isEmpty()) {
                    ViewUtils.show(fragment.getBinding().emptyView);
                    ViewUtils.hide(fragment.getBinding().rvBook);
                    return;
                }
                ViewUtils.hide(fragment.getBinding().emptyView);
                ViewUtils.show(fragment.getBinding().rvBook);
                return;
            }
            case 2: {
                AllRankListActivity activity = (AllRankListActivity) target;
                List tabs = (List) obj;
                int defaultTab = AllRankListActivity.defaultTab;
                // An empty tab list leaves the pager, indicator and selected tab untouched.
                if (!tabs.isEmpty()) {
                    activity.getBinding().viewPager.registerOnPageChangeCallback(new androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
                        // The binding already passes page changes to tabIndicator; the selected
                        // tab's index, title and top image go to the view model here.
                        @Override
                        public void onPageSelected(int position) {
                            // Looks the tab up by pager position, which works because the pager
                            // adapter below is built from this same list in the same order.
                            AllRankListTabVM tabVm = (AllRankListTabVM) tabs.get(position);
                            activity.getViewModel().setCurrentTabIndex(position);
                            activity.getViewModel().getAppBarState().getTitleText().setValue(tabVm.getTitle());
                            activity.getViewModel().getAppBarState().getSubTitleText().setValue(tabVm.getTopBgImgUrl());
                        }
                    });
                    activity.getBinding().viewPager.setAdapter(new AllRankListPagerAdapter(activity, tabs));
                    CommonNavigator commonNavigator = new CommonNavigator(activity);
                    commonNavigator.setAdjustMode(false);
                    // The navigator and the pager get the same tabs list, so indicator tab i and
                    // page i always refer to the same entry.
                    commonNavigator.setAdapter(new RankTabAdapter(activity, tabs));
                    activity.getBinding().tabIndicator.setNavigator(commonNavigator);
                    // Keeps observing the app bar's loading flag for the activity's lifecycle,
                    // once per non-empty tab emission.
                    activity.getViewModel().getAppBarState().isLoading().observe(activity, new SwitchObserver(0, activity));
                    // Select the hot tab when requested, otherwise the default tab
                    Iterator iterator = tabs.iterator();
                    // Linear search that leaves tabIndex at the first tab matching the wanted
                    // flag, or -1 when none does. For example, with needToHot 1 and tabs [default,
                    // hot, hot], the search stops at 1.
                    int tabIndex = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            tabIndex = -1;
                            break;
                        }
                        AllRankListTabVM allRankListTabVM = (AllRankListTabVM) iterator.next();
                        boolean matches;
                        if (activity.needToHot == 1) {
                            matches = allRankListTabVM.isHot();
                        } else {
                            matches = allRankListTabVM.isDefault();
                        }
                        if (matches) {
                            break;
                        } else {
                            tabIndex++;
                        }
                    }
                    // A -1 becomes null and then 0, so when no tab matches, the first tab is
                    // shown; a match at 2 stays 2.
                    Integer valueOf = Integer.valueOf(tabIndex);
                    if (!(valueOf.intValue() != -1)) {
                        valueOf = null;
                    }
                    int intValue = valueOf != null ? valueOf.intValue() : 0;
                    // Cleared so that a later tab emission picks the default tab instead of the
                    // hot one again.
                    activity.needToHot = 0;
                    // false jumps straight to the page without the smooth-scroll animation.
                    activity.getBinding().viewPager.setCurrentItem(intValue, false);
                    return;
                }
                return;
            }
            case 3: {
                TheaterSubListNormal3cFragment fragment = (TheaterSubListNormal3cFragment) target;
                int initialOffset = TheaterSubListNormal3cFragment.INITIAL_OFFSET;
                // An emission that arrives while the fragment is not resumed is dropped, not
                // deferred.
                if (fragment.isResumedState()) {
                    // The fling is stopped before jumping to the top, so leftover scroll momentum
                    // cannot move the list away from position 0 again. The refresh header is
                    // closed as successful before the view model reloads.
                    fragment.getBinding().rv.stopScroll();
                    fragment.getBinding().refreshLayout.finishRefresh(true);
                    DirectionPreferenceRecyclerView directionPreferenceRecyclerView = fragment.getBinding().rv;
                    CommExtKt.scrollToPositionWithOffset(directionPreferenceRecyclerView, 0, 0);
                    fragment.resetTranslation();
                    fragment.getViewModel().refresh();
                    return;
                }
                return;
            }
            case 4: {
                RechargeKbRecordActivity activity = (RechargeKbRecordActivity) target;
                List list = (List) obj;
                int defaultIndex = MineCollectBookFragment.DEFAULT_INDEX;
                int firstPageIndex = RechargeKbRecordActivity.FIRST_PAGE_INDEX;
                // A null or empty list leaves both the status view and the adapter's models as
                // they were.
                if (!(list == null || list.isEmpty())) {
                    activity.getBinding().statusView.showSuccess();
                    // When the adapter is still null, the status view switches to success but no
                    // models are set.
                    BindingAdapter bindingAdapter = activity.getAdapter();
                    if (bindingAdapter != null) {
                        bindingAdapter.setModels(list);
                        return;
                    }
                    return;
                }
                return;
            }
            case 5: {
                ShortVideoActivity2 activity = (ShortVideoActivity2) target;
                String msg = (String) obj;
                int initialPosition = ShortVideoActivity2.initialPosition;
                PayRefreshController payRefreshController = activity.getPayRefreshController();
                payRefreshController.onUserInfoError(msg);
                return;
            }
            case 6:
                // Cases 6 and 7 hand the cast value to static helpers on the target's own class.
                TodayTaskDialog.onAdInfoChanged((TodayTaskDialog) target, (Pair) obj);
                return;
            case 7:
                HomeVideoHistoryFragment.showEmptyState((HomeVideoHistoryFragment) target, (Boolean) obj);
                return;
            case 8: {
                MineCollectBookFragment fragment = (MineCollectBookFragment) target;
                List list = (List) obj;
                // During a refresh, checked positions and items are cleared first so the new page
                // replaces the old one; otherwise the list is appended to, as for load-more.
                if (fragment.getViewModel().isRefreshing()) {
                    RecyclerView recyclerView = fragment.getBinding().rvCollectList;
                    RecyclerUtilsKt.getBindingAdapter(recyclerView).getCheckedPosition().clear();
                    fragment.getItems().clear();
                }
                if (!(list == null || list.isEmpty())) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        BookCollectListItemVM item = (BookCollectListItemVM) iterator.next();
                        RecyclerView recyclerView = fragment.getBinding().rvCollectList;
                        // While the adapter is in toggle mode, every incoming item starts out
                        // selected.
                        if (RecyclerUtilsKt.getBindingAdapter(recyclerView).getToggleMode()) {
                            item.setSelected(true);
                        }
                        fragment.getItems().add(item);
                    }
                    fragment.getBinding().statusView.showSuccess();
                    // When the all-selected flag is set, the newly appended rows are checked as
                    // well.
                    if (fragment.getAllSelected()) {
                        RecyclerView recyclerView = fragment.getBinding().rvCollectList;
                        RecyclerUtilsKt.getBindingAdapter(recyclerView).checkedAll(true);
                    }
                    RecyclerView recyclerView = fragment.getBinding().rvCollectList;
                    // Items were added to the fragment's list directly, so every row is rebound
                    // here.
                    RecyclerUtilsKt.getBindingAdapter(recyclerView).notifyDataSetChanged();
                    return;
                }
                return;
            }
            default: {
                // The emitted string is never read: any emission re-enables the follow flag, but
                // only when both the follow object and its flag exist.
                RecommendVideoBean item = (RecommendVideoBean) target;
                String str = (String) obj;
                int placeholderIndex = VideoFragment.PLACEHOLDER_INDEX;
                FollowVO followVO = item.getFollowVO();
                if (followVO != null) {
                    ObservableBoolean enable = followVO.getEnable();
                    if (enable != null) {
                        enable.set(true);
                        return;
                    }
                }
                return;
            }
        }
    }
}
