/*
 * One LiveData observer class shared by many screens. The kind given at construction picks a case
 * in onChanged, which casts target and the emitted value to the types that case expects. The cases
 * finish refresh or load-more states, fill list adapters, react to bank-card binding, edit the
 * video list footer, pick coupons, load sign-in data and re-enable follow buttons.
 */
package app.listener.dispatch;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.data.response.FollowVO;
import com.jz.jzdj.data.response.RecommendVideoBean;
import com.jz.jzdj.data.response.member.BindCardResult;
import com.jz.jzdj.data.response.member.VipCouponListBean;
import com.jz.jzdj.databinding.ActivityFreeKbRecordBinding;
import com.jz.jzdj.databinding.ActivityMainBinding;
import com.jz.jzdj.databinding.FragmentMineLikeitBinding;
import com.jz.jzdj.databinding.FragmentTheaterBinding;
import com.jz.jzdj.databinding.FragmentTheaterSublistBinding;
import com.jz.jzdj.theatertab.view.TheaterFragment;
import com.jz.jzdj.theatertab.view.TheaterSubListNormalOperationFragment;
import com.jz.jzdj.ui.activity.AutoBuyRecordActivity;
import com.jz.jzdj.ui.activity.FreeKBRecordActivity;
import com.jz.jzdj.ui.activity.MainActivity;
import com.jz.jzdj.ui.activity.NewVipRechargeActivity;
import com.jz.jzdj.ui.activity.SelectBankCardActivity;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.jz.jzdj.ui.dialog.NewVipRechargeDialog;
import com.jz.jzdj.ui.dialog.signIn.daily.DailySignInDialog;
import com.jz.jzdj.ui.fragment.MineLikeItFragment;
import com.jz.jzdj.ui.viewmodel.SelectBankCardViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Collection;
import java.util.List;

import kotlin.Pair;

import app.video.player.ListItem;

import event.EventMessage;

import app.event.SimpleEvent;

public final class DispatchObserver implements Observer {

	// selects which observer body below handles the change
	public final int kind;
	/**
	 * Receiver of the change. Each case casts it to its own type, so kind and target must be
	 * paired the way that case expects.
	 */
	public final Object target;

