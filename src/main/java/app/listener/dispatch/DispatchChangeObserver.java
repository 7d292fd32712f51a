/*
 * Routes one LiveData change to one of nine owners, chosen by the integer kind fixed at
 * construction. onChanged casts target and value to the types that kind expects, then updates that
 * owner's refresh layout, dialogs, buttons or list. Kinds 0 to 8 each expect their own owner type,
 * and any other kind falls to the default branch, which expects a VideoFragment. No branch checks
 * types before casting, so a kind paired with the wrong target or value fails with
 * ClassCastException at its first cast.
 */
package app.listener.dispatch;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.jz.jzdj.app.util.FollowActionUtil;
import com.jz.jzdj.data.response.AppointmentBean;
import com.jz.jzdj.data.response.Resource;
import com.jz.jzdj.data.response.member.VipStatusBean;
import com.jz.jzdj.databinding.ActivityMineHistoryBinding;
import com.jz.jzdj.databinding.ActivityTheaterDetailBinding;
import com.jz.jzdj.databinding.DialogTodaytaskBinding;
import com.jz.jzdj.databinding.FragmentCollectTheaterBinding;
import com.jz.jzdj.databinding.FragmentTheaterSublistBinding;
import com.jz.jzdj.theatertab.view.TheaterSubListNormal1cFragment;
import com.jz.jzdj.ui.activity.LoginOneKeyActivity;
import com.jz.jzdj.ui.activity.MineHistoryActivity;
import com.jz.jzdj.ui.activity.PasswordSettingPhoneCodeActivity;
import com.jz.jzdj.ui.activity.TheaterDetailActivity;
import com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsNewActivity;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.jz.jzdj.ui.dialog.AddFavDialog;
import com.jz.jzdj.ui.dialog.LoginDialog;
import com.jz.jzdj.ui.dialog.todaytask.TodayTaskDialog;
import com.jz.jzdj.ui.fragment.CollectTheaterFragment;
import com.jz.jzdj.ui.fragment.VideoFragment;
import com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView;
import com.jz.jzdj.ui.view.statusview.StatusView;
import com.jz.jzdj.ui.viewmodel.CollectTabFragmentViewModel;
import com.jz.jzdj.ui.viewmodel.TheaterDetailViewModel;
import com.lib.common.ext.CommExtKt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import collect.CollectEmptyItem;
import collect.CollectItem;
import collect.CollectMoreItem;
import collect.CollectionDisplayItem;
import event.TodayTaskEvent;
import kotlin.Pair;

/**
 * Shared LiveData observer; {@code kind} selects which owner handles the change.
 */
public final class DispatchChangeObserver implements Observer {
    /**
     * Picks the branch in onChanged; it must agree with the runtime type of target and with the
     * type of value the observed LiveData emits.
     */
    public final int kind;
    /**
     * Owner that receives the update; it is held for as long as this observer stays registered.
     */
    public final Object target;

