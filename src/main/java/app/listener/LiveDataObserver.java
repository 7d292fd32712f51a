/*
 * Routes LiveData emissions for several unrelated screens through one Observer: the constructor
 * pairs a classId with a target, and onChanged switches on that id, casts target and the emitted
 * value to the types that branch expects, and updates the target's views or state. Cases 1–8 and
 * the default branch cover the find tab's reward widget, theater search results, the hot-word
 * marquee, VIP order status, barrage sync in the short-video player, coupon pricing in the
 * recharge dialog, daily sign-in data, follow enabling and the liked-video list. No state is kept
 * between calls besides the two final fields.
 */
package app.listener;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.app.BaseFloatViewActivity;
import com.jz.jzdj.app.player.barrage.BarragePlayController;
import com.jz.jzdj.app.presenter.FloatGoldJobPresent;
import com.jz.jzdj.data.response.Claimable;
import com.jz.jzdj.data.response.Countdown;
import com.jz.jzdj.data.response.FollowVO;
import com.jz.jzdj.data.response.RecommendVideoBean;
import com.jz.jzdj.data.response.Resource;
import com.jz.jzdj.data.response.WelfareWidgetBean;
import com.jz.jzdj.data.response.member.VipCouponListBean;
import com.jz.jzdj.data.response.member.VipCouponUseResultBean;
import com.jz.jzdj.data.response.member.VipGoodsBean;
import com.jz.jzdj.data.response.member.VipOrderStatus;
import com.jz.jzdj.databinding.FragmentMineLikeitBinding;
import com.jz.jzdj.databinding.FragmentSimpleSearchResultTheaterBinding;
import com.jz.jzdj.databinding.FragmentTheaterBinding;
import com.jz.jzdj.findtab.view.FindFragment;
import com.jz.jzdj.search.view.SimpleSearchResultTheaterFragment;
import com.jz.jzdj.search.vm.SearchHotWordVM;
import com.jz.jzdj.theatertab.view.TheaterFragment;
import com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsActivity;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.jz.jzdj.ui.dialog.NewVipRechargeDialog;
import com.jz.jzdj.ui.dialog.signIn.daily.DailySignInDialog;
import com.jz.jzdj.ui.fragment.MineLikeItFragment;
import com.jz.jzdj.ui.view.RewardFloatWidget;
import com.lib.common.ext.CommExtKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.callbacks.SearchHotWordCreator;
import app.log2.NumberFormatKt;
import app.log2.ViewUtils;
import app.marquee.MarqueeAdapter;
import app.signin.model.SignInDetailVM;
import com.drake.brv.utils.RecyclerUtilsKt;
import kotlin.collections.CollectionsKt;

// One observer shared by several screens; classId selects the handler.
public final class LiveDataObserver implements Observer {
    /**
     * Branch selector; 0–8 pick explicit cases and any other value falls to the default branch,
     * which expects a MineLikeItFragment target and a List of RecommendVideoBean.
     */
    public final int classId;
    /**
     * Must match the class the chosen branch casts to; a mismatched pair fails with
     * ClassCastException only when the first value is emitted.
     */
    public final Object target;

    public LiveDataObserver(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }

    /**
     * obj is null-checked only in case 7 and the default branch, so null should not be posted to
     * the other branches that read it.
     */
    @Override
    public final void onChanged(Object obj) {
        // Shared flag reused by case 2 (the gone flag for linearLayout) and case 7 (whether the
        // pair signals success); both start from true.
        boolean z2 = true;
        switch (this.classId) {
            case 0:
                BaseFloatViewActivity baseFloatViewActivity = (BaseFloatViewActivity) this.target;
                Boolean bool = (Boolean) obj;
                Intrinsics.areEqual(bool, Boolean.FALSE);
                return;
            case 1:
                FindFragment findFragment = (FindFragment) this.target;
                WelfareWidgetBean welfareWidgetBean = (WelfareWidgetBean) obj;
                // Skips all widget updates unless the fragment is attached to an activity that is
                // neither finishing nor destroyed.
                if (findFragment.getActivity() != null) {
                    Activity activity = findFragment.getActivity();
                    if (!(activity != null && activity.isFinishing())) {
                        Activity activity2 = findFragment.getActivity();
                        if (!(activity2 != null && activity2.isDestroyed())) {
                            RewardFloatWidget rewardFloatWidget = findFragment.getRewardWidget();
                            if (rewardFloatWidget != null) {
                                // A missing countdown or reward text becomes an empty tip rather
                                // than null; the button label below uses the same empty-string
                                // fallback.
                                Countdown countdown = welfareWidgetBean.getCountdown();
                                String reward_text;
                                if (countdown == null || (reward_text = countdown.getReward_text()) == null) {
                                    reward_text = "";
                                }
                                rewardFloatWidget.setTipText(reward_text);
                            }
                            RewardFloatWidget rewardFloatWidget2 = findFragment.getRewardWidget();
                            if (rewardFloatWidget2 != null) {
                                Claimable claimable = welfareWidgetBean.getClaimable();
                                String total_text = claimable != null ? claimable.getTotal_text() : null;
                                if (total_text == null) {
                                    total_text = "";
                                }
                                rewardFloatWidget2.setBtnLabel(total_text);
                            }
                            // Only countdown type 6 shows the circular progress; any other type or
                            // a missing countdown hides it.
                            if (welfareWidgetBean.getCountdown() != null && welfareWidgetBean.getCountdown().getType() == 6) {
                                RewardFloatWidget rewardFloatWidget3 = findFragment.getRewardWidget();
                                if (rewardFloatWidget3 != null) {
                                    rewardFloatWidget3.setVisibleCircleProgress(true);
                                }
                                // Progress starts only when the shared daily max-progress LiveData
                                // already holds a value; a null value leaves the circle shown but
                                // not started.
                                Integer value = FloatGoldJobPresent.INSTANCE.getKbDailyMaxProgress().getValue();
                                if (value != null) {
                                    int intValue = value.intValue();
                                    RewardFloatWidget rewardFloatWidget4 = findFragment.getRewardWidget();
                                    if (rewardFloatWidget4 != null) {
                                        // Integer division by 1000 truncates: 45000 gives 45, and
                                        // anything under 1000 gives 0.
                                        rewardFloatWidget4.startProgress(intValue / 1000);
                                    }
                                }
                            } else {
                                RewardFloatWidget rewardFloatWidget5 = findFragment.getRewardWidget();
                                if (rewardFloatWidget5 != null) {
                                    rewardFloatWidget5.setVisibleCircleProgress(false);
                                }
                            }
                        }
                    }
                }
                return;
            case 2:
                SimpleSearchResultTheaterFragment simpleSearchResultTheaterFragment = (SimpleSearchResultTheaterFragment) this.target;
                Resource resource = (Resource) obj;
                // Non-successful resources change nothing, so the list keeps whatever it showed
                // before.
                if (resource.isSuccessful()) {
                    BindingAdapter bindingAdapter = simpleSearchResultTheaterFragment.getAdapter();
                    if (bindingAdapter == null) {
                        // Kotlin lateinit check: a fragment whose adapter was never assigned
                        // throws here instead of continuing.
                        Intrinsics.throwUninitializedPropertyAccessException("mSearchResultAdapter");
                        throw null;
                    }
                    bindingAdapter.setModels((List) resource.getData());
                    simpleSearchResultTheaterFragment.getBinding().contentView.setVisibility(View.VISIBLE);
                    View linearLayoutCompat = simpleSearchResultTheaterFragment.getBinding().linearLayout;
                    ArrayList arrayList = (ArrayList) resource.getData();
                    // Null data counts as zero items. The flag passed on is true for 0 or 1 items
                    // and false for 2 or more; for example size 3 gives false.
                    int size = arrayList != null ? arrayList.size() : 0;
                    if (size > 1) {
                        z2 = false;
                    }
                    ViewUtils.gone(linearLayoutCompat, z2);
                }
                return;
            case 3:
                TheaterFragment theaterFragment = (TheaterFragment) this.target;
                List list = (List) obj;
                Context context = theaterFragment.getContext();
                // A fresh marquee adapter is built on every emission, so the new hot-word list
                // always replaces the previous factory.
                MarqueeAdapter<View, SearchHotWordVM> marqueeAdapter = new SearchHotWordCreator(theaterFragment, context);
                marqueeAdapter.setData(list);
                theaterFragment.getBinding().marqueeView.setMarqueeFactory(marqueeAdapter);
                theaterFragment.getBinding().marqueeView.startFlipping();
                // An empty list swaps the marquee out for the static title text and a non-empty
                // list does the reverse; flipping was started in both cases.
                if (list.isEmpty()) {
                    theaterFragment.getBinding().marqueeView.setVisibility(View.GONE);
                    theaterFragment.getBinding().titleText.setVisibility(View.VISIBLE);
                    return;
                } else {
                    theaterFragment.getBinding().marqueeView.setVisibility(View.VISIBLE);
                    theaterFragment.getBinding().titleText.setVisibility(View.GONE);
                    return;
                }
            case 4:
                ((VideoCollectionDetailsActivity) this.target).onVipOrderStatusChanged((VipOrderStatus) obj);
                return;
            case 5:
                ShortVideoActivity2 shortVideoActivity2 = (ShortVideoActivity2) this.target;
                // Emissions while the activity is not resumed are dropped, leaving the barrage in
                // its current state.
                if (shortVideoActivity2.isResume()) {
                    // While the player is playing, the barrage is seeked to its position and
                    // started. Otherwise it is paused.
                    if (shortVideoActivity2.getPageTracker().isPrepared()) {
                        // The page tracker's current playback time is the seek target, so the
                        // barrage restarts aligned with the video.
                        int c = shortVideoActivity2.getPageTracker().getCurrentPlaybackTime();
                        shortVideoActivity2.getBarrageController().seekPlayer(c);
                        shortVideoActivity2.getBarrageController().startPlayer();
                        return;
                    }
                    shortVideoActivity2.getBarrageController().pausePlayer();
                    return;
                }
                return;
            case 6:
                NewVipRechargeDialog newVipRechargeDialog = (NewVipRechargeDialog) this.target;
                VipCouponUseResultBean vipCouponUseResultBean = (VipCouponUseResultBean) obj;
                // Invalid results reset the pay way index to 0 and toast the reason; valid ones
                // update prices only when payType is 2 and a coupon is selected, and otherwise
                // change nothing.
                if (vipCouponUseResultBean.isValid()) {
                    if (newVipRechargeDialog.getPayType() == 2 && newVipRechargeDialog.getSelectedCoupon() != null) {
                        RecyclerView recyclerView = newVipRechargeDialog.getBinding().rvGoods;
                        Iterable<Object> iterable = RecyclerUtilsKt.getBindingAdapter(recyclerView).getModels();
                        if (iterable != null) {
                            // i trails i2 by one step, so inside the loop body it equals the
                            // current element's position: 0 for the first model, 1 for the second.
                            int i = 0;
                            int i2 = 0;
                            for (Object obj2 : iterable) {
                                int i3 = i2 + 1;
                                // Position counter guard: an index past Int range throws rather
                                // than wrapping negative.
                                if (i2 < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                if (obj2 instanceof VipGoodsBean) {
                                    String formatCents = NumberFormatKt.formatCents(vipCouponUseResultBean.getFinalPrice());
                                    VipGoodsBean vipGoodsBean = newVipRechargeDialog.getSelectedGoods();
                                    // Only the row of the selected goods is touched, and only when
                                    // its shown coupon price differs from the new formatted final
                                    // price, so a repeat emission with the same price neither
                                    // replays the animation nor rebinds the row.
                                    if (Intrinsics.areEqual(vipGoodsBean != null ? vipGoodsBean.getProductId() : null, ((VipGoodsBean) obj2).getProductId()) && !Intrinsics.areEqual(formatCents, ((VipGoodsBean) obj2).getVipCouponPrice())) {
                                        ((VipGoodsBean) obj2).setVipCouponAnimaNumItem(true);
                                        ((VipGoodsBean) obj2).setVipCouponPrice(formatCents);
                                        RecyclerView.Adapter adapter = newVipRechargeDialog.getBinding().rvGoods.getAdapter();
                                        if (adapter != null) {
                                            adapter.notifyItemChanged(i);
                                        }
                                    }
                                }
                                i2 = i3;
                                i = i2;
                            }
                        }
                        VipCouponListBean.VipCouponItemBean vipCouponItemBean = newVipRechargeDialog.getSelectedCoupon();
                        // The pay way index takes the selected coupon's id; the lines after show
                        // the final price and a discount line of -￥ plus the coupon's discount
                        // amount, both through formatCents.
                        newVipRechargeDialog.setPayWayIndex(vipCouponItemBean != null ? Integer.valueOf(vipCouponItemBean.getId()) : null);
                        newVipRechargeDialog.getBinding().tvPrice.setText(NumberFormatKt.formatCents(vipCouponUseResultBean.getFinalPrice()));
                        TextView textView = newVipRechargeDialog.getBinding().tvDiscount;
                        StringBuilder builder = new StringBuilder("-￥");
                        VipCouponListBean.VipCouponItemBean vipCouponItemBean2 = newVipRechargeDialog.getSelectedCoupon();
                        builder.append(vipCouponItemBean2 != null ? NumberFormatKt.formatCents(vipCouponItemBean2.getDiscountAmount()) : null);
                        textView.setText(builder.toString());
                        // The pay button is made visible and enabled only on this valid,
                        // coupon-selected path.
                        newVipRechargeDialog.getBinding().btnPay.setVisibility(View.VISIBLE);
                        newVipRechargeDialog.getBinding().btnPay.setEnabled(true);
                        return;
                    }
                    return;
                }
                newVipRechargeDialog.setPayWayIndex(0);
                CommExtKt.showToast(vipCouponUseResultBean.getInvalidReason(), null, null, 7);
                return;
            case 7:
                DailySignInDialog dailySignInDialog = (DailySignInDialog) this.target;
                Pair pair = (Pair) obj;
                // A null pair or a false first element means no reload; only a true first element
                // with a non-null SignInDetailVM reaches loadSignInData.
                if (pair == null || !((Boolean) pair.getFirst()).booleanValue()) {
                    z2 = false;
                }
                if (z2) {
                    SignInDetailVM signInDetailVM = (SignInDetailVM) pair.getSecond();
                    if (signInDetailVM != null) {
                        dailySignInDialog.loadSignInData(signInDetailVM, false);
                        return;
                    }
                    return;
                }
                return;
            case 8:
                // Here target is a bean, not a view; the emitted value is ignored and any emission
                // just re-enables the follow flag.
                RecommendVideoBean recommendVideoBean = (RecommendVideoBean) this.target;
                FollowVO followVO = recommendVideoBean.getFollowVO();
                if (followVO != null) {
                    ObservableBoolean enable = followVO.getEnable();
                    if (enable != null) {
                        // Setting the ObservableBoolean notifies its data-binding observers; a
                        // null followVO or enable leaves nothing to update.
                        enable.set(true);
                        return;
                    }
                    return;
                }
                return;
            default:
                MineLikeItFragment mineLikeItFragment = (MineLikeItFragment) this.target;
                List<RecommendVideoBean> list2 = (List) obj;
                // The refresh indicator is finished on every emission, including null or empty
                // lists, so the pull-to-refresh state ends even when no models are set.
                mineLikeItFragment.getBinding().refreshLayout.finishRefresh();
                // A null or empty list leaves the adapter untouched.
                if (!(list2 == null || list2.isEmpty())) {
                    BindingAdapter bindingAdapter2 = mineLikeItFragment.getAdapter();
                    // A null adapter is skipped quietly, unlike case 2, which throws.
                    if (bindingAdapter2 != null) {
                        bindingAdapter2.setModels(list2);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