	public DispatchObserver(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onChanged(Object o) {
		switch (kind) {
			case 0: {
				TheaterFragment theaterFragment = (TheaterFragment) this.target;
				Boolean indicateAll = (Boolean) o;
				// A false flag finishes the pending load-more as successful; true leaves the
				// refresh layout untouched.
				if (!indicateAll) {
					theaterFragment.getBinding().refreshLayout.finishLoadMore(true);
				}
				break;
			}
			case 1: {
				TheaterSubListNormalOperationFragment theaterSubListNormalOperationFragment = (TheaterSubListNormalOperationFragment) this.target;
				Boolean canLoadMore = (Boolean) o;
				// Refresh is ended first, then load-more is turned on or off from the emitted
				// flag.
				theaterSubListNormalOperationFragment.getBinding().refreshLayout.finishRefresh(true);
				SmartRefreshLayout refreshLayout = theaterSubListNormalOperationFragment.getBinding().refreshLayout;
				refreshLayout.setEnableLoadMore(canLoadMore);
				break;
			}
			case 2: {
				AutoBuyRecordActivity autoBuyRecordActivity = (AutoBuyRecordActivity) this.target;
				// Any emission shows the empty UI, whatever its value.
				autoBuyRecordActivity.showEmptyUi();
				break;
			}
			case 3: {
				FreeKBRecordActivity freeKBRecordActivity = (FreeKBRecordActivity) this.target;
				List records = (List) o;
				// A null or empty list returns early, leaving the state layout and the adapter as
				// they were.
				if (records == null || records.isEmpty()) {
					return;
				}
				freeKBRecordActivity.getBinding().stateLayout.f();
				BindingAdapter bindingAdapter = freeKBRecordActivity.getRecyclerAdapter();
				// No models are set while the adapter is still null.
				if (bindingAdapter != null) {
					bindingAdapter.setModels(records);
				}
				break;
			}
			case 4: {
				MainActivity mainActivity = (MainActivity) this.target;
				Boolean it2 = (Boolean) o;
				ImageView imageView = mainActivity.getBinding().ivFirst;
				// 0 and 8 are View.VISIBLE and View.GONE.
				imageView.setVisibility(it2.booleanValue() ? 0 : 8);
				break;
			}
			case 5: {
				NewVipRechargeActivity newVipRechargeActivity = (NewVipRechargeActivity) this.target;
				// Any emission clears the pending pay bean.
				newVipRechargeActivity.setPendingPayBean(null);
				break;
			}
			case 6: {
				SelectBankCardActivity selectBankCardActivity = (SelectBankCardActivity) this.target;
				Boolean success = (Boolean) o;
				// Boolean.TRUE.equals treats a null value as failure.
				if (Boolean.TRUE.equals(success)) {
					String str = selectBankCardActivity.bindSource;
					// With a non-empty bind source, event 1112 carries the bind result's order id,
					// or an empty string when the result or its id is null; otherwise a
					// SimpleEvent is posted.
					if (str != null && str.length() > 0) {
						org.greenrobot.eventbus.EventBus eventBus = org.greenrobot.eventbus.EventBus.getDefault();
						BindCardResult value = selectBankCardActivity.getViewModel().getBindCardResult().getValue();
						String orderId = "";
						if (value != null) {
							String order_id = value.getOrder_id();
							if (order_id != null) {
								orderId = order_id;
							}
						}
						eventBus.post(new EventMessage<>(1112, orderId));
					} else {
						org.greenrobot.eventbus.EventBus.getDefault().post(new SimpleEvent());
					}
					// Event 1132 is posted on every success, before the screen closes.
					org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage<>(1132));
					selectBankCardActivity.finish();
				} else {
					// On failure a short toast is shown and the screen stays open.
					Toast.makeText(selectBankCardActivity, "绑定失败，请稍后重试", Toast.LENGTH_SHORT).show();
				}
				break;
			}
			case 7: {
				ShortVideoActivity2 videoActivity2 = (ShortVideoActivity2) this.target;
				Collection videos = (List) o;
				videoActivity2.refreshEndingRecommend();
				// The play list is left alone when it has no items.
				if (!videoActivity2.getPlayItems().isEmpty()) {
					ListItem last = kotlin.collections.CollectionsKt.lastOrNull(videoActivity2.getPlayItems());
					// View type 100 marks the footer item.
					boolean footerIsLast = last != null && last.getViewType() == 100;
					// drop the footer when no more videos arrived
					if ((videos == null || videos.isEmpty()) && footerIsLast) {
						kotlin.collections.CollectionsKt.removeLast(videoActivity2.getPlayItems());
						RecyclerView.Adapter adapter = videoActivity2.getAdapter();
						if (adapter != null) {
							// After removeLast the size equals the removed item's old index. For
							// example, 5 items become 4, and position 4 is reported as removed.
							adapter.notifyItemRemoved(videoActivity2.getPlayItems().size());
						}
					}
					// Unless the parent theater id is -1, a new footer is appended and its index,
					// size minus one, is reported, whether or not a footer was removed above.
					if (videoActivity2.getParentTheaterId() != -1) {
						videoActivity2.getPlayItems().add(new ListItem(null, "", 100));
						RecyclerView.Adapter adapter = videoActivity2.getAdapter();
						if (adapter != null) {
							adapter.notifyItemInserted(videoActivity2.getPlayItems().size() - 1);
						}
					}
				}
				return;
			}
			case 8: {
				NewVipRechargeDialog newVipRechargeDialog = (NewVipRechargeDialog) this.target;
				VipCouponListBean couponList = (VipCouponListBean) o;
				// With no coupon list or no available coupons, the coupon row is hidden and the
				// price is recomputed. Otherwise the first available coupon is selected and coupon
				// state 2 is posted.
				if (couponList == null || couponList.getAvailableCoupons().isEmpty()) {
					newVipRechargeDialog.getBinding().ullVipCoupon.setVisibility(View.GONE);
					newVipRechargeDialog.updatePriceDisplay();
				} else {
					newVipRechargeDialog.setSelectedCoupon(couponList.getAvailableCoupons().get(0));
					// postValue hands the value to the main thread later, so coupon-state
					// observers see 2 after this call returns.
					newVipRechargeDialog.getViewModel().getCouponState().postValue(2);
				}
				break;
			}
			case 9: {
				DailySignInDialog dailySignInDialog = (DailySignInDialog) this.target;
				Pair signData = (Pair) o;
				// Sign-in data loads only when the pair's first element is true; its second
				// element is passed on with true.
				if (signData != null && ((Boolean) signData.getFirst()).booleanValue()) {
					dailySignInDialog.loadSignInData((app.signin.model.SignInDetailVM) signData.getSecond(), true);
				}
				break;
			}
			case 10: {
				RecommendVideoBean recommendVideoBean = (RecommendVideoBean) this.target;
				// Ignores the emitted value and sets the bean's follow-enable flag to true,
				// skipping the step when the follow object or its flag is null.
				FollowVO followVO = recommendVideoBean.getFollowVO();
				if (followVO != null) {
					ObservableBoolean enable = followVO.getEnable();
					if (enable != null) {
						enable.set(true);
					}
				}
				break;
			}
			default: {
				MineLikeItFragment mineLikeItFragment = (MineLikeItFragment) this.target;
				List list = (List) o;
				// The fallback kind treats target as the liked-items fragment and mirrors case 3:
				// empty lists are ignored, and otherwise the list becomes the adapter's models.
				if (list == null || list.isEmpty()) {
					return;
				}
				mineLikeItFragment.getBinding().stateLayout.f();
				BindingAdapter mineAdapter = mineLikeItFragment.getAdapter();
				if (mineAdapter != null) {
					mineAdapter.setModels(list);
				}
				break;
			}
		}
	}
}
