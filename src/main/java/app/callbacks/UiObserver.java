/*
 * Dispatches LiveData emissions across eleven branches through one Observer. The constructor
 * integer selects the case, and the target is cast to that screen. Most cases unpack the emitted
 * value themselves, as a List, a Pair of Booleans, a status bean or a coupon list. They then push
 * it into the screen's adapter, refresh layout, dialog or view model. The play-list case keeps an
 * itemType 100 entry at the end of the short-video list and notifies the adapter of each insert or
 * removal.
 */
package app.callbacks;

import android.view.View;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.jzdj.data.response.member.VipCouponListBean;
import com.jz.jzdj.data.response.member.VipOrderStatus;
import com.jz.jzdj.data.response.member.VipStatusBean;
import com.jz.jzdj.databinding.ActivityAutoBuyRecordBinding;
import com.jz.jzdj.databinding.ActivityFreeKbRecordBinding;
import com.jz.jzdj.databinding.ActivitySettingBinding;
import com.jz.jzdj.databinding.FragmentTheaterSublistBinding;
import com.jz.jzdj.theatertab.view.TheaterSubListNormalOperationFragment;
import com.jz.jzdj.ui.activity.AutoBuyRecordActivity;
import com.jz.jzdj.ui.activity.FreeKBRecordActivity;
import com.jz.jzdj.ui.activity.NewVipRechargeActivity;
import com.jz.jzdj.ui.activity.SettingActivity;
import com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsActivity;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.jz.jzdj.ui.dialog.NewVipRechargeDialog;
import com.jz.jzdj.ui.dialog.signIn.daily.DailySignInDialog;
import com.jz.jzdj.ui.fragment.AiVideoFragment;
import com.jz.jzdj.ui.fragment.MineLikeItFragment;
import com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView;
import com.jz.jzdj.ui.view.SettingItem;

import java.util.Collection;
import java.util.List;

import app.player.VideoItem;
import app.video.player.ListItem;
import app.signin.model.SignInDetailVM;
import app.binding.ViewBindingAdapter;
import kotlin.collections.CollectionsKt;
import com.drake.brv.utils.RecyclerUtilsKt;

import kotlin.Pair;

public final class UiObserver implements Observer {

    // selects which callback body runs for the observed value
    public final int kind;
    /**
     * The receiver of the callback. Its class must match the one that kind expects.
     */
    public final Object target;

