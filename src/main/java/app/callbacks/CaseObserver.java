/*
 * Routes one LiveData emission to one of ten screen-specific handlers, chosen by the kind fixed at
 * construction. target is the screen, dialog or binding the handler acts on, and obj is the
 * emitted value. Each branch casts both values to the types it expects, so whoever builds the
 * observer must pair each kind with the matching target, or onChanged throws ClassCastException.
 * The handlers cover appending list items, toggling options, logoff cleanup, payment and
 * withdrawal results, ad reward time, history deletion and follow events. The observer keeps no
 * state beyond its two final fields.
 */
package app.callbacks;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.dldj.R;
import com.jz.jzdj.app.presenter.FloatGoldJobPresent;
import com.jz.jzdj.app.util.FollowActionUtil;
import com.jz.jzdj.app.widgetprovider.WithdrawStageDialog;
import com.jz.jzdj.data.response.AdTimeBean;
import com.jz.jzdj.data.response.RecommendVideoBean;
import com.jz.jzdj.data.response.WithDrawOrderBean;
import com.jz.jzdj.data.response.member.VipOrderStatus;
import com.jz.jzdj.data.response.member.WxVipCheckPayResultBean;
import com.jz.jzdj.databinding.ActivityDebugBinding;
import com.jz.jzdj.databinding.FragmentHomeVideoHistoryBinding;
import com.jz.jzdj.databinding.FragmentTheaterSublistBinding;
import com.jz.jzdj.theatertab.view.TheaterSubListNormal3cFragment;
import com.jz.jzdj.ui.activity.DebugActivity;
import com.jz.jzdj.ui.activity.LogoffActivity;
import com.jz.jzdj.ui.activity.NewKBRechargeActivity;
import com.jz.jzdj.ui.activity.SchemePageVipRechargeActivity;
import com.jz.jzdj.ui.activity.WithDrawalActivity;
import com.jz.jzdj.ui.dialog.AdRewardDialog;
import com.jz.jzdj.ui.dialog.WithDrawalSuccessedDialog;
import com.jz.jzdj.ui.fragment.HomeVideoHistoryFragment;
import com.jz.jzdj.ui.fragment.MineCollectBookFragment;
import com.jz.jzdj.ui.fragment.VideoFragment;
import com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView;
import com.jz.jzdj.ui.viewmodel.NewVipRechargeViewModel;
import com.lib.base_module.User;
import com.lib.common.ext.CommExtKt;
import com.lib.common.util.SPUtils;
import com.lib.common.util.Toaster;

