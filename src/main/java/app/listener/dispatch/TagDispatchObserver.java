/*
 * Routes LiveData changes to UI updates on many screens from a single Observer class. The int tag
 * fixed at construction picks one branch of onChanged, and that branch casts both the stored
 * target and the emitted value to the types it expects. Each branch then uses the target's binding
 * or accessors to refresh lists, finish pull-to-refresh, toggle views, cancel or start ad jobs,
 * sync barrage playback, update coupon prices or post an event. Instances hold no other state, so
 * one instance serves one target and one kind of value. A tag paired with the wrong target or
 * value type fails at the cast.
 */
package app.listener.dispatch;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.app.config.ConfigPresenter;
import com.jz.jzdj.app.outlink.OutLinkExtKtKt;
import com.jz.jzdj.app.player.barrage.BarragePlayController;
import com.jz.jzdj.app.presenter.JumpAdPresenter;
import com.jz.jzdj.data.response.RecommendVideoBean;
import com.jz.jzdj.data.response.member.VipCouponListBean;
import com.jz.jzdj.data.response.member.VipCouponUseResultBean;
import com.jz.jzdj.data.response.member.VipGoodsBean;
import com.jz.jzdj.data.response.member.VipRightsListBean;
import com.jz.jzdj.databinding.ActivityAutoBuyRecordBinding;
import com.jz.jzdj.databinding.ActivityFreeKbRecordBinding;
import com.jz.jzdj.databinding.ActivityNewVipRechargeBinding;
import com.jz.jzdj.databinding.ActivitySettingBinding;
import com.jz.jzdj.databinding.ActivityVideoCollectionDetailsBinding;
import com.jz.jzdj.databinding.FragmentMeBinding;
import com.jz.jzdj.databinding.FragmentMineLikeitBinding;
import com.jz.jzdj.databinding.FragmentTheaterBinding;
import com.jz.jzdj.databinding.FragmentTheaterSublistBinding;
import com.jz.jzdj.theatertab.view.TheaterFragment;
import com.jz.jzdj.theatertab.view.TheaterSubListNormalOperationFragment;
import com.jz.jzdj.ui.activity.AutoBuyRecordActivity;
import com.jz.jzdj.ui.activity.FreeKBRecordActivity;
import com.jz.jzdj.ui.activity.MainActivity;
import com.jz.jzdj.ui.activity.NewVipRechargeActivity;
import com.jz.jzdj.ui.activity.SettingActivity;
import com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsActivity;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.jz.jzdj.ui.dialog.NewVipRechargeDialog;
import com.jz.jzdj.ui.dialog.signIn.daily.DailySignInDialog;
import com.jz.jzdj.ui.fragment.MeFragment;
import com.jz.jzdj.ui.fragment.MineLikeItFragment;
import com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView;
import com.lib.base_module.User;
import com.lib.base_module.user.UserBean;
import com.lib.common.ext.CommExtKt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.event.FollowChangeEvent;
import app.signin.model.SignInDetailVM;
import app.log2.NumberFormatKt;
import util.ViewUtils;

import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.Job;

import kotlin.Pair;

/**
 * 分发的 Observe
 */
public final class TagDispatchObserver implements Observer {
    /**
     * Chooses the branch in onChanged. Tags 0 to 12 have their own cases, and any other value
     * falls to the last one, which expects a MineLikeItFragment target.
     */
    public final int tag;
    /**
     * The object the chosen branch acts on. For most tags it is a fragment, activity or dialog,
     * but for tag 11 it is a RecommendVideoBean.
     */
    public final Object target;

