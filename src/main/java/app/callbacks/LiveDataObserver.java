/*
 * Handles LiveData emissions for nine branches through a single Observer. The constructor integer
 * picks the branch, and the target is cast to the screen that branch updates. Each branch also
 * casts the emitted value, so a mismatched kind, target or value fails with ClassCastException.
 * The payment branch opens a loading dialog for a loading Resource and dispatches a successful one
 * by pay_way. For a failed one it shows the message, and both outcomes close the dialog unless a
 * WeChat or Alipay payment was started. Other branches finish refreshes, retitle a menu tab, sync
 * barrage playback, handle deletion of collected items and close an upload screen.
 */
package app.callbacks;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.dldj.R;
import com.jz.jzdj.app.player.barrage.BarragePlayController;
import com.jz.jzdj.data.response.Resource;
import com.jz.jzdj.data.response.TheaterAdUnlockBean;
import com.jz.jzdj.data.response.member.SingleBindCard;
import com.jz.jzdj.data.response.member.VipPayBean;
import com.jz.jzdj.data.response.member.WxVipPayBean;
import com.jz.jzdj.databinding.FragmentMineCollectTheaterBinding;
import com.jz.jzdj.databinding.FragmentTheaterSublistBinding;
import com.jz.jzdj.pay.suning.PwdPayDialog;
import com.jz.jzdj.theatertab.view.TheaterSubListNormal3cWithTopFragment;
import com.jz.jzdj.ui.activity.MainActivity;
import com.jz.jzdj.ui.activity.NewVipPayContinueActivity;
import com.jz.jzdj.ui.activity.SchemePageVipRechargeActivity;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.jz.jzdj.ui.activity.shortvideo.VideoRecommendAdapter;
import com.jz.jzdj.ui.fragment.AiVideoFragment;
import com.jz.jzdj.ui.fragment.HotVideoListFragment;
import com.jz.jzdj.ui.fragment.MineCollectTheaterFragment;
import com.jz.jzdj.ui.view.MainMenu;
import com.jz.jzdj.ui.viewmodel.MainViewModel;
import com.jz.jzdj.ui.viewmodel.NewVipPayContinueViewModel;
import com.jz.jzdj.ui.viewmodel.RecommendVideoListViewModel;
import com.jz.jzdj.upload.UploadWorkActivity;
import com.lib.common.ext.CommExtKt;
import com.lib.common.util.Toaster;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.callbacks.PayResultCallback;
import app.util.holder.EventBusHelper;
import app.util.holder.ValueHolder;
import app.event.CollectionFollowChangeEvent;
import app.event.FollowChangeEvent;
import app.observers2.PayOrderInfo;
import model.order.VipOrderPayVO;
import payment.AlipayPayTask;
import payment.AlipayResultListener;
import com.drake.brv.utils.RecyclerUtilsKt;
import app.log2.DimensionUtilsKt;
import app.log2.LoadingDialogKt;

import kotlin.Triple;

public final class LiveDataObserver implements Observer {

    // selects which callback body runs for the observed value
    public final int kind;
    /**
     * The receiver of the callback. Its required class depends on kind.
     */
    public final Object target;