    public DispatchChangeObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        int currentKind = this.kind;
        LoginDialog loginDialog = null;
        Object owner = this.target;
        switch (currentKind) {
            case 0:
                Boolean canLoadMore = (Boolean) value;
                int normalFragmentInit = TheaterSubListNormal1cFragment.STABLE;
                // Fails fast on a null owner before any binding is read.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ((FragmentTheaterSublistBinding) ((TheaterSubListNormal1cFragment) owner).getBinding()).refreshLayout.finishRefresh(true);
                SmartRefreshLayout smartRefreshLayout = ((FragmentTheaterSublistBinding) ((TheaterSubListNormal1cFragment) owner).getBinding()).refreshLayout;
                // A null value throws here rather than on the unboxing below.
                Intrinsics.checkNotNullExpressionValue(canLoadMore, "canLoadMore");
                smartRefreshLayout.setEnableLoadMore(canLoadMore.booleanValue());
                return;
            case 1:
                Boolean loggedIn = (Boolean) value;
                LoginOneKeyActivity.Companion companion = LoginOneKeyActivity.Companion;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullExpressionValue(loggedIn, "it");
                if (loggedIn.booleanValue()) {
                    // Only a LoginDialog added under the tag "loginDialog" is dismissed; no
                    // fragment, or a fragment of another type under that tag, leaves loginDialog
                    // null and nothing happens.
                    Fragment findFragmentByTag = ((LoginOneKeyActivity) owner).getSupportFragmentManager().findFragmentByTag("loginDialog");
                    if (findFragmentByTag instanceof LoginDialog) {
                        loginDialog = (LoginDialog) findFragmentByTag;
                    }
                    if (loginDialog != null) {
                        loginDialog.dismiss();
                    }
                } else {
                    ((LoginOneKeyActivity) owner).showLoginDialog();
                }
                return;
            case 2:
                Pair pair = (Pair) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The first element picks the call: true ends the layout through finish with
                // success and passes the second element on, false only ends the refresh. A null
                // first element throws on unboxing.
                if (((Boolean) pair.getFirst()).booleanValue()) {
                    ((ActivityMineHistoryBinding) ((MineHistoryActivity) owner).getBinding()).refreshLayout.finish(true, (Boolean) pair.getSecond());
                    return;
                } else {
                    ((ActivityMineHistoryBinding) ((MineHistoryActivity) owner).getBinding()).refreshLayout.finishRefresh(true);
                    return;
                }
            case 3:
                // The value is never read in this branch; only the fact that a change arrived
                // matters.
                PasswordSettingPhoneCodeActivity passwordSettingPhoneCodeActivity = (PasswordSettingPhoneCodeActivity) owner;
                Intrinsics.checkNotNullParameter(passwordSettingPhoneCodeActivity, "this$0");
                CommExtKt.showShortToast("验证码发送成功");
                // The countdown is started after the toast on every change this branch receives.
                passwordSettingPhoneCodeActivity.countDownTimer.start();
                return;
            case 4:
                TheaterDetailActivity theaterDetailActivity = (TheaterDetailActivity) owner;
                Resource resource = (Resource) value;
                int theaterDetailInit = TheaterDetailActivity.DEFAULT_SECTION_INDEX;
                ((ActivityTheaterDetailBinding) theaterDetailActivity.getBinding()).appointmentButton.setEnabled(true);
                // Only a successful response changes local state; a failure leaves the appointment
                // and its view as they were.
                if (resource.isSuccessful()) {
                    // The booked flag is toggled on the bean already held in the view model rather
                    // than read from the response: a booked bean becomes unbooked and shows the
                    // cancel toast, an unbooked one becomes booked. A null bean skips both the
                    // toggle and the view update.
                    AppointmentBean appointment = ((TheaterDetailViewModel) theaterDetailActivity.getViewModel()).appointmentData.getValue();
                    if (appointment != null) {
                        if (appointment.isBooked()) {
                            appointment.unBook();
                            CommExtKt.showToast("已取消预约", null, null, null);
                        } else {
                            appointment.book();
                            CommExtKt.showToast("预约成功，上线后通知您！", null, null, null);
                        }
                        theaterDetailActivity.updateAppointmentView(appointment);
                    }
                }
                return;
            case 5:
                Boolean showAddFav = (Boolean) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullExpressionValue(showAddFav, "it");
                // True opens AddFavDialog on the collection activity; false shows the follow tip
                // instead.
                if (showAddFav.booleanValue()) {
                    new AddFavDialog((VideoCollectionDetailsNewActivity) owner).show();
                    return;
                } else {
                    FollowActionUtil.showFollowTip(true);
                    return;
                }
            case 6:
                // Handled by a static method on the activity, which receives the owner and the raw
                // status bean.
                ShortVideoActivity2.onVipStatusChanged((ShortVideoActivity2) owner, (VipStatusBean) value);
                return;
            case 7:
                TodayTaskEvent todayTaskEvent = (TodayTaskEvent) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Only events with type 2 that report success reach the status view; all other
                // events are ignored.
                if (todayTaskEvent.type == 2 && todayTaskEvent.success) {
                    DialogTodaytaskBinding dialogTodaytaskBinding = ((TodayTaskDialog) owner).getBinding();
                    // The dialog's binding can be null, so the status view is reached through two
                    // null checks before showSuccess.
                    StatusView statusView = dialogTodaytaskBinding != null ? dialogTodaytaskBinding.statusView : null;
                    if (statusView != null) {
                        statusView.showSuccess();
                    }
                }
                return;
            case 8:
                CollectTheaterFragment collectTheaterFragment = (CollectTheaterFragment) owner;
                Intrinsics.checkNotNullParameter(collectTheaterFragment, "this$0");
                // While no item is pending removal, the change is ignored.
                CollectItem collectItem = collectTheaterFragment.pendingRemoveItem;
                if (collectItem != null) {
                    DirectionPreferenceRecyclerView directionPreferenceRecyclerView = ((FragmentCollectTheaterBinding) collectTheaterFragment.getBinding()).rvCollect;
                    Intrinsics.checkNotNullExpressionValue(directionPreferenceRecyclerView, "binding.rvCollect");
                    // Edits go straight into the adapter's mutable model list; the adapter is told
                    // about them only once, at the end.
                    com.drake.brv.utils.RecyclerUtilsKt.getMutable(directionPreferenceRecyclerView).remove(collectItem);
                    DirectionPreferenceRecyclerView directionPreferenceRecyclerView2 = ((FragmentCollectTheaterBinding) collectTheaterFragment.getBinding()).rvCollect;
                    Intrinsics.checkNotNullExpressionValue(directionPreferenceRecyclerView2, "binding.rvCollect");
                    Iterable items = com.drake.brv.utils.RecyclerUtilsKt.getMutable(directionPreferenceRecyclerView2);
                    // Counts what is left as real entries: only CollectItem and
                    // CollectionDisplayItem models qualify, so placeholder rows do not keep the
                    // list non-empty.
                    ArrayList arrayList = new ArrayList();
                    for (Object item : items) {
                        if (!(item instanceof CollectItem) && !(item instanceof CollectionDisplayItem)) {
                            continue;
                        }
                        arrayList.add(item);
                    }
                    // Example: removing the only CollectItem from [CollectItem, CollectMoreItem]
                    // leaves no real entries, so collectEmpty is set, the CollectMoreItem is
                    // removed and a CollectEmptyItem is put at index 0, giving [CollectEmptyItem].
                    if (arrayList.isEmpty()) {
                        ((CollectTabFragmentViewModel) collectTheaterFragment.tabViewModel.getValue()).collectEmpty.setValue(Boolean.TRUE);
                        DirectionPreferenceRecyclerView directionPreferenceRecyclerView3 = ((FragmentCollectTheaterBinding) collectTheaterFragment.getBinding()).rvCollect;
                        Intrinsics.checkNotNullExpressionValue(directionPreferenceRecyclerView3, "binding.rvCollect");
                        Iterable remainingItems = com.drake.brv.utils.RecyclerUtilsKt.getMutable(directionPreferenceRecyclerView3);
                        ArrayList arrayList2 = new ArrayList();
                        // CollectMoreItem rows are gathered into a separate list first and removed
                        // afterwards in one removeAll call, so the model list is not changed while
                        // it is being iterated.
                        for (Object remaining : remainingItems) {
                            if (remaining instanceof CollectMoreItem) {
                                arrayList2.add(remaining);
                            }
                        }
                        DirectionPreferenceRecyclerView directionPreferenceRecyclerView4 = ((FragmentCollectTheaterBinding) collectTheaterFragment.getBinding()).rvCollect;
                        Intrinsics.checkNotNullExpressionValue(directionPreferenceRecyclerView4, "binding.rvCollect");
                        com.drake.brv.utils.RecyclerUtilsKt.getMutable(directionPreferenceRecyclerView4).removeAll(kotlin.collections.b.L(arrayList2));
                        DirectionPreferenceRecyclerView directionPreferenceRecyclerView5 = ((FragmentCollectTheaterBinding) collectTheaterFragment.getBinding()).rvCollect;
                        Intrinsics.checkNotNullExpressionValue(directionPreferenceRecyclerView5, "binding.rvCollect");
                        // The empty placeholder is inserted at index 0 so it heads the list.
                        com.drake.brv.utils.RecyclerUtilsKt.getMutable(directionPreferenceRecyclerView5).add(0, new CollectEmptyItem());
                    }
                    DirectionPreferenceRecyclerView directionPreferenceRecyclerView6 = ((FragmentCollectTheaterBinding) collectTheaterFragment.getBinding()).rvCollect;
                    Intrinsics.checkNotNullExpressionValue(directionPreferenceRecyclerView6, "binding.rvCollect");
                    // A single full refresh covers the removal and, when the list became empty,
                    // the placeholder swap.
                    com.drake.brv.utils.RecyclerUtilsKt.getBindingAdapter(directionPreferenceRecyclerView6).notifyDataSetChanged();
                    return;
                }
                return;
            // Reached by every kind outside 0 to 8, negatives included; target must then be a
            // VideoFragment and value a Boolean.
            default:
                Boolean shouldReload = (Boolean) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullExpressionValue(shouldReload, "it");
                // Only true reloads; false leaves the fragment as it is.
                if (shouldReload.booleanValue()) {
                    ((VideoFragment) owner).reloadData();
                    return;
                }
                return;
        }
    }
}
