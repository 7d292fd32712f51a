/*
 * Routes each LiveData emission to one of eight handlers, chosen by the type fixed at
 * construction, and casts target to the screen or dialog that handler expects. Each handler reads
 * the emitted value and updates that screen's bound views or state, such as its list models,
 * refresh layout, tip visibility, payment polling or history list. A type that does not match the
 * target's class fails with ClassCastException on the first emission, not at construction. The
 * handlers share no state of their own; everything they change lives on the target.
 */
package app.callback;

import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.data.response.AdTimeBean;
import com.jz.jzdj.data.response.HistoryBean;
import com.jz.jzdj.data.response.member.WxVipCheckPayResultBean;
import com.jz.jzdj.databinding.ActivityAllRankListBinding;
import com.jz.jzdj.databinding.ActivityRechargeKbRecordBinding;
import com.jz.jzdj.databinding.FragmentHomeVideoHistoryBinding;
import com.jz.jzdj.databinding.FragmentSquareBinding;
import com.jz.jzdj.databinding.FragmentTheaterSublistBinding;
import com.jz.jzdj.findtab.view.SquareFragment;
import com.jz.jzdj.theatertab.view.AllRankListActivity;
import com.jz.jzdj.theatertab.view.TheaterSubListNormal3cFragment;
import com.jz.jzdj.ui.activity.NewKBRechargeActivity;
import com.jz.jzdj.ui.activity.RechargeKbRecordActivity;
import com.jz.jzdj.ui.dialog.AdRewardDialog;
import com.jz.jzdj.ui.fragment.HomeVideoHistoryFragment;
import com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView;
import com.jz.jzdj.ui.viewmodel.CollectTabFragmentViewModel;
import com.jz.jzdj.ui.viewmodel.HomeVideoHistoryViewModel;
import com.jz.jzdj.ui.viewmodel.NewVipRechargeViewModel;
import com.jz.jzdj.upload.UploadWorkActivity;
import com.lib.common.ext.CommExtKt;
import com.lib.common.util.Toaster;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;
import com.drake.brv.utils.RecyclerUtilsKt;
import prefs.PreferenceStore;
import reward.RewardTimer;
import util.VipOrderHelper;
import util.ViewUtils;

public final class ActionObserver implements Observer {
    /**
     * Picks the handler in onChanged: 0 to 6 map one-to-one, and any other value, negatives
     * included, falls through to onChanged$7.
     */
    public final int type;
    /**
     * Cast by the chosen handler to its screen class, so it must match type; it is read on every
     * emission and never replaced.
     */
    public final Object target;

    public ActionObserver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    private final void onChanged$0(Object value) {
        SquareFragment this$0 = (SquareFragment) this.target;
        List fullList = (List) value;
        int i = SquareFragment.pageIndex;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        DirectionPreferenceRecyclerView rv = ((FragmentSquareBinding) this$0.getBinding()).rv;
        Intrinsics.checkNotNullExpressionValue(rv, "binding.rv");
        // Scrolls to the top before the models are replaced, so the new list is shown from its
        // first row rather than at the old offset.
        CommExtKt.scrollToPosition(rv, 0, 0);
        DirectionPreferenceRecyclerView rv2 = ((FragmentSquareBinding) this$0.getBinding()).rv;
        Intrinsics.checkNotNullExpressionValue(rv2, "binding.rv");
        // setModels swaps in the whole emitted list, so this path suits a fresh first page rather
        // than an appended one.
        RecyclerUtilsKt.getBindingAdapter(rv2).setModels(fullList);
    }

    private final void onChanged$1(Object value) {
        AllRankListActivity this$0 = (AllRankListActivity) this.target;
        String tip = (String) value;
        int i = AllRankListActivity.initGuard;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // TextUtils.isEmpty treats null as empty, so a null tip hides the tip view just as ""
        // does.
        ViewUtils.setVisible(((ActivityAllRankListBinding) this$0.getBinding()).tipView, !TextUtils.isEmpty(tip));
    }

    private final void onChanged$2(Object value) {
        TheaterSubListNormal3cFragment this$0 = (TheaterSubListNormal3cFragment) this.target;
        Boolean canLoadMore = (Boolean) value;
        int i = TheaterSubListNormal3cFragment.initGuard;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ((FragmentTheaterSublistBinding) this$0.getBinding()).refreshLayout.finishRefresh(true);
        SmartRefreshLayout smartRefreshLayout = ((FragmentTheaterSublistBinding) this$0.getBinding()).refreshLayout;
        // A null canLoadMore throws NullPointerException here, before load-more is touched.
        Intrinsics.checkNotNullExpressionValue(canLoadMore, "canLoadMore");
        smartRefreshLayout.setEnableLoadMore(canLoadMore.booleanValue());
    }

