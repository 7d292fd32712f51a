/*
 * Routes LiveData updates to one of several screens by a kind number fixed at construction.
 * onChanged casts the stored target and the new value to the types that kind expects, then acts on
 * them. The pair of kind and target is the only state and is set once. A caller must pair each
 * kind with a matching target, or the casts throw ClassCastException at the first update. Any kind
 * outside 0 to 9 falls to the upload-result branch.
 */
package app.listeners2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.jz.jzdj.app.presenter.FloatGoldJobPresent;
import com.jz.jzdj.data.response.member.VipOrderStatus;
import com.jz.jzdj.data.response.member.WxVipCheckPayResultBean;
import com.jz.jzdj.databinding.ActivityDebugBinding;
import com.jz.jzdj.databinding.ActivityWithDrawalBinding;
import com.jz.jzdj.databinding.FragmentTheaterSublistBinding;
import com.jz.jzdj.search.view.SearchResultFragment;
import com.jz.jzdj.search.viewmodel.SearchResultViewModel;
import com.jz.jzdj.theatertab.view.TheaterSubListNormal3cFragment;
import com.jz.jzdj.ui.activity.LogoffActivity;
import com.jz.jzdj.ui.activity.NewKBRechargeActivity;
import com.jz.jzdj.ui.activity.SchemePageVipRechargeActivity;
import com.jz.jzdj.ui.activity.WithDrawalActivity;
import com.jz.jzdj.ui.fragment.HotVideoListFragment;
import com.jz.jzdj.ui.fragment.MineCollectTheaterFragment;
import com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView;
import com.jz.jzdj.ui.viewmodel.HotVideoListViewModel;
import com.jz.jzdj.ui.viewmodel.NewVipRechargeViewModel;
import com.jz.jzdj.ui.viewmodel.WithDrawalViewModel;
import com.jz.jzdj.upload.UploadWorkActivity;
import com.jz.jzdj.upload.state.UploadResult;
import com.lib.base_module.User;
import com.lib.base_module.user.UserBean;
import com.lib.common.ext.CommExtKt;
import com.lib.common.util.SPUtils;
import com.lib.common.util.Toaster;
import com.ss.ttvideoengine.TTVideoEngine;

import java.math.BigDecimal;
import java.util.List;

import util.Logger;
import pay.WxPayManager;
import app.video.player.PlayerController;
import kotlin.text.StringsKt;

public final class DispatchObserver implements Observer {
    /**
     * Picks the branch in onChanged and never changes after construction.
     */
    private final int type;

    /**
     * Receives the update; its runtime class must match what the branch for the current type casts
     * it to.
     */
    private final Object target;