    public UiObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                TheaterSubListNormalOperationFragment operationFragment = (TheaterSubListNormalOperationFragment) this.target;
                List list = (List) obj;
                DirectionPreferenceRecyclerView recyclerView = operationFragment.getBinding().rv;
                // Adds the emitted models to the adapter's existing content instead of replacing
                // it.
                RecyclerUtilsKt.getBindingAdapter(recyclerView).addModels(list);
                return;
            case 1:
                AutoBuyRecordActivity autoBuyActivity = (AutoBuyRecordActivity) this.target;
                Pair autoBuyResult = (Pair) obj;
                // When the Pair's first flag is true, both Booleans are passed to finish(). When
                // it is false, only the refresh is closed as successful, and second is ignored.
                if (((Boolean) autoBuyResult.getFirst()).booleanValue()) {
                    autoBuyActivity.getBinding().refreshLayout.finish((Boolean) autoBuyResult.getFirst(), (Boolean) autoBuyResult.getSecond());
                    return;
                } else {
                    autoBuyActivity.getBinding().refreshLayout.finishRefresh(true);
                    return;
                }
            case 2:
                FreeKBRecordActivity freeKbActivity = (FreeKBRecordActivity) this.target;
                Pair freeKbResult = (Pair) obj;
                // Uses the same Pair test as case 1. Here the false branch closes load-more and
                // clears the activity's refreshing flag instead.
                if (((Boolean) freeKbResult.getFirst()).booleanValue()) {
                    freeKbActivity.getBinding().refreshLayout.finish((Boolean) freeKbResult.getFirst(), (Boolean) freeKbResult.getSecond());
                    return;
                } else {
                    freeKbActivity.getBinding().refreshLayout.finishLoadMore(true);
                    freeKbActivity.setRefreshing(false);
                    return;
                }
            case 3:
                ((NewVipRechargeActivity) this.target).handleOrderStatus((VipOrderStatus) obj);
                return;
            case 4:
                SettingActivity settingActivity = (SettingActivity) this.target;
                VipStatusBean vipStatusBean = (VipStatusBean) obj;
                SettingItem settingItem = settingActivity.getBinding().autoBuy;
                // A null status bean hides the auto-buy item, just as a false isShowRenew would.
                ViewBindingAdapter.bindVisibleOrGone(settingItem, vipStatusBean != null ? vipStatusBean.isShowRenew() : false);
                return;
            case 5:
                VideoCollectionDetailsActivity collectionActivity = (VideoCollectionDetailsActivity) this.target;
                return;
            case 6:
                ShortVideoActivity2 shortVideoActivity = (ShortVideoActivity2) this.target;
                Collection collection = (List) obj;
                // The ending recommendation is refreshed first. With an empty play list, nothing
                // else changes.
                shortVideoActivity.refreshEndingRecommend();
                if (!shortVideoActivity.getPlayItems().isEmpty()) {
                    VideoItem lastItem = CollectionsKt.lastOrNull(shortVideoActivity.getPlayItems());
                    boolean lastIsPlaceholder = lastItem != null && lastItem.itemType == 100;
                    // A null or empty emission removes the trailing itemType 100 entry. Notifying
                    // at the new size points at the index that entry held, e.g. 10 items become 9
                    // and index 9 is reported removed.
                    if ((collection == null || collection.isEmpty()) && lastIsPlaceholder) {
                        CollectionsKt.removeLast(shortVideoActivity.getPlayItems());
                        RecyclerView.Adapter adapter = shortVideoActivity.getAdapter();
                        if (adapter != null) {
                            adapter.notifyItemRemoved(shortVideoActivity.getPlayItems().size());
                        }
                    }
                    // When getParentTheaterId() is not -1 and no itemType 100 entry is still last,
                    // one is appended and index size - 1 is notified, e.g. 9 items become 10, inserted at 9.
                    if (shortVideoActivity.getParentTheaterId() != -1 && !(lastIsPlaceholder && collection != null && !collection.isEmpty())) {
                        // After a removal, lastIsPlaceholder is still true and the emission is
                        // empty, so a set parent theater id appends the entry again. For example,
                        // 10 items drop to 9 and then return to 10.
                        shortVideoActivity.getPlayItems().add(new ListItem(null, "", 100));
                        RecyclerView.Adapter insertAdapter = shortVideoActivity.getAdapter();
                        if (insertAdapter != null) {
                            insertAdapter.notifyItemInserted(shortVideoActivity.getPlayItems().size() - 1);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 7:
                NewVipRechargeDialog rechargeDialog = (NewVipRechargeDialog) this.target;
                VipCouponListBean vipCouponListBean = (VipCouponListBean) obj;
                if (vipCouponListBean != null && (!vipCouponListBean.getAvailableCoupons().isEmpty())) {
                    // The first available coupon is preselected and coupon state 2 is posted.
                    // postValue hands the update to the main thread instead of setting it at once.
                    rechargeDialog.setSelectedCoupon(vipCouponListBean.getAvailableCoupons().get(0));
                    rechargeDialog.getViewModel().getCouponState().postValue(2);
                    return;
                } else {
                    // With no bean or no available coupons, the coupon area is hidden before the
                    // coupon visibility update runs.
                    rechargeDialog.getBinding().couponArea.setVisibility(View.GONE);
                    rechargeDialog.updateCouponVisibility();
                    return;
                }
            case 8:
                DailySignInDialog signInDialog = (DailySignInDialog) this.target;
                Pair signInResult = (Pair) obj;
                // Sign-in data is reloaded only when the Pair exists and its first flag is true.
                // Its second element is cast to SignInDetailVM.
                if (signInResult != null && ((Boolean) signInResult.getFirst()).booleanValue()) {
                    signInDialog.loadSignInData((SignInDetailVM) signInResult.getSecond(), true);
                    return;
                }
                return;
            case 9:
                AiVideoFragment aiVideoFragment = (AiVideoFragment) this.target;
                Boolean enabled = (Boolean) obj;
                if (enabled.booleanValue()) {
                    // another version's branch: nothing constructs kind 9 (AiVideoFragment has no onEnabled)
                    return;
                }
                return;
            default:
                ((MineLikeItFragment) this.target).showEmptyLikeView();
                return;
        }
    }
}
