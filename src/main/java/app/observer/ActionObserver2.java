/*
 * Reacts to LiveData emissions by running one of ten bodies, picked by the int $r8$classId given
 * to the constructor, on the object held in f$0. Each case casts f$0 to one fixed screen, dialog
 * or bean type and casts the emitted value to the type that its LiveData carries, so the selector
 * and target must be paired to match. The bodies reload search results, show or hide a rank rule,
 * finish refresh layouts, poll a WeChat sign status during a recharge, show a cash balance in
 * cents, open a coin dialog and post a follow-change event. Any state lives on the targets, since
 * both fields are final.
 */
package app.observer;

import android.os.BaseBundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.jz.jzdj.data.response.CoinNewUserSucceedBean;
import com.jz.jzdj.data.response.RecommendVideoBean;
import com.jz.jzdj.data.response.member.WxVipCheckPayResultBean;
import com.jz.jzdj.databinding.ActivityAllRankListBinding;
import com.jz.jzdj.databinding.ActivityRechargeKbRecordBinding;
import com.jz.jzdj.databinding.ActivityWithDrawalBinding;
import com.jz.jzdj.databinding.FragmentHomeVideoHistoryBinding;
import com.jz.jzdj.databinding.FragmentMineCollectBookBinding;
import com.jz.jzdj.databinding.FragmentTheaterSublistBinding;
import com.jz.jzdj.search.view.SearchResultFragment;
import com.jz.jzdj.search.viewmodel.SearchResultViewModel;
import com.jz.jzdj.theatertab.view.AllRankListActivity;
import com.jz.jzdj.theatertab.view.TheaterSubListNormal3cFragment;
import com.jz.jzdj.ui.activity.NewKBRechargeActivity;
import com.jz.jzdj.ui.activity.RechargeKbRecordActivity;
import com.jz.jzdj.ui.activity.WithDrawalActivity;
import com.jz.jzdj.ui.dialog.CoinNewUserSucceedDialog;
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment;
import com.jz.jzdj.ui.dialog.todaytask.TodayTaskDialog;
import com.jz.jzdj.ui.fragment.HomeVideoHistoryFragment;
import com.jz.jzdj.ui.fragment.MineCollectBookFragment;
import com.jz.jzdj.ui.fragment.VideoFragment;
import com.jz.jzdj.ui.viewmodel.WithDrawalViewModel;
import com.lib.base_module.user.UserBean;
import com.lib.common.util.Toaster;
import com.drake.brv.PageRefreshLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.event.FollowChangeEvent;
import kotlin.Pair;
import pay.WxPayManager;
import strings.StringUtils;
import app.log2.LoadingDialogKt;
import app.log2.ViewUtils;

/**
 * Shared LiveData observer; the body that runs is chosen by {@code $r8$classId}.
 */
public final class ActionObserver2 implements Observer {

    /**
     * Values 0 to 8 select a case, and any other value falls to the default body, which treats f$0
     * as a RecommendVideoBean.
     */
    public final int $r8$classId;
    /**
     * The object the chosen body acts on; its runtime type must be the one that case casts to, or
     * onChanged throws ClassCastException.
     */
    public final Object f$0;