    private final void onChanged$3(Object value) {
        NewKBRechargeActivity  this$0 = (NewKBRechargeActivity ) this.target;
        WxVipCheckPayResultBean result = (WxVipCheckPayResultBean) value;
        int i = NewKBRechargeActivity.initGuard;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Handles a payment check result in three ways: status 0 keeps polling, status 1 moves on
        // to an order query, and any other status, null included, ends the payment. A null result
        // is ignored.
        if (result != null) {
            Integer deduct_status = result.getDeduct_status();
            if (deduct_status != null && deduct_status.intValue() == 0) {
                NewVipRechargeViewModel viewModel = this$0.getViewModel();
                String orderId = this$0.orderId;
                int count = this$0.checkCount;
                // The count is passed before it is incremented, so successive polls send 0, 1, 2
                // and so on until a non-zero status arrives.
                viewModel.checkPayResult(count, orderId);
                int next = this$0.checkCount;
                this$0.checkCount = next + 1;
            } else {
                // Reset on any final status, so the next order's polling starts again from 0.
                this$0.checkCount = 0;
                Integer deduct_status2 = result.getDeduct_status();
                if (deduct_status2 != null && deduct_status2.intValue() == 1) {
                    this$0.pendingOrderId = this$0.orderId;
                    // Records the order as pending and sets payState to 5 before querying, so the
                    // query result can be matched to this order.
                    this$0.payState = 5;
                    this$0.getViewModel().queryOrder(this$0.pendingOrderId);
                } else {
                    this$0.isPaying = false;
                    this$0.getViewModel().reload();
                    VipOrderHelper.dismissLoading();
                    // The order id is cleared both on the activity and in the shared
                    // PreferenceStore state, so neither copy resumes this order later.
                    if (!TextUtils.isEmpty(this$0.pendingOrderId)) {
                        this$0.pendingOrderId = "";
                    }
                    PreferenceStore.SharedState.instance.pendingOrderId = "";
                    String deduct_toast = result.getDeduct_toast();
                    // A null toast text shows nothing; the order is still treated as ended.
                    if (deduct_toast != null) {
                        Toaster.show(deduct_toast, false, null, null, null, 30);
                    }
                }
            }
        }
    }

    private final void onChanged$4(Object value) {
        RechargeKbRecordActivity  this$0 = (RechargeKbRecordActivity ) this.target;
        Pair args = (Pair) value;
        int i = RechargeKbRecordActivity.initGuard;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null first element throws on unboxing. When it is true, both flags go to finish;
        // otherwise only the refresh is ended with success.
        if (((Boolean) args.getFirst()).booleanValue()) {
            ((ActivityRechargeKbRecordBinding) this$0.getBinding()).refreshLayout.finish((Boolean) args.getFirst(), (Boolean) args.getSecond());
        } else {
            ((ActivityRechargeKbRecordBinding) this$0.getBinding()).refreshLayout.finishRefresh(true);
        }
    }

    private final void onChanged$5(Object value) {
        AdRewardDialog this$0 = (AdRewardDialog) this.target;
        AdTimeBean ad = (AdTimeBean) value;
        int i = AdRewardDialog.initGuard;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ad.getReward_duration();
        // Adds the reward time, shows the optional message, refreshes the timer and closes the
        // dialog, in that order. A null ad throws before any of these steps.
        RewardTimer.addDuration(ad.getReward_duration());
        String reward_message = ad.getReward_message();
        if (reward_message != null) {
            CommExtKt.showToast(reward_message, null, null, 7);
        }
        RewardTimer.refresh();
        this$0.dismiss();
    }