import adfree.AdFreeWatchManager;
import app.event.FollowChangeEvent;
import app.event.HistoryRemoveEvent;
import app.init.ActivityStack;
import app.ui.callbacks.DateTimeFormatHelper;
import org.greenrobot.eventbus.EventBus;
import pay.WxPayManager;
import com.drake.brv.utils.RecyclerUtilsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CaseObserver implements Observer {

	/**
	 * Selects the branch in onChanged. Values 0 to 8 each have their own case, and any other
	 * value, negatives included, falls to the default follow branch.
	 */
	public final int kind;
	/**
	 * The object the handler acts on. Its runtime type must match the type that the chosen kind
	 * casts it to.
	 */
	public final Object target;

	public CaseObserver(int kind, Object obj) {
		this.kind = kind;
		this.target = obj;
	}

	@Override
	public final void onChanged(Object obj) {
		switch (kind) {
			case 0: {
				TheaterSubListNormal3cFragment theaterSubListNormal3cFragment = (TheaterSubListNormal3cFragment) target;
				List<Object> list = (List) obj;
				int i = TheaterSubListNormal3cFragment.INITIAL_OFFSET;
				// checkNotNullParameter throws NullPointerException when the target is null,
				// before the binding is touched.
				Intrinsics.checkNotNullParameter(theaterSubListNormal3cFragment, "this$0");
				DirectionPreferenceRecyclerView recyclerView = theaterSubListNormal3cFragment.getBinding().rv;
				Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rv");
				// addModels appends the emitted models to the adapter's current items instead of
				// replacing them, so each emission makes the list longer.
				RecyclerUtilsKt.getBindingAdapter(recyclerView).addModels(list);
				return;
			}
			case 1: {
				ActivityDebugBinding debugBinding = (ActivityDebugBinding) target;
				Boolean isEur = (Boolean) obj;
				int i = DebugActivity.defaultCode;
				Intrinsics.checkNotNullParameter(debugBinding, "$this_apply");
				// The two options stay mutually exclusive: true selects onOption and clears
				// offOption, and false does the reverse. A null Boolean fails when it is unboxed.
				debugBinding.offOption.setSelected(!isEur);
				debugBinding.onOption.setSelected(isEur);
				return;
			}
			case 2: {
				LogoffActivity logoffActivity = (LogoffActivity) target;
				Intrinsics.checkNotNullParameter(logoffActivity, "this$0");
				CommExtKt.showLongToast("注销成功");
				// Local state is cleared in a fixed order: the in-memory user, then the stored
				// token, then every preference, then the floating gold timers. All of this happens
				// before the screen closes.
				User.INSTANCE.clear();
				SPUtils.remove("user_token", false);
				SPUtils.clearAll();
				FloatGoldJobPresent.INSTANCE.clearTimers();
				// The activity finishes through a Handler on the main looper 500 ms after cleanup,
				// not right away.
				new Handler(Looper.getMainLooper()).postDelayed(logoffActivity::finish, 500L);
				return;
			}
			case 3: {
				((NewKBRechargeActivity) target).onPaySuccess((VipOrderStatus) obj);
				return;
			}
			case 4: {
				SchemePageVipRechargeActivity schemePageVipRechargeActivity = (SchemePageVipRechargeActivity) target;
				WxVipCheckPayResultBean result = (WxVipCheckPayResultBean) obj;
				int i = SchemePageVipRechargeActivity.DEFAULT_INDEX;
				Intrinsics.checkNotNullParameter(schemePageVipRechargeActivity, "this$0");
				// A null result is ignored. A deduct_status of 0 polls again: the current
				// queryCount goes to checkWXSignStatus and is then incremented, so the first poll
				// sends 0, the next sends 1, and so on.
				if (result != null) {
					Integer num = result.getDeduct_status();
					if (num != null && num.intValue() == 0) {
						NewVipRechargeViewModel viewModel = schemePageVipRechargeActivity.getViewModel();
						String wxOrderId = schemePageVipRechargeActivity.getWxOrderId();
						viewModel.checkWXSignStatus(schemePageVipRechargeActivity.getQueryCount(), wxOrderId);
						schemePageVipRechargeActivity.setQueryCount(schemePageVipRechargeActivity.getQueryCount() + 1);
					} else {
						// Any status other than 0, null included, resets the poll counter to 0
						// before the next branch is chosen.
						schemePageVipRechargeActivity.setQueryCount(0);
						Integer num2 = result.getDeduct_status();
						// Status 1 copies the WeChat order id into pendingOrderId, sets retryCount
						// to 5 and requests the status of that pending order.
						if (num2 != null && num2.intValue() == 1) {
							schemePageVipRechargeActivity.setPendingOrderId(schemePageVipRechargeActivity.getWxOrderId());
							schemePageVipRechargeActivity.setRetryCount(5);
							schemePageVipRechargeActivity.getViewModel().getVipOrderStatus(schemePageVipRechargeActivity.getPendingOrderId());
						} else {
							// Any other status, null included, takes the failure path: the order
							// is cancelled, the loading dialog is closed, both pending order ids
							// are cleared, and deduct_toast is shown only when it is present.
							schemePageVipRechargeActivity.setNeedRefreshData(false);
							schemePageVipRechargeActivity.getViewModel().cancelOrder();
							if (schemePageVipRechargeActivity.getSelectedPayWay() == 1) {
								schemePageVipRechargeActivity.setNeedShowNoPayDialog(false);
							}
							app.log2.LoadingDialogKt.dismissLoadingDialog();
							if (!TextUtils.isEmpty(schemePageVipRechargeActivity.getPendingOrderId())) {
								schemePageVipRechargeActivity.setPendingOrderId("");
							}
							WxPayManager.Companion.getInstance().setPendingOrderId("");
							String deduct_toast = result.getDeduct_toast();
							if (deduct_toast != null) {
								Toaster.show(deduct_toast);
							}
						}
					}
				}
				return;
			}
			case 5: {
				WithDrawalActivity withDrawalActivity = (WithDrawalActivity) target;
				WithDrawOrderBean withDrawOrderBean = (WithDrawOrderBean) obj;
				Intrinsics.checkNotNullParameter(withDrawalActivity, "this$0");
				WithdrawStageDialog withDrawStageDialog = withDrawalActivity.getStageDialog();
				// The stage dialog is dismissed only if it is currently added. The activity's
				// reference to it is cleared in both cases.
				if (withDrawStageDialog != null && withDrawStageDialog.isAdded()) {
					withDrawStageDialog.dismiss();
				}
				withDrawalActivity.setStageDialog(null);
				new WithDrawalSuccessedDialog(withDrawalActivity).show();
				ActivityStack.INSTANCE.setCurrent(new DateTimeFormatHelper());
				// Once the success dialog is showing, the view model reloads the withdrawal
				// screen's data.
				withDrawalActivity.getViewModel().loadInitialData();
				return;
			}
			case 6: {
				AdRewardDialog adRewardDialog = (AdRewardDialog) target;
				AdTimeBean data = (AdTimeBean) obj;
				int i = AdRewardDialog.DEFAULT_VALUE;
				Intrinsics.checkNotNullParameter(adRewardDialog, "this$0");
				data.getReward_duration();
				// The reward duration is added to the ad-free watch time before the manager
				// resumes, and the dialog closes last. reward_message is shown only when it is
				// non-null.
				AdFreeWatchManager.INSTANCE.addTime2(data.getReward_duration());
				String reward_message = data.getReward_message();
				if (reward_message != null) {
					CommExtKt.showMessage(reward_message, null, null, 7);
				}
				AdFreeWatchManager.INSTANCE.resume2();
				adRewardDialog.dismiss();
				return;
			}
			case 7: {
				HomeVideoHistoryFragment fragment = (HomeVideoHistoryFragment) target;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				CommExtKt.showToast("删除成功", R.mipmap.icon_toast_success, 48, utils.DimensKt.dpToPxInt(54));
				// If every item was selected, the whole history is reloaded. Otherwise the
				// adapter's checked positions are cleared and one HistoryRemoveEvent per checked
				// theater id is posted on the default EventBus. Both paths call toggle on the
				// adapter.
				if (fragment.getAllSelected()) {
					fragment.getViewModel().historyRefresh();
					RecyclerView recyclerView2 = fragment.getBinding().rvVideo;
					Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.rvVideo");
					RecyclerUtilsKt.getBindingAdapter(recyclerView2).toggle();
				} else {
					RecyclerView recyclerView4 = fragment.getBinding().rvVideo;
					Intrinsics.checkNotNullExpressionValue(recyclerView4, "binding.rvVideo");
					RecyclerUtilsKt.getBindingAdapter(recyclerView4).getCheckedPosition().clear();
					RecyclerView recyclerView5 = fragment.getBinding().rvVideo;
					Intrinsics.checkNotNullExpressionValue(recyclerView5, "binding.rvVideo");
					RecyclerUtilsKt.getBindingAdapter(recyclerView5).toggle();
					// The ids come from the fragment's getCheckedTheaterIds, not from the
					// adapter's checked positions that were cleared above.
					for (Number number : fragment.getCheckedTheaterIds()) {
						int intValue = number.intValue();
						HistoryRemoveEvent event = new HistoryRemoveEvent(intValue);
						EventBus.getDefault().post(event);
					}
				}
				return;
			}
			case 8: {
				((MineCollectBookFragment) target).onDeleteSuccess();
				return;
			}
			// Reached by any kind outside 0 to 8. It posts a FollowChangeEvent marked true for the
			// bean's parent id, with position set to 3, and then shows the follow tip.
			default: {
				RecommendVideoBean recommendVideoBean = (RecommendVideoBean) target;
				String str = (String) obj;
				Intrinsics.checkNotNullParameter(recommendVideoBean, "$this_apply");
				EventBus bus = EventBus.getDefault();
				FollowChangeEvent event2 = new FollowChangeEvent(recommendVideoBean.getParent_id(), true);
				event2.position = 3;
				bus.post(event2);
				FollowActionUtil.showFollowTip(true);
				return;
			}
		}
	}
}