    public TagDispatchObserver(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        // No branch checks the target type before casting, so the tag and target passed to the
        // constructor must match.
        switch (tag) {
            case 0: {
                TheaterFragment self = (TheaterFragment) target;
                Boolean it = (Boolean) o;
                SmartRefreshLayout smartRefreshLayout = self.getBinding().refreshLayout;
                // The emitted Boolean is passed straight through as the refresh result flag.
                smartRefreshLayout.finishRefresh(it);
                break;
            }
            case 1: {
                TheaterSubListNormalOperationFragment self = (TheaterSubListNormalOperationFragment) target;
                List list = (List) o;
                DirectionPreferenceRecyclerView directionPreferenceRecyclerView = self.getBinding().rv;
                // The list is scrolled to position 0 and its state reset before the new data is
                // set (it replaces the rows, the loading row among them), so the new list is shown
                // from the top rather than at the old position.
                CommExtKt.scrollToPosition(directionPreferenceRecyclerView, 0, 0);
                self.resetListState();
                DirectionPreferenceRecyclerView directionPreferenceRecyclerView2 = self.getBinding().rv;
                com.drake.brv.utils.RecyclerUtilsKt.getBindingAdapter(directionPreferenceRecyclerView2).setModels(list);
                break;
            }
            case 2: {
                AutoBuyRecordActivity self = (AutoBuyRecordActivity) target;
                List list = (List) o;
                // A null or empty list changes nothing here: the empty view keeps its state, the
                // refresh indicator is not finished and the adapter keeps its rows.
                if (!(list == null || list.isEmpty())) {
                    ViewUtils.gone(self.getBinding().emptyView);
                    self.getBinding().refreshLayout.finishRefresh();
                    BindingAdapter bindingAdapter = self.getAdapter();
                    if (bindingAdapter != null) {
                        bindingAdapter.setModels(list);
                    }
                }
                break;
            }
            case 3: {
                FreeKBRecordActivity self = (FreeKBRecordActivity) target;
                Pair it = (Pair) o;
                // The first flag picks the branch. When it is true, both flags go to finish. When
                // it is false, the refresh is closed with success true whatever the second flag
                // holds.
                if (((Boolean) it.getFirst()).booleanValue()) {
                    self.getBinding().refreshLayout.finish((Boolean) it.getFirst(),
                            (Boolean) it.getSecond());
                } else {
                    self.getBinding().refreshLayout.finishRefresh(true);
                }
                break;
            }
            case 4: {
                MainActivity self = (MainActivity) target;
                String str = (String) o;
                // A null value does nothing. For a non-null link, the pending flag is set before
                // checkOutLinkJump runs. Null is then posted to the out-link LiveData, which
                // clears the held link; if that null comes back here, this check makes it a no-op.
                if (str != null) {
                    self.outLinkPending = true;
                    self.checkOutLinkJump();
                    ((MutableLiveData) OutLinkExtKtKt.getOutLinkInfoLd().getValue()).postValue(null);
                }
                break;
            }
            case 5: {
                NewVipRechargeActivity self = (NewVipRechargeActivity) target;
                VipRightsListBean vipRightsListBean = (VipRightsListBean) o;
                RecyclerView recyclerView = self.getBinding().rvRights;
                // Rows come from getInfo and the rights detail from getDetailInfo of the same
                // bean, so both views reflect one emission.
                com.drake.brv.utils.RecyclerUtilsKt.getBindingAdapter(recyclerView).setModels(vipRightsListBean.getInfo());
                self.setRightsList(vipRightsListBean.getDetailInfo());
                break;
            }
            case 6: {
                SettingActivity self = (SettingActivity) target;
                UserBean userBean = (UserBean) o;
                // The emitted user is not read. Any change dismisses the logout dialog if one
                // exists, hides the logout button and closes the screen.
                Dialog dialog = self.getLogoutDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                self.getBinding().tvLogout.setVisibility(View.INVISIBLE);
                self.finish();
                break;
            }
            case 7: {
                VideoCollectionDetailsActivity self = (VideoCollectionDetailsActivity) target;
                Boolean it = (Boolean) o;
                // The ad container is visible only when all four conditions hold: the value is
                // false, the bottom-feed ad switch is on (off by default), the user lacks the
                // privilege, and no collection-feed jump ad has happened. For example, false, on,
                // no privilege and not jumped gives visible; flipping any one of these gives
                // invisible.
                ViewUtils.visibleOrInvisible(
                        self.getBinding().adContainer,
                        !it.booleanValue()
                                && ConfigPresenter.INSTANCE.getAdSwitch("ad_collect_bottomfeed_auth", false)
                                && !User.INSTANCE.isPassTheaterSetBottomAdPrivilege()
                                && !JumpAdPresenter.collectionFeedJumped);
                // The bottom-ad jobs are cancelled whenever the value is true. Otherwise loading
                // depends only on the switch, the privilege and the jump-ad state, matching the
                // container's visibility.
                if (it) {
                    Job cancellableTask = self.getBottomAdJob();
                    if (cancellableTask != null) {
                        cancellableTask.cancel(null);
                    }
                    Job cancellableTask2 = self.getPendingJob();
                    if (cancellableTask2 != null) {
                        cancellableTask2.cancel(null);
                    }
                } else if (!ConfigPresenter.INSTANCE.getAdSwitch("ad_collect_bottomfeed_auth", false)
                        || User.INSTANCE.isPassTheaterSetBottomAdPrivilege()
                        || JumpAdPresenter.collectionFeedJumped) {
                } else {
                    self.showBottomAd();
                }
                break;
            }
            case 8: {
                ShortVideoActivity2 self = (ShortVideoActivity2) target;
                // The emitted value is ignored, and nothing happens while the activity is not
                // resumed.
                if (self.isResume()) {
                    if (self.getPageTracker().isPrepared()) {
                        // The barrage is moved to the player's current playback time before it
                        // starts, so it lines up with the video. An unprepared player pauses the
                        // barrage instead.
                        int position = self.getPageTracker().getCurrentPlaybackTime();
                        self.getBarrageController().seekPlayer(position);
                        self.getBarrageController().startPlayer();
                    } else {
                        self.getBarrageController().pausePlayer();
                    }
                }
                break;
            }
            case 9: {
                NewVipRechargeDialog self = (NewVipRechargeDialog) target;
                VipCouponUseResultBean it = (VipCouponUseResultBean) o;
                // An invalid result resets the pay way index to 0 and toasts the reason. A valid
                // one updates prices only for pay type 2 with a coupon selected, and does nothing
                // otherwise.
                if (!it.isValid()) {
                    self.setPayWayIndex(0);
                    CommExtKt.showToast(it.getInvalidReason(), null, null, 7);
                } else if (self.getPayType() == 2 && self.getSelectedCoupon() != null) {
                    RecyclerView recyclerView2 = self.getBinding().rvGoods;
                    Iterable goods = com.drake.brv.utils.RecyclerUtilsKt.getBindingAdapter(recyclerView2).getModels();
                    if (goods != null) {
                        Iterator iterator = goods.iterator();
                        // The index counts every model, not only VipGoodsBean rows, so it equals
                        // the adapter position passed to notifyItemChanged. With models [header,
                        // A, B] and B selected, row 2 is refreshed.
                        int index = 0;
                        while (iterator.hasNext()) {
                            int nextIndex = index + 1;
                            Object next = iterator.next();
                            if (next instanceof VipGoodsBean) {
                                String couponPrice = NumberFormatKt.formatCents(it.getFinalPrice());
                                VipGoodsBean vipGoodsBean = self.getSelectedGoods();
                                // Only the selected product's row is touched, and only when the
                                // formatted price differs from its stored coupon price. Repeating
                                // the same result therefore does not rerun the price animation.
                                if (kotlin.jvm.internal.Intrinsics.areEqual(vipGoodsBean != null ? vipGoodsBean.getProductId() : null,
                                        ((VipGoodsBean) next).getProductId())
                                        && !kotlin.jvm.internal.Intrinsics.areEqual(couponPrice,
                                        ((VipGoodsBean) next).getVipCouponPrice())) {
                                    ((VipGoodsBean) next).setVipCouponAnimaNumItem(true);
                                    ((VipGoodsBean) next).setVipCouponPrice(couponPrice);
                                    RecyclerView.Adapter adapter = self.getBinding().rvGoods.getAdapter();
                                    if (adapter != null) {
                                        adapter.notifyItemChanged(index);
                                    }
                                }
                            }
                            index = nextIndex;
                        }
                    }
                    VipCouponListBean.VipCouponItemBean vipCouponItemBean = self.getSelectedCoupon();
                    // The selected coupon's id becomes the pay way index; getSelectedCoupon was
                    // already checked for null in the branch condition.
                    self.setPayWayIndex(vipCouponItemBean != null ? Integer.valueOf(
                            vipCouponItemBean.getId()) : null);
                    // The price label and the updated row use the same formatting of the final
                    // price.
                    self.getBinding().tvPrice.setText(
                            NumberFormatKt.formatCents(it.getFinalPrice()));
                    TextView textView = self.getBinding().tvDiscount;
                    // The escaped character is the full-width yuan sign, so the label reads as a
                    // minus, the sign, then the formatted discount amount.
                    StringBuilder builder = new StringBuilder("-\uFFE5");
                    VipCouponListBean.VipCouponItemBean vipCouponItemBean2 = self.getSelectedCoupon();
                    builder.append(vipCouponItemBean2 != null ? NumberFormatKt.formatCents(
                            vipCouponItemBean2.getDiscountAmount()) : null);
                    textView.setText(builder.toString());
                    self.getBinding().btnPay.setVisibility(View.VISIBLE);
                    self.getBinding().btnPay.setEnabled(true);
                }
                break;
            }
            case 10: {
                DailySignInDialog self = (DailySignInDialog) target;
                Pair<Boolean, SignInDetailVM> it = (Pair<Boolean, SignInDetailVM>) o;
                // Data loads only when the result is non-null, its first flag is true and the
                // detail is present. The false argument is passed on to loadSignInData unchanged.
                if (it != null && it.getFirst().booleanValue()) {
                    SignInDetailVM data = it.getSecond();
                    if (data != null) {
                        self.loadSignInData(data, false);
                    }
                }
                break;
            }
            case 11: {
                // Here the target is the video bean itself. The posted event is built from its
                // parent id alone, with false and type 3, and goes to the default EventBus.
                RecommendVideoBean bean = (RecommendVideoBean) target;
                String str = (String) o;
                org.greenrobot.eventbus.EventBus eventBus = org.greenrobot.eventbus.EventBus.getDefault();
                FollowChangeEvent followChangeEvent =
                        new FollowChangeEvent(bean.getParent_id(), false);
                followChangeEvent.type = 3;
                eventBus.post(followChangeEvent);
                break;
            }
            case 12: {
                MeFragment self = (MeFragment) target;
                List list = (List) o;
                boolean showHistory = false;
                // Null and empty lists are treated alike: history is disabled, the empty image
                // shows and the history block is gone, while the adapter still receives the list.
                // A list with one item reverses all three.
                self.setHistoryEnabled(!(list == null || list.isEmpty()));
                ViewUtils.visibleOrGone(self.getBinding().ivEmpty, list == null || list.isEmpty());
                RecyclerView recyclerView3 = self.getBinding().rvHistory;
                com.drake.brv.utils.RecyclerUtilsKt.getBindingAdapter(recyclerView3).setModels(list);
                if (!(list == null || list.isEmpty())) {
                    showHistory = true;
                }
                ViewUtils.visibleOrGone(self.getBinding().llHistory, showHistory);
                break;
            }
            default: {
                // Any tag outside 0 to 12 lands here, so it must be paired with a
                // MineLikeItFragment. The pair handling matches tag 3.
                MineLikeItFragment self = (MineLikeItFragment) target;
                Pair it = (Pair) o;
                if (((Boolean) it.getFirst()).booleanValue()) {
                    self.getBinding().refreshLayout.finish((Boolean) it.getFirst(),
                            (Boolean) it.getSecond());
                } else {
                    self.getBinding().refreshLayout.finishRefresh(true);
                }
                break;
            }
        }
    }
}