    /**
     * Neither argument is checked here, so a selector paired with the wrong target fails only on
     * the first emission.
     */
    public ActionObserver2(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                SearchResultFragment this$0 = (SearchResultFragment) this.f$0;
                int i8 = SearchResultFragment.defaultTabIndex;
                SearchResultViewModel searchResultViewModel = this$0.getViewModel();
                String key = (String) obj;
                // The emitted keyword is passed on unchanged as the search term for the view
                // model's load.
                searchResultViewModel.loadByKeywords(key);
                return;
            case 1:
                AllRankListActivity this$02 = (AllRankListActivity) this.f$0;
                int i5 = AllRankListActivity.defaultTab;
                // TextUtils.isEmpty treats null and "" alike, so the rule text is shown only for a
                // non-empty string.
                ViewUtils.setVisible(this$02.getBinding().rankRuleText, !TextUtils.isEmpty((String) obj));
                return;
            case 2:
                TheaterSubListNormal3cFragment this$03 = (TheaterSubListNormal3cFragment) this.f$0;
                int i10 = TheaterSubListNormal3cFragment.INITIAL_OFFSET;
                // The refresh is always closed as successful first, and the emitted flag then
                // turns load-more on or off.
                this$03.getBinding().refreshLayout.finishRefresh(true);
                SmartRefreshLayout smartRefreshLayout = this$03.getBinding().refreshLayout;
                Boolean bool = (Boolean) obj;
                smartRefreshLayout.setEnableLoadMore(bool.booleanValue());
                return;
            case 3:
                NewKBRechargeActivity this$04 = (NewKBRechargeActivity) this.f$0;
                int i11 = NewKBRechargeActivity.NO_INDEX;
                WxVipCheckPayResultBean wxVipCheckPayResultBean = (WxVipCheckPayResultBean) obj;
                // A null result is ignored. A status of 0 keeps polling, 1 moves to the VIP order
                // query, and any other value, null included, ends the payment.
                if (wxVipCheckPayResultBean != null) {
                    Integer deduct_status = wxVipCheckPayResultBean.getDeduct_status();
                    // A null status fails this test and so lands in the failure path below, not in
                    // the polling path.
                    if (deduct_status == null || deduct_status.intValue() != 0) {
                        // The counter is reset once the sign check has a final answer, so a later
                        // payment starts polling from 0.
                        this$04.setPollCount(0);
                        Integer deduct_status2 = wxVipCheckPayResultBean.getDeduct_status();
                        if (deduct_status2 != null && deduct_status2.intValue() == 1) {
                            // The WeChat order id becomes the pending product, and the retry
                            // budget of 5 is set before the first order-status query is sent.
                            this$04.setPendingProductId(this$04.getOrderIdWx());
                            this$04.setRetryCount(5);
                            this$04.getViewModel().getVipOrderStatus(this$04.getPendingProductId());
                            return;
                        }
                        // In the failure path the paying flag is cleared, the order is cancelled
                        // and the loading dialog is closed, in that order, before any pending ids
                        // are cleared.
                        this$04.setPaying(false);
                        this$04.getViewModel().cancelOrder();
                        LoadingDialogKt.dismissLoadingDialog();
                        if (!TextUtils.isEmpty(this$04.getPendingProductId())) {
                            this$04.setPendingProductId("");
                        }
                        // The pending order id kept by the WxPayManager singleton is cleared as
                        // well as the activity's own.
                        WxPayManager.Companion.getInstance().setPendingOrderId("");
                        String deduct_toast = wxVipCheckPayResultBean.getDeduct_toast();
                        if (deduct_toast != null) {
                            Toaster.show(deduct_toast);
                            return;
                        }
                        return;
                    }
                    // Sign status still pending: poll again
                    this$04.getViewModel().checkWXSignStatus(this$04.getPollCount(), this$04.getOrderIdWx());
                    this$04.setPollCount(this$04.getPollCount() + 1);
                    return;
                }
                return;
            case 4:
                RechargeKbRecordActivity this$05 = (RechargeKbRecordActivity) this.f$0;
                int i12 = RechargeKbRecordActivity.FIRST_PAGE_INDEX;
                Pair it = (Pair) obj;
                // When first is true, PageRefreshLayout.finish gets true and second as its hasMore
                // argument. Otherwise only the refresh is closed, and the load-more state is left
                // alone.
                if (((Boolean) it.getFirst()).booleanValue()) {
                    PageRefreshLayout smartRefreshLayout2 = this$05.getBinding().refreshLayout;
                    smartRefreshLayout2.finish(((Boolean) it.getFirst()).booleanValue(), (Boolean) it.getSecond());
                    return;
                }
                this$05.getBinding().refreshLayout.finishRefresh(true);
                return;
            case 5:
                WithDrawalActivity this$06 = (WithDrawalActivity) this.f$0;
                int i13 = WithDrawalActivity.ZERO;
                UserBean userBean = (UserBean) obj;
                // The raw string is shown as it is, while the view model gets a whole number of
                // cents.
                this$06.getBinding().tvPeas.setText(userBean.getCash_remain());
                WithDrawalViewModel withDrawalViewModel = this$06.getViewModel();
                String cash_remain = userBean.getCash_remain();
                // The value stays 0 for null or "". For "12.34" it becomes 1234.0 and then 1234,
                // and "0.015" gives 1.5, which rounds to 2.
                int i14 = 0;
                if (cash_remain != null && !TextUtils.isEmpty(cash_remain)) {
                    // Balance in cents
                    i14 = (int) Math.round(Double.parseDouble(cash_remain) * 100);
                }
                withDrawalViewModel.updateCashRemain(i14);
                return;
            case 6:
                TodayTaskDialog this$07 = (TodayTaskDialog) this.f$0;
                int i15 = TodayTaskDialog.DEFAULT_VALUE;
                Pair pair = (Pair) obj;
                BaseBundle arguments;
                // The bean takes the coin count from pair.first, the "key_from_page_id" argument
                // or null when the dialog has no arguments, and the flag from pair.second.
                BaseDialogFragment coinNewUserSucceedDialog = new CoinNewUserSucceedDialog(new CoinNewUserSucceedBean(((Number) pair.getFirst()).intValue(), (arguments = this$07.getArguments()) != null ? arguments.getString("key_from_page_id") : null, ((Boolean) pair.getSecond()).booleanValue()));
                FragmentManager childFragmentManager = this$07.getChildFragmentManager();
                // Showing the dialog through the child fragment manager under this tag ties it to
                // the today-task dialog's lifecycle.
                coinNewUserSucceedDialog.show(childFragmentManager, "new_user_coin_collection_success");
                return;
            case 7:
                HomeVideoHistoryFragment this$08 = (HomeVideoHistoryFragment) this.f$0;
                int i16 = HomeVideoHistoryFragment.classInitMarker;
                Pair it2 = (Pair) obj;
                if (((Boolean) it2.getFirst()).booleanValue()) {
                    PageRefreshLayout smartRefreshLayout3 = this$08.getBinding().refreshLayout;
                    smartRefreshLayout3.finish(((Boolean) it2.getFirst()).booleanValue(), (Boolean) it2.getSecond());
                    // The same hasMore value also decides the footer state.
                    this$08.toggleFooter((Boolean) it2.getSecond());
                    return;
                }
                this$08.getBinding().refreshLayout.finishRefresh(true);
                return;
            case 8:
                MineCollectBookFragment this$09 = (MineCollectBookFragment) this.f$0;
                int i17 = MineCollectBookFragment.DEFAULT_INDEX;
                Pair it3 = (Pair) obj;
                if (((Boolean) it3.getFirst()).booleanValue()) {
                    PageRefreshLayout smartRefreshLayout4 = this$09.getBinding().refreshLayout;
                    smartRefreshLayout4.finish(((Boolean) it3.getFirst()).booleanValue(), (Boolean) it3.getSecond());
                    return;
                }
                this$09.getBinding().refreshLayout.finishRefresh(true);
                return;
            default:
                // The emitted value is ignored, and every emission posts an unfollow event (false)
                // for the bean's parent id on the default EventBus, with position 3.
                RecommendVideoBean $this$apply = (RecommendVideoBean) this.f$0;
                int i18 = VideoFragment.PLACEHOLDER_INDEX;
                org.greenrobot.eventbus.EventBus eventBus = org.greenrobot.eventbus.EventBus.getDefault();
                FollowChangeEvent followChangeEvent = new FollowChangeEvent($this$apply.getParent_id(), false);
                followChangeEvent.position = 3;
                eventBus.post(followChangeEvent);
                return;
        }
    }
}
