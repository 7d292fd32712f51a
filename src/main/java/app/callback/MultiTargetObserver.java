/*
 * Routes each LiveData emission to one of six handlers, chosen by type, each acting on the target
 * cast to its screen or binding. Unlike the other observers, this one keeps state across
 * emissions: the rank-list handler stores its page callback and title observer so that a repeated
 * list replaces the callback and registers the title observer only once. The other handlers finish
 * a refresh, scroll a list to the top, update task progress, report a history deletion or notify a
 * collection change.
 */
package app.callback;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.dldj.R;
import com.jz.jzdj.databinding.ActivityAllRankListBinding;
import com.jz.jzdj.databinding.DialogTodaytaskBinding;
import com.jz.jzdj.databinding.FragmentHomeVideoHistoryBinding;
import com.jz.jzdj.databinding.FragmentSquareBinding;
import com.jz.jzdj.databinding.FragmentTheaterSublistBinding;
import com.jz.jzdj.findtab.view.SquareFragment;
import com.jz.jzdj.theatertab.model.AllRankListTabVM;
import com.jz.jzdj.theatertab.view.AllRankListActivity;
import com.jz.jzdj.theatertab.view.AllRankListActivity$initViewPager$1;
import com.jz.jzdj.theatertab.view.AllRankListActivity$initViewPager$2;
import com.jz.jzdj.theatertab.view.TheaterSubListNormal3cFragment;
import com.jz.jzdj.theatertab.viewmodel.AllRankListViewModel;
import com.jz.jzdj.ui.dialog.todaytask.TodayTaskDialog;
import com.jz.jzdj.ui.fragment.HomeVideoHistoryFragment;
import com.jz.jzdj.ui.fragment.MineCollectBookFragment;
import com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView;
import com.lib.common.ext.CommExtKt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;
import app.callbacks.RankTabAdapter;
import org.greenrobot.eventbus.EventBus;
import app.event.HistoryRemoveEvent;
import com.drake.brv.utils.RecyclerUtilsKt;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import util.DensityUtil;

public final class MultiTargetObserver implements Observer {
    public final int type;
    public final Object target;
    /**
     * The callback registered on the last non-empty list. It is unregistered before a new one is
     * added, so only one is ever attached to the pager.
     */
    private AllRankListActivity$initViewPager$1 pageCallback;
    /**
     * Created on the first non-empty list only, so repeated list emissions do not add more
     * observers to the same title LiveData.
     */
    private CallbackObserver titleObserver;

    public MultiTargetObserver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    private final void onChanged$0(Object value) {
        SquareFragment this$0 = (SquareFragment) this.target;
        Boolean canLoadMore = (Boolean) value;
        int i = SquareFragment.pageIndex;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ((FragmentSquareBinding) this$0.getBinding()).refreshLayout.finishRefresh(true);
        SmartRefreshLayout smartRefreshLayout = ((FragmentSquareBinding) this$0.getBinding()).refreshLayout;
        Intrinsics.checkNotNullExpressionValue(canLoadMore, "canLoadMore");
        // A null canLoadMore throws NullPointerException before load-more is set.
        smartRefreshLayout.setEnableLoadMore(canLoadMore.booleanValue());
    }

    private final void onChanged$1(Object value) {
        AllRankListActivity this$0 = (AllRankListActivity) this.target;
        List list = (List) value;
        int i = AllRankListActivity.initGuard;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // An empty list leaves the pager, its adapter and the indicator as they were.
        if (!list.isEmpty()) {
            if (this.pageCallback != null) {
                ((ActivityAllRankListBinding) this$0.getBinding()).viewPager
                        .unregisterOnPageChangeCallback(this.pageCallback);
            }
            this.pageCallback = new AllRankListActivity$initViewPager$1(this$0, list);
            ((ActivityAllRankListBinding) this$0.getBinding()).viewPager
                    .registerOnPageChangeCallback(this.pageCallback);
            ((ActivityAllRankListBinding) this$0.getBinding()).viewPager
                    .setAdapter(new AllRankListActivity$initViewPager$2(this$0, list));
            // A new navigator with adjust mode off is built on each non-empty list, so the tabs
            // always match the emitted list.
            CommonNavigator mCommonNavigator = new CommonNavigator(this$0);
            mCommonNavigator.setAdjustMode(false);
            mCommonNavigator.setAdapter(new RankTabAdapter(this$0, list));
            ((ActivityAllRankListBinding) this$0.getBinding()).tabIndicator.setNavigator(mCommonNavigator);
            if (this.titleObserver == null) {
                this.titleObserver = new CallbackObserver(2, this$0);
                ((AllRankListViewModel) this$0.getViewModel()).tabState.titleChanged
                        .observe(this$0, this.titleObserver);
            }
            // Find the tab to open first; which flag counts depends on the pending select type
            Iterator it = list.iterator();
            // The index of the first tab matching the flag: isHot when needToHot is 1, isDefault
            // otherwise, and -1 when none matches.
            int indexOf = 0;
            while (true) {
                if (!it.hasNext()) {
                    indexOf = -1;
                    break;
                }
                AllRankListTabVM theaterTag = (AllRankListTabVM) it.next();
                if (this$0.needToHot == 1 ? theaterTag.isHot() : theaterTag.isDefault()) {
                    break;
                }
                indexOf++;
            }
            Integer found = indexOf;
            if (found.intValue() == -1) {
                found = null;
            }
            // A missing match falls back to the first tab. Example: with needToHot 1 and tabs
            // [default, hot], position is 1; with no hot tab it is 0.
            int position = found != null ? found.intValue() : 0;
            // Both flags are reset, so a later list opens on the default tab unless they are set
            // again. The page is then shown without smooth scrolling.
            this$0.selectType = 0;
            this$0.needToHot = 0;
            ((ActivityAllRankListBinding) this$0.getBinding()).viewPager.setCurrentItem(position, false);
        }
    }