    public DispatchObserver(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Runs on each emission. Every branch returns after acting, so at most one branch handles an
     * update.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                SearchResultFragment fragment = (SearchResultFragment) this.target;
                String s = (String) obj;
                SearchResultViewModel viewModel = fragment.getViewModel();
                // Each emitted keyword starts a load through the view model; the fragment's views
                // are not touched here.
                viewModel.loadByKeywords(s);
                return;
            }
            case 1: {
                TheaterSubListNormal3cFragment fragment = (TheaterSubListNormal3cFragment) this.target;
                List list = (List) obj;
                DirectionPreferenceRecyclerView rv = fragment.getBinding().rv;
                // addModels appends the emitted items to the models already bound, so each
                // emission extends the list rather than replacing it.
                com.drake.brv.utils.RecyclerUtilsKt.getBindingAdapter(rv).addModels(list);
                return;
            }
            case 2: {
                ActivityDebugBinding binding = (ActivityDebugBinding) this.target;
                Boolean enabled = (Boolean) obj;
                // Exactly one of the two options ends up selected for a given flag. A null Boolean
                // throws on unboxing at the negation.
                binding.optionOff.setSelected(!enabled);
                binding.optionOn.setSelected(enabled);
                return;
            }
            case 3: {
                LogoffActivity activity = (LogoffActivity) this.target;
                // Session teardown runs before the delayed finish: user object, stored token, then
                // every preference, then the gold-job timers.
                CommExtKt.showToast("注销成功", null, null, null);
                User.INSTANCE.clear();
                SPUtils.remove("user_token", false);
                SPUtils.clearAll();
                FloatGoldJobPresent.INSTANCE.clearTimers();
                // Finishing is posted 500 ms later on the main looper rather than done at once, so
                // the activity stays open briefly after the toast.
                new Handler(Looper.getMainLooper()).postDelayed(activity::finish, 500L);
                return;
            }
            case 4: {
                ((NewKBRechargeActivity) this.target).onVipOrderStatus((VipOrderStatus) obj);
                return;
            }
            case 5: {
                SchemePageVipRechargeActivity activity = (SchemePageVipRechargeActivity) this.target;
                WxVipCheckPayResultBean it = (WxVipCheckPayResultBean) obj;
                // A null result is ignored: nothing is reset and no new poll is started.
                if (it != null) {
                    Integer deductStatus = it.getDeduct_status();
                    // Three outcomes by deduct_status. 0 polls again (outer else), 1 queries the
                    // order (inner else), and null or any other value cancels. Example: status 2
                    // resets the query count to 0, then runs the cancel path.
                    if (deductStatus == null || deductStatus.intValue() != 0) {
                        // Any settled answer resets the poll counter, so a later check starts
                        // again from 0.
                        activity.setQueryCount(0);
                        Integer deductStatus1 = it.getDeduct_status();
                        if (deductStatus1 == null || deductStatus1.intValue() != 1) {
                            activity.setNeedRefreshData(false);
                            activity.getViewModel().cancelOrder();
                            // Only pay way 1 clears the no-pay dialog flag; other pay ways leave
                            // it as it was.
                            if (activity.getSelectedPayWay() == 1) {
                                activity.setNeedShowNoPayDialog(false);
                            }
                            app.log2.LoadingDialogKt.dismissLoadingDialog();
                            // The pending id is cleared both on the activity and on the pay
                            // manager, so neither keeps a reference to the cancelled order.
                            if (!TextUtils.isEmpty(activity.getPendingOrderId())) {
                                activity.setPendingOrderId("");
                            }
                            WxPayManager.Companion.getInstance().setPendingOrderId("");
                            String deductToast = it.getDeduct_toast();
                            // The server's toast text is optional; null shows nothing.
                            if (deductToast != null) {
                                Toaster.show(deductToast);
                            }
                        } else {
                            // Signed: the WeChat order becomes the pending one before its status
                            // is queried.
                            activity.setPendingOrderId(activity.getWxOrderId());
                            activity.setRetryCount(5);
                            activity.getViewModel().getVipOrderStatus(activity.getPendingOrderId());
                        }
                    } else {
                        // still pending: poll again and count the attempt
                        NewVipRechargeViewModel viewModel = activity.getViewModel();
                        String wxOrderId = activity.getWxOrderId();
                        // The count sent is the value before the increment: the first poll sends
                        // 0, the next 1, and so on until a settled status resets it.
                        viewModel.checkWXSignStatus(activity.getQueryCount(), wxOrderId);
                        activity.setQueryCount(activity.getQueryCount() + 1);
                    }
                }
                return;
            }
            case 6: {
                WithDrawalActivity activity = (WithDrawalActivity) this.target;
                UserBean bean = (UserBean) obj;
                // The label gets the raw string as is; only the view model receives the parsed
                // amount.
                activity.getBinding().tvCashRemain.setText(bean.getCash_remain());
                // A non-blank value that is not a plain decimal, such as "1,000", makes new
                // BigDecimal throw NumberFormatException, which nothing here catches. Amounts
                // above 21474836.47 exceed int, and intValue keeps only the low 32 bits.
                WithDrawalViewModel viewModel = activity.getViewModel();
                // Blank or null gives 0. Otherwise the amount truncates toward zero: "12.5" gives
                // 1250, "0.125" gives 12.
                String cashRemain = bean.getCash_remain();
                // amount in cents
                viewModel.updateCashRemain(cashRemain != null && !StringsKt.isBlank(cashRemain)
                        ? new BigDecimal(cashRemain.trim()).movePointRight(2).intValue() : 0);
                return;
            }
            case 7: {
                PlayerController controller = (PlayerController) this.target;
                Boolean haveAudioFocus = (Boolean) obj;
                Logger.log("change by observe", "AudioFocusHelper");
                TTVideoEngine tTVideoEngine = controller.getEngine();
                // The engine's volume follows the focus flag; a null Boolean throws on
                // booleanValue().
                PlayerController.applyAudioFocusVolume(tTVideoEngine, haveAudioFocus.booleanValue());
                return;
            }
            case 8: {
                HotVideoListFragment fragment = (HotVideoListFragment) this.target;
                Boolean visible = (Boolean) obj;
                // another version's branch: nothing constructs kind 8; it needs the list controller
                // (update, isReady) that this version's fragment doesn't have
                return;
            }
            case 9: {
                // Forwards the loading flag to the fragment's static handler, which takes the
                // fragment as its first argument.
                MineCollectTheaterFragment.onLoadChanged((MineCollectTheaterFragment) this.target, (Boolean) obj);
                return;
            }
            default: {
                ((UploadWorkActivity) this.target).showUploadResultDialog((UploadResult) obj);
                return;
            }
        }
    }
}