    public LiveDataObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Values 0 to 7 have their own case. Any other value runs the upload screen branch.
        switch (this.kind) {
            case 0:
                TheaterSubListNormal3cWithTopFragment subListFragment = (TheaterSubListNormal3cWithTopFragment) this.target;
                Boolean canLoadMore = (Boolean) obj;
                // The refresh is closed as successful before load-more is switched by the emitted
                // flag. A null Boolean would throw when it is unboxed.
                subListFragment.getBinding().refreshLayout.finishRefresh(true);
                SmartRefreshLayout smartRefreshLayout = subListFragment.getBinding().refreshLayout;
                smartRefreshLayout.setEnableLoadMore(canLoadMore.booleanValue());
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) this.target;
                Boolean isRecommend = (Boolean) obj;
                // If the find tab has no menu entry, the emission is ignored. Otherwise its title
                // switches between the recommend and youxuan string resources.
                MainMenu.MenuData findMenuItem = mainActivity.getViewModel().findMenuItem(MainActivity.MainTab.PAGE_FIND);
                if (findMenuItem != null) {
                    MutableLiveData<Integer> mutableLiveData = findMenuItem.titleRes;
                    mutableLiveData.setValue(isRecommend.booleanValue() ? Integer.valueOf(R.string.bottom_title_find_recommend) : Integer.valueOf(R.string.bottom_title_find_youxuan));
                    return;
                }
                return;
            case 2:
                NewVipPayContinueActivity payActivity = (NewVipPayContinueActivity) this.target;
                Resource resource = (Resource) obj;
                // The states are tested in order: loading, then successful, then failed. A
                // Resource that matches none of them changes nothing.
                if (resource.isLoading()) {
                    LoadingDialogKt.showLoadingDialog(payActivity, "支付中...", null);
                } else if (resource.isSuccessful()) {
                    VipPayBean vipPayBean = (VipPayBean) resource.getData();
                    if (vipPayBean != null) {
                        // pay_way 1 goes to WeChat, 2 to Alipay and 7 to a bank-card password
                        // dialog. Any other value falls through to closing the loading dialog.
                        int pay_way = vipPayBean.getPay_way();
                        if (pay_way != 1) {
                            if (pay_way != 2) {
                                if (pay_way == 7) {
                                    NewVipPayContinueViewModel newVipPayContinueViewModel = payActivity.getViewModel();
                                    // The card details come from the current value of the order
                                    // detail LiveData, not from the pay bean. If that value, its
                                    // data or the bound card is null, no dialog is shown.
                                    Resource<VipOrderPayVO> value = newVipPayContinueViewModel.getOrderDetail().getValue();
                                    if (value != null) {
                                        VipOrderPayVO vipOrderPayVO = value.getData();
                                        if (vipOrderPayVO != null) {
                                            SingleBindCard singleBindCard = vipOrderPayVO.getBank_card_info();
                                            if (singleBindCard != null) {
                                                PwdPayDialog pwdPayDialog = new PwdPayDialog();
                                                PayOrderInfo payOrderInfo = new PayOrderInfo();
                                                // The card id is stored with setSelectedIndex and
                                                // the order id with setText. setExtra and setPrice
                                                // receive an empty string in place of null.
                                                payOrderInfo.setSelectedIndex(singleBindCard.getId());
                                                String order_id = vipPayBean.getOrder_id();
                                                payOrderInfo.setText(order_id);
                                                String bank_icon = singleBindCard.getBank_icon();
                                                payOrderInfo.setExtra(bank_icon == null ? "" : bank_icon);
                                                // Builds the card label from the bank name, then a
                                                // card-type word, then the last card digits in
                                                // parentheses. card_type 2 selects the credit-card
                                                // word and any other value the debit-card word, e.g.
                                                // name + credit word + "(1234)".
                                                StringBuilder sb = new StringBuilder();
                                                sb.append(singleBindCard.getBank_name());
                                                sb.append(singleBindCard.getCard_type() == 2 ? "信用卡" : "储蓄卡");
                                                sb.append('(');
                                                sb.append(singleBindCard.getCard_no_last());
                                                sb.append(')');
                                                String cardName = sb.toString();
                                                payOrderInfo.setDesc(cardName);
                                                String goodPrice = vipOrderPayVO.getGoodPrice();
                                                payOrderInfo.setPrice(goodPrice != null ? goodPrice : "");
                                                pwdPayDialog.setPayInfo(payOrderInfo);
                                                FragmentManager supportFragmentManager = payActivity.getSupportFragmentManager();
                                                // The tag passed to show() lets the fragment manager
                                                // look this dialog up later.
                                                pwdPayDialog.show(supportFragmentManager, "pwd_pay_dialog");
                                            }
                                        }
                                    }
                                }
                            } else {
                                String ali_pay_param = vipPayBean.getAli_pay_param();
                                // The loading dialog is shown again before the payment starts. The
                                // result listener is given a Handler bound to the main looper.
                                LoadingDialogKt.showLoadingDialog(payActivity, "支付中...", null);
                                PayResultCallback payResultCallback = new PayResultCallback(payActivity);
                                // The payment task runs on a new thread. Returning here skips the
                                // dismiss call below, so the loading dialog stays open while the
                                // payment runs.
                                new Thread(new AlipayPayTask(payActivity, ali_pay_param, new AlipayResultListener(new Handler(Looper.getMainLooper()), payResultCallback))).start();
                                return;
                            }
                        } else {
                            WxVipPayBean wx_pay_param = vipPayBean.getWx_pay_param();
                            if (wx_pay_param != null) {
                                LoadingDialogKt.showLoadingDialog(payActivity, "支付中...", null);
                                // The activity is marked as waiting for a WeChat result before the
                                // parameters go to the pay manager singleton. A null wx_pay_param
                                // falls through to the dismiss call instead.
                                payActivity.setWxPayPending(true);
                                pay.WxPayManager.Companion.getInstance().pay(wx_pay_param);
                                return;
                            }
                        }
                    }
                    // Runs for every successful Resource that started no Alipay or WeChat payment,
                    // including a null bean or an unknown pay_way, so the dialog opened in the
                    // loading state is closed.
                    LoadingDialogKt.dismissLoadingDialog();
                } else if (resource.isFail()) {
                    // The failure message is shown as a toast before the loading dialog is closed.
                    Toaster.show(resource.getMsg(), false, null, null, null);
                    LoadingDialogKt.dismissLoadingDialog();
                }
                return;
            case 3:
                // Passes the emitted value on without casting it.
                SchemePageVipRechargeActivity.handleRetrieveData((SchemePageVipRechargeActivity) this.target, obj);
                return;
            case 4:
                ShortVideoActivity2.onTheaterAdUnlocked((ShortVideoActivity2) this.target, (TheaterAdUnlockBean) obj);
                return;
            case 5:
                // Copies the fragment view model's barrage visibility into the adapter's view
                // model, using false when the value is unset. Nothing happens until an adapter and
                // its view model both exist.
                AiVideoFragment aiVideoFragment = (AiVideoFragment) this.target;
                VideoRecommendAdapter videoRecommendAdapter = aiVideoFragment.getAdapter();
                if (videoRecommendAdapter != null) {
                    RecommendVideoListViewModel recommendVideoListViewModel = videoRecommendAdapter.getViewModel();
                    if (recommendVideoListViewModel != null) {
                        RecommendVideoListViewModel fragmentViewModel = aiVideoFragment.getViewModel();
                        Boolean barrageVisible = fragmentViewModel.getBarrageVisible().getValue();
                        if (barrageVisible == null) {
                            barrageVisible = Boolean.FALSE;
                        }
                        recommendVideoListViewModel.updateBarrageVisibility(barrageVisible);
                    }
                    return;
                }
                return;
            case 6:
                HotVideoListFragment hotVideoListFragment = (HotVideoListFragment) this.target;
                // Acts only while the fragment is visible to the user. If the engine is playing,
                // the barrage player seeks to the current playback position and starts; otherwise
                // it is paused. The emitted value is never read.
                if (hotVideoListFragment.getUserVisibleHint()) {
                    if (hotVideoListFragment.getPlayerEngine().isPlaying()) {
                        int playbackPosition = hotVideoListFragment.getPlayerEngine().getPlaybackPosition();
                        BarragePlayController.BarragePlayer.seekPlayer(playbackPosition);
                        BarragePlayController.BarragePlayer.startPlayer();
                        return;
                    }
                    BarragePlayController.BarragePlayer.pausePlayer();
                    return;
                }
                return;
            case 7:
                MineCollectTheaterFragment collectFragment = (MineCollectTheaterFragment) this.target;
                // The success toast is shown before either branch runs, and deleting is reset to
                // false after both branches.
                CommExtKt.showToast("删除成功", R.mipmap.icon_toast_success, 48, DimensionUtilsKt.dpToPxInt(54));
                // In edit mode the activity finishes when e is 1, otherwise edit mode is exited.
                // In both cases a ValueHolder holding 1120 is then posted on the event bus.
                if (collectFragment.getEditMode()) {
                    if (collectFragment.getCollectViewModel().e == 1) {
                        collectFragment.requireActivity().finish();
                    } else {
                        collectFragment.exitEditMode();
                    }
                    EventBusHelper.post(new ValueHolder<>(1120));
                } else {
                    // Outside edit mode the checked positions are cleared unless the activity
                    // finishes. Then each selected item posts a follow-off event built from the
                    // int value of its first element.
                    if (collectFragment.getCollectViewModel().e == 1) {
                        collectFragment.requireActivity().finish();
                    } else {
                        RecyclerView recyclerView = collectFragment.getBinding().recyclerView;
                        RecyclerUtilsKt.getBindingAdapter(recyclerView).getCheckedPosition().clear();
                    }
                    for (Triple triple : collectFragment.getSelectedItems()) {
                        // A second element of 2 produces a CollectionFollowChangeEvent. Any other
                        // value produces a FollowChangeEvent.
                        if (((Number) triple.getSecond()).intValue() == 2) {
                            CollectionFollowChangeEvent collectionFollowChangeEvent = new CollectionFollowChangeEvent(((Number) triple.getFirst()).intValue(), false);
                            org.greenrobot.eventbus.EventBus.getDefault().post(collectionFollowChangeEvent);
                        } else {
                            FollowChangeEvent followChangeEvent = new FollowChangeEvent(((Number) triple.getFirst()).intValue(), false);
                            org.greenrobot.eventbus.EventBus.getDefault().post(followChangeEvent);
                        }
                    }
                }
                collectFragment.getCollectViewModel().deleting.setValue(Boolean.FALSE);
                return;
            default:
                UploadWorkActivity uploadWorkActivity = (UploadWorkActivity) this.target;
                // Returns early when the activity is already finishing, so finish() is not called
                // again.
                if (uploadWorkActivity.isFinishing()) {
                    return;
                }
                uploadWorkActivity.finish();
                return;
        }
    }
}