    private final void onChanged$2(Object value) {
        TheaterSubListNormal3cFragment this$0 = (TheaterSubListNormal3cFragment) this.target;
        kotlin.Unit unit = (kotlin.Unit) value;
        int i = TheaterSubListNormal3cFragment.initGuard;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The value carries nothing; only the fragment that is the current page stops scrolling,
        // ends its refresh and jumps to the top.
        if (this$0.isCurrentPage()) {
            ((FragmentTheaterSublistBinding) this$0.getBinding()).rv.stopScroll();
            ((FragmentTheaterSublistBinding) this$0.getBinding()).refreshLayout.finishRefresh(true);
            DirectionPreferenceRecyclerView directionPreferenceRecyclerView = ((FragmentTheaterSublistBinding) this$0.getBinding()).rv;
            Intrinsics.checkNotNullExpressionValue(directionPreferenceRecyclerView, "binding.rv");
            CommExtKt.scrollToPosition(directionPreferenceRecyclerView, 0, 0);
            this$0.onScrolledToTop();
        }
    }

    private final void onChanged$3(Object value) {
        // The target here is the dialog's binding, which is passed on with the emitted pair.
        TodayTaskDialog.updateProgress((DialogTodaytaskBinding) this.target, (Pair) value);
    }

    private final void onChanged$4(Object value) {
        HomeVideoHistoryFragment this$0 = (HomeVideoHistoryFragment) this.target;
        int i = HomeVideoHistoryFragment.initGuard;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        CommExtKt.showIconToast("\u5220\u9664\u6210\u529f", R.mipmap.icon_toast_success, 48, DensityUtil.dpToPx(54));
        // After the success toast, deleting everything reloads the list and leaves toggle mode.
        // Otherwise checks are cleared, the mode is toggled and one HistoryRemoveEvent is posted
        // for each selected id.
        if (this$0.allSelected) {
            this$0.getViewModel().refresh();
            RecyclerView rvVideo = ((FragmentHomeVideoHistoryBinding) this$0.getBinding()).rvVideo;
            Intrinsics.checkNotNullExpressionValue(rvVideo, "binding.rvVideo");
            RecyclerUtilsKt.getBindingAdapter(rvVideo).toggle();
        } else {
            RecyclerView rvVideo2 = ((FragmentHomeVideoHistoryBinding) this$0.getBinding()).rvVideo;
            Intrinsics.checkNotNullExpressionValue(rvVideo2, "binding.rvVideo");
            RecyclerUtilsKt.getBindingAdapter(rvVideo2).getCheckedPosition().clear();
            RecyclerView rvVideo3 = ((FragmentHomeVideoHistoryBinding) this$0.getBinding()).rvVideo;
            Intrinsics.checkNotNullExpressionValue(rvVideo3, "binding.rvVideo");
            RecyclerUtilsKt.getBindingAdapter(rvVideo3).toggle();
            for (Number number : this$0.getSelectedIds()) {
                int id = number.intValue();
                HistoryRemoveEvent historyDeleteEvent = new HistoryRemoveEvent(id);
                // Each id is posted as its own event on the default EventBus.
                EventBus.getDefault().post(historyDeleteEvent);
            }
        }
    }

    @Override
    public final void onChanged(Object value) {
        int i = this.type;
        if (i == 0) {
            onChanged$0(value);
        } else if (i == 1) {
            onChanged$1(value);
        } else if (i == 2) {
            onChanged$2(value);
        } else if (i == 3) {
            onChanged$3(value);
        } else if (i == 4) {
            onChanged$4(value);
        } else {
            // Every type other than 0 to 4 lands here and ignores the emitted value.
            MineCollectBookFragment.onCollectChanged((MineCollectBookFragment) this.target);
        }
    }
}