    private final void onChanged$6(Object value) {
        HomeVideoHistoryFragment this$0 = (HomeVideoHistoryFragment) this.target;
        List history = (List) value;
        int i = HomeVideoHistoryFragment.initGuard;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Set before any other check, so even a null or empty emission marks the data as loaded.
        this$0.dataLoaded = true;
        // While refreshing, checked positions and items are cleared so the new page replaces the
        // list; otherwise the entries are appended to what is there.
        if (((HomeVideoHistoryViewModel) this$0.getViewModel()).getRefreshing()) {
            RecyclerView rvVideo = ((FragmentHomeVideoHistoryBinding) this$0.getBinding()).rvVideo;
            Intrinsics.checkNotNullExpressionValue(rvVideo, "binding.rvVideo");
            RecyclerUtilsKt.getBindingAdapter(rvVideo).getCheckedPosition().clear();
            this$0.items.clear();
        }
        // A null or empty history leaves items, the empty flag and the refresh spinner untouched.
        if (!(history == null || history.isEmpty())) {
            ((CollectTabFragmentViewModel) this$0.collectTabViewModel.getValue()).showEmpty.setValue(Boolean.FALSE);
            Intrinsics.checkNotNullExpressionValue(history, "history");
            for (HistoryBean bannerItem : (List<HistoryBean>) history) {
                RecyclerView rvVideo2 = ((FragmentHomeVideoHistoryBinding) this$0.getBinding()).rvVideo;
                Intrinsics.checkNotNullExpressionValue(rvVideo2, "binding.rvVideo");
                // In toggle mode new entries start in edit state so they match the rows already
                // shown.
                if (RecyclerUtilsKt.getBindingAdapter(rvVideo2).getToggleMode()) {
                    bannerItem.setEdit(true);
                }
                this$0.items.add(bannerItem);
            }
            // Put the older-entries header before the first entry not from the last three days
            if (!this$0.items.contains(this$0.earlierHeader)) {
                // transDay counts the items before the first HistoryBean that is not from the last
                // three days, or is -1 if there is none. Example: [A recent, B recent, C old]
                // gives 2, so the header lands before C.
                Iterator<Object> it = this$0.items.iterator();
                int transDay = 0;
                while (true) {
                    if (!it.hasNext()) {
                        transDay = -1;
                        break;
                    }
                    Object next = it.next();
                    if (next instanceof HistoryBean && !((HistoryBean) next).getLastThreeDay()) {
                        break;
                    }
                    transDay++;
                }
                if (transDay >= 0) {
                    // The header is added only once per list because of the contains check; a
                    // refresh clears items, so the headers are placed again.
                    this$0.items.add(transDay, this$0.earlierHeader);
                }
            }
            // Put the recent-entries header before the first entry from the last three days
            if (!this$0.items.contains(this$0.recentHeader)) {
                // The search runs after the earlier header was inserted, so the indices already
                // include it. Continuing the example: A is at 0, giving [recentHeader, A, B,
                // earlierHeader, C].
                int todayday = -1;
                int index = 0;
                for (Object next : this$0.items) {
                    if (next instanceof HistoryBean && ((HistoryBean) next).getLastThreeDay()) {
                        todayday = index;
                        break;
                    }
                    index++;
                }
                if (todayday >= 0) {
                    this$0.items.add(todayday, this$0.recentHeader);
                }
            }
            ((FragmentHomeVideoHistoryBinding) this$0.getBinding()).refreshLayout.finishRefresh();
            // When everything was selected, the newly added rows are selected too.
            if (this$0.allSelected) {
                RecyclerView rvVideo3 = ((FragmentHomeVideoHistoryBinding) this$0.getBinding()).rvVideo;
                Intrinsics.checkNotNullExpressionValue(rvVideo3, "binding.rvVideo");
                BindingAdapter adapter = RecyclerUtilsKt.getBindingAdapter(rvVideo3);
                oa.c_2<Boolean> lazyFlag = BindingAdapter.I;
                adapter.checkedAll(true);
            }
            RecyclerView rvVideo4 = ((FragmentHomeVideoHistoryBinding) this$0.getBinding()).rvVideo;
            Intrinsics.checkNotNullExpressionValue(rvVideo4, "binding.rvVideo");
            // A full notify is needed because items were changed in place, with headers inserted
            // mid-list.
            RecyclerUtilsKt.getBindingAdapter(rvVideo4).notifyDataSetChanged();
        }
    }

    private final void onChanged$7(Object value) {
        UploadWorkActivity this$0 = (UploadWorkActivity) this.target;
        oa.f it = (oa.f) value;
        // The emitted value is not used; each emission triggers one upload event on the activity.
        UploadWorkActivity.onUploadEvent(this$0);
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
        } else if (i == 5) {
            onChanged$5(value);
        } else if (i == 6) {
            onChanged$6(value);
        } else {
            onChanged$7(value);
        }
    }
}
