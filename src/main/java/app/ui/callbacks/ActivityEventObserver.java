/*
 * LiveData observer shared by several activities, where the type given at construction chooses the
 * reaction to a new value. Type 0 refreshes account info, 1 shows the record page's empty state, 2
 * clears the main page's pending action, 3 applies a coupon check result to the VIP recharge page,
 * and any other type opens the web page returned by a bank card bind. Only type 3 and the default
 * branch read the emitted value. The activity must be the class the chosen branch casts to, or
 * onChanged throws ClassCastException.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.jzdj.app.BaseActivity;
import com.jz.jzdj.data.response.member.BindCardResult;
import com.jz.jzdj.data.response.member.VipCouponListBean;
import com.jz.jzdj.data.response.member.VipCouponUseResultBean;
import com.jz.jzdj.data.response.member.VipGoodsBean;
import com.jz.jzdj.databinding.ActivityFreeKbRecordBinding;
import com.jz.jzdj.databinding.ActivityNewVipRechargeBinding;
import com.jz.jzdj.ui.activity.AccountSafeActivity;
import com.jz.jzdj.ui.activity.FreeKBRecordActivity;
import com.jz.jzdj.ui.activity.MainActivity;
import com.jz.jzdj.ui.activity.NewVipRechargeActivity;
import com.jz.jzdj.ui.activity.SelectBankCardActivity;
import com.jz.jzdj.ui.viewmodel.SelectBankCardViewModel;
import com.lib.common.ext.CommExtKt;
import com.lib.dsbridge.ui.WebActivity;

import java.util.Objects;

import app.log2.NumberFormatKt;

public final class ActivityEventObserver implements Observer {
    // Selects which activity's observer this instance acts as
    public final int type;
    public final BaseActivity activity;

    public ActivityEventObserver(BaseActivity baseActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                // The emitted value is ignored; any change triggers a refresh.
                AccountSafeActivity accountSafeActivity = (AccountSafeActivity) this.activity;
                accountSafeActivity.refreshUserInfo();
                break;
            }
            case 1: {
                FreeKBRecordActivity recordActivity = (FreeKBRecordActivity) this.activity;
                // Any emission switches the status view to its empty state with a fixed message.
                recordActivity.getBinding().statusView.showEmpty("\u6682\u65e0\u8bb0\u5f55");
                break;
            }
            case 2: {
                MainActivity mainActivity = (MainActivity) this.activity;
                // Drops whatever action the main page was holding, whatever the emitted value is.
                mainActivity.pendingAction = null;
                break;
            }
            case 3: {
                NewVipRechargeActivity rechargeActivity = (NewVipRechargeActivity) this.activity;
                VipCouponUseResultBean result = (VipCouponUseResultBean) obj;
                // Expects a non-null coupon result, since isValid is called on it directly.
                if (result.isValid()) {
                    // A valid result changes the page only when the pay method is 2 (Alipay, the one
                    // that takes coupons). Otherwise nothing happens.
                    if (rechargeActivity.getSelectedPayMethod() == 2) {
                        RecyclerView goodsList = rechargeActivity.getBinding().rvVipGoods;
                        // Walks the goods list's models to find the row of the currently selected
                        // goods.
                        Iterable models = com.drake.brv.utils.RecyclerUtilsKt.getBindingAdapter(goodsList).getModels();
                        if (models != null) {
                            int index = 0;
                            for (Object model : models) {
                                if (model instanceof VipGoodsBean) {
                                    // The formatted final price is compared with the row's stored
                                    // coupon price, so a row already showing this price is not
                                    // redrawn.
                                    String finalPrice = NumberFormatKt.formatCents(result.getFinalPrice());
                                    VipGoodsBean selectedGoods = rechargeActivity.getSelectedGoods();
                                    String selectedId = selectedGoods != null ? selectedGoods.getProductId() : null;
                                    VipGoodsBean goods = (VipGoodsBean) model;
                                    // Only the selected goods shows the new coupon price, and only when it changed
                                    if (Objects.equals(selectedId, goods.getProductId())
                                            && !Objects.equals(finalPrice, goods.getVipCouponPrice())) {
                                        // The animation flag is set before the row is notified, so
                                        // the rebind sees both the flag and the new price.
                                        goods.setVipCouponAnimaNumItem(true);
                                        goods.setVipCouponPrice(finalPrice);
                                        RecyclerView.Adapter adapter = rechargeActivity.getBinding().rvVipGoods
                                                .getAdapter();
                                        if (adapter != null) {
                                            // Redraws only the changed row, not the whole list.
                                            adapter.notifyItemChanged(index);
                                        }
                                    }
                                }
                                // The index counts every model, goods or not, so it stays equal to
                                // the adapter position used by notifyItemChanged.
                                index++;
                            }
                        }
                        // The coupon id and price labels are updated even when the model list is
                        // null or no row matched.
                        VipCouponListBean.VipCouponItemBean coupon = rechargeActivity.getSelectedCoupon();
                        // With no selected coupon the id becomes null, unlike the invalid branch
                        // below, which sets 0.
                        rechargeActivity.setCouponId(coupon != null ? Integer.valueOf(coupon.getId()) : null);
                        // The total shows the checked final price, formatted by the same helper as
                        // the row prices.
                        rechargeActivity.getBinding().tvFinalPrice
                                .setText(NumberFormatKt.formatCents(result.getFinalPrice()));
                        TextView discountText = rechargeActivity.getBinding().tvCouponDiscount;
                        // The discount line is a fixed prefix followed by the selected coupon's
                        // formatted discount amount.
                        StringBuilder builder = new StringBuilder("-\uffe5");
                        VipCouponListBean.VipCouponItemBean currentCoupon = rechargeActivity.getSelectedCoupon();
                        discountText.setText(builder.append(currentCoupon != null
                                ? NumberFormatKt.formatCents(currentCoupon.getDiscountAmount()) : null).toString());
                        // The coupon row is shown and enabled once a valid price has been applied.
                        rechargeActivity.getBinding().couponLayout.setVisibility(View.VISIBLE);
                        rechargeActivity.getBinding().couponLayout.setEnabled(true);
                    }
                } else {
                    // An invalid result resets the coupon id to 0 and shows its reason as a toast;
                    // the price labels keep their current text.
                    rechargeActivity.setCouponId(0);
                    CommExtKt.showToast(result.getInvalidReason(), null, null, 7);
                }
                break;
            }
            default: {
                SelectBankCardActivity bankCardActivity = (SelectBankCardActivity) this.activity;
                BindCardResult result = (BindCardResult) obj;
                // A null bind result does nothing.
                if (result != null) {
                    // The agreement flag is set on the view model before the web page opens.
                    bankCardActivity.getViewModel().setAgreementAccepted(true);
                    // The web page gets the open URL to load, the return URL, and DIRECT_CLOSE set
                    // to true.
                    Intent intent = new Intent(bankCardActivity, WebActivity.class);
                    intent.putExtra("url", result.getOpen_url());
                    intent.putExtra("RETURN_URL", result.getReturn_url());
                    intent.putExtra("DIRECT_CLOSE", true);
                    bankCardActivity.startActivity(intent);
                }
                break;
            }
        }
    }
}
