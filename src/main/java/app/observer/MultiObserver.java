/*
 * One LiveData observer class serves several screens: the kind given at construction picks which
 * branch onChanged runs, and target is the screen that branch casts to and updates. The branches
 * sync the search box with a keyword, reload a theater list after resetting its preview player,
 * refresh account info, animate the main menu height, drive the WeChat VIP payment polling,
 * forward page visibility, hand behavior-task results to a fragment, or show an empty state. Each
 * branch reads state from its target and writes back through the target's setters, view model or
 * binding.
 */
package app.observer;

import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.animation.DecelerateInterpolator;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.jz.dldj.R;
import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData;
import com.jz.jzdj.data.response.member.WxVipCheckPayResultBean;
import com.jz.jzdj.databinding.ActivityMainBinding;
import com.jz.jzdj.databinding.ActivitySimpleSearchBinding;
import com.jz.jzdj.databinding.FragmentMineIncomeGoldBinding;
import com.jz.jzdj.databinding.FragmentTheaterSublistBinding;
import com.jz.jzdj.search.view.SimpleSearchActivity;
import com.jz.jzdj.theatertab.view.TheaterSubListNormal3cWithTopFragment;
import com.jz.jzdj.ui.activity.AccountSafeActivity;
import com.jz.jzdj.ui.activity.MainActivity;
import com.jz.jzdj.ui.activity.NewVipRechargeActivity;
import com.jz.jzdj.ui.activity.shortvideo.VideoRecommendAdapter;
import com.jz.jzdj.ui.fragment.AiVideoFragment;
import com.jz.jzdj.ui.fragment.HotVideoListFragment;
import com.jz.jzdj.ui.fragment.MineIncomeGoldFragment;
import com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView;
import com.jz.jzdj.ui.viewmodel.RecommendVideoListViewModel;
import com.lib.common.ext.CommExtKt;
import com.lib.common.util.Toaster;

import app.ui.callbacks.MainMenuAnimationListener;
import web.links.Dismissible;
import pay.WxPayManager;
import player.BannerPlayerManager;
import com.drake.brv.utils.RecyclerUtilsKt;
import app.log2.LoadingDialogKt;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class MultiObserver implements Observer {
    /**
     * Branch selector: 0 to 6 pick a case, and every other value, negative ones included, falls
     * through to the income-gold empty state.
     */
    public final int kind;
    /**
     * Screen the chosen branch works on; it must be of the type that branch casts to, or onChanged
     * throws ClassCastException.
     */
    public final Object target;

    public MultiObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // The branch is fixed per instance, so the type of value also depends on kind: a String
        // for 0, a List for 1, a Boolean for 2, 3 and 5, a payment result bean for 4 and a task
        // result for 6.
        switch (kind) {
            case 0: {
                SimpleSearchActivity this$0 = (SimpleSearchActivity) target;
                String word = (String) value;
                int i = SimpleSearchActivity.REQUEST_CODE2;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The field is only rewritten when the word differs from what it already shows;
                // the pending keyword is stored first, then the text is set and the cursor moved
                // to its end.
                if (!Intrinsics.areEqual(word, this$0.getBinding().etSearch.getText().toString())) {
                    this$0.setPendingKeyword(word);
                    this$0.getBinding().etSearch.setText(word);
                    this$0.getBinding().etSearch.setSelection(this$0.getBinding().etSearch.length());
                    return;
                }
                return;
            }
            case 1: {
                TheaterSubListNormal3cWithTopFragment this$02 = (TheaterSubListNormal3cWithTopFragment) target;
                List infoList = (List) value;
                int i2 = TheaterSubListNormal3cWithTopFragment.TOP_POSITION;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Any preview player is released and cleared before the new list arrives, and the
                // top area is made visible again.
                BannerPlayerManager bannerPlayerManager = this$02.getPreviewPlayer();
                if (bannerPlayerManager != null) {
                    bannerPlayerManager.release();
                }
                this$02.setPreviewPlayer(null);
                this$02.setTopVisible(true);
                // The holder at position 0 is made recyclable again only if it is currently laid
                // out; the lookup returns null when that item has no holder.
                RecyclerView.ViewHolder findViewHolderForAdapterPosition = this$02.getBinding().rv.findViewHolderForAdapterPosition(0);
                if (findViewHolderForAdapterPosition != null) {
                    findViewHolderForAdapterPosition.setIsRecyclable(true);
                }
                DirectionPreferenceRecyclerView recyclerView = this$02.getBinding().rv;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rv");
                // Jumps to the first item with zero offset and resets the translation before the
                // models are replaced.
                CommExtKt.scrollToPositionWithOffset(recyclerView, 0, 0);
                this$02.resetTranslation();
                BindingAdapter bindingAdapter = RecyclerUtilsKt.getBindingAdapter(this$02.getBinding().rv);
                bindingAdapter.setModels(infoList);
                // Auto-play is switched back on only after the new models are in place.
                this$02.autoPlayEnabled = true;
                return;
            }
            case 2: {
                AccountSafeActivity this$03 = (AccountSafeActivity) target;
                Boolean it = (Boolean) value;
                int i3 = AccountSafeActivity.placeholderCode;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // The Boolean is not read; any emission reloads the user info.
                this$03.refreshUserInfo();
                return;
            }
            case 3: {
                MainActivity this$04 = (MainActivity) target;
                Boolean collapsed = (Boolean) value;
                boolean z = MainActivity.isAlive;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Intrinsics.checkNotNullExpressionValue(collapsed, "collapsed");
                // The animation always starts at the menu's current height and ends at 0 when
                // collapsed or at the main_tab_height dimension when expanded; for example, a 150
                // px menu that collapses animates from 150 to 0.
                Pair targetHeight = collapsed.booleanValue() ? new Pair(Integer.valueOf(this$04.getBinding().mainMenu.getHeight()), 0) : new Pair(Integer.valueOf(this$04.getBinding().mainMenu.getHeight()), Integer.valueOf(this$04.getResources().getDimensionPixelSize(R.dimen.main_tab_height)));
                // Only animate when the height actually changes
                Pair it2 = ((Number) targetHeight.getFirst()).intValue() != ((Number) targetHeight.getSecond()).intValue() ? targetHeight : null;
                if (it2 != null) {
                    // Runs for 300 ms with deceleration, and MainMenuAnimationListener, built with
                    // this activity, receives each animated value.
                    ValueAnimator ofInt = ValueAnimator.ofInt(((Number) it2.component1()).intValue(), ((Number) it2.component2()).intValue());
                    if (ofInt != null) {
                        MainActivity mainActivity = this$04;
                        ofInt.setDuration(300L);
                        ofInt.setInterpolator(new DecelerateInterpolator());
                        ofInt.addUpdateListener(new MainMenuAnimationListener(mainActivity));
                        ofInt.start();
                        return;
                    }
                    return;
                }
                return;
            }
            case 4: {
                NewVipRechargeActivity this$05 = (NewVipRechargeActivity) target;
                WxVipCheckPayResultBean wxVipCheckPayResultBean = (WxVipCheckPayResultBean) value;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                // deduct_status 0: keep polling, 1: confirm the order, other: give up and show the toast
                if (wxVipCheckPayResultBean != null) {
                    // A null status is not equal to 0, so it takes the non-polling path and, since
                    // it is not 1 either, ends in cancellation.
                    Integer deduct_status = wxVipCheckPayResultBean.getDeduct_status();
                    if (deduct_status == null || deduct_status.intValue() != 0) {
                        // Any final answer resets the retry counter, so a later payment check
                        // starts counting from 0 again.
                        this$05.setRetryCount(0);
                        Integer deduct_status2 = wxVipCheckPayResultBean.getDeduct_status();
                        if (deduct_status2 != null && deduct_status2.intValue() == 1) {
                            // On success the WeChat order id becomes the order to query, the
                            // pending payment state and any dialog are cleared, and the status
                            // poll limit is set to 5 before the order status is requested.
                            this$05.setPayOrderId(this$05.getWxOrderId());
                            this$05.setPendingPayBean(null);
                            if (this$05.getSelectedPayMethod() == 1) {
                                this$05.setNeedWxPayCheck(false);
                            }
                            this$05.setOrderPending(false);
                            Dismissible dismissible = this$05.getCurrentDialog();
                            if (dismissible != null) {
                                dismissible.dismiss();
                            }
                            this$05.setCurrentDialog(null);
                            this$05.setStatusPollLimit(5);
                            this$05.getViewModel().getVipOrderStatus(this$05.getPayOrderId());
                            return;
                        }
                        this$05.setOrderPending(false);
                        // On failure the order is cancelled, the loading dialog is dismissed, both
                        // the activity's and WxPayManager's pending order ids are cleared, and the
                        // server's toast is shown when one is present.
                        this$05.getViewModel().cancelOrder();
                        if (this$05.getSelectedPayMethod() == 1) {
                            this$05.setNeedWxPayCheck(false);
                        }
                        LoadingDialogKt.dismissLoadingDialog();
                        if (!TextUtils.isEmpty(this$05.getPayOrderId())) {
                            this$05.setPayOrderId("");
                        }
                        WxPayManager.Companion.getInstance().setPendingOrderId("");
                        String deduct_toast = wxVipCheckPayResultBean.getDeduct_toast();
                        if (deduct_toast != null) {
                            Toaster.show(deduct_toast, false, null, null, null);
                            return;
                        }
                        return;
                    }
                    // The check uses the counter before it is incremented: with retryCount 2 the
                    // request is sent with 2 and the counter then becomes 3.
                    this$05.getViewModel().checkWXSignStatus(this$05.getRetryCount(), this$05.getWxOrderId());
                    this$05.setRetryCount(this$05.getRetryCount() + 1);
                    return;
                }
                return;
            }
            case 5: {
                AiVideoFragment this$06 = (AiVideoFragment) target;
                Boolean visible = (Boolean) value;
                int i5 = AiVideoFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                VideoRecommendAdapter videoRecommendAdapter = this$06.getAdapter();
                if (videoRecommendAdapter != null) {
                    RecommendVideoListViewModel p = videoRecommendAdapter.getViewModel();
                    if (p != null) {
                        // The emitted value is not used. The fragment's own pageVisible is
                        // forwarded instead. Nothing happens without an adapter or its view model.
                        boolean pageVisible = this$06.getViewModel().pageVisible;
                        p.setPageVisible(pageVisible);
                    }
                }
                return;
            }
            case 6:
                // The behavior-task result is handled entirely by HotVideoListFragment's static
                // method.
                HotVideoListFragment.handleBehaviorTask((HotVideoListFragment) target, (BehaviorTaskResultData) value);
                return;
            default: {
                MineIncomeGoldFragment this$07 = (MineIncomeGoldFragment) target;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                // The emitted value is not read; any emission shows the status view's empty state
                // with a fixed message.
                this$07.getBinding().statusView.showEmpty("暂无记录");
                return;
            }
        }
    }
}
