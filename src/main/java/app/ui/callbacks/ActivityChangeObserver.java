/*
 * A single LiveData observer class serves three screens, chosen by the integer passed at
 * construction. Case 0 refreshes the main screen's drag view. Case 1 applies a coupon list to the
 * VIP recharge screen. Any other value fills the bank-card picker from a bank record. The stored
 * activity is cast to that case's screen type each time a value arrives, so the caseId and
 * activity passed together must match or onChanged throws ClassCastException.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.jz.jzdj.app.BaseActivity;
import com.jz.jzdj.data.response.member.SimpleBank;
import com.jz.jzdj.data.response.member.VipCouponListBean;
import com.jz.jzdj.databinding.ActivityNewVipRechargeBinding;
import com.jz.jzdj.databinding.ActivitySelectBankCardBinding;
import com.jz.jzdj.ui.activity.MainActivity;
import com.jz.jzdj.ui.activity.NewVipRechargeActivity;
import com.jz.jzdj.ui.activity.SelectBankCardActivity;

import app.binding.ImageBindingAdapter;

public final class ActivityChangeObserver implements Observer {
    /**
     * Selects the onChanged branch; only 0 and 1 are matched explicitly, and every other value
     * falls through to the bank-card branch.
     */
    public final int caseId;
    public final BaseActivity target;

    public ActivityChangeObserver(BaseActivity baseViewModelActivity, int i) {
        this.caseId = i;
        this.target = baseViewModelActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0: {
                // The emitted value is ignored here, so any change just triggers the refresh.
                MainActivity mainActivity = (MainActivity) this.target;
                mainActivity.refreshDragView();
                return;
            }
            case 1: {
                NewVipRechargeActivity activity = (NewVipRechargeActivity) this.target;
                VipCouponListBean bean = (VipCouponListBean) obj;
                // A coupon is preselected only when at least one coupon is available and the
                // screen's needSelectCoupon flag is set; otherwise the coupon row is hidden, so
                // with three coupons and the flag false the row is hidden and nothing is chosen.
                if (!bean.getAvailableCoupons().isEmpty() && activity.needSelectCoupon) {
                    // The first entry is taken, so the list's order decides which coupon gets
                    // preselected.
                    VipCouponListBean.VipCouponItemBean firstCoupon = (VipCouponListBean.VipCouponItemBean) bean
                            .getAvailableCoupons().get(0);
                    activity.setCouponState(2);
                    activity.selectedCoupon = firstCoupon;
                } else {
                    ((ActivityNewVipRechargeBinding) activity.getBinding()).llCoupon.setVisibility(View.GONE);
                }
                // Runs after both branches so the payment info matches either the new selection or
                // the hidden coupon row.
                activity.refreshPayInfo();
                return;
            }
            default: {
                SelectBankCardActivity activity = (SelectBankCardActivity) this.target;
                SimpleBank bank = (SimpleBank) obj;
                // A null bank leaves both card rows exactly as they were.
                if (bank != null) {
                    // Deposit support shows and selects the savings row and deselects the credit
                    // row; without it the savings row is hidden and deselected.
                    if (bank.is_support_deposit()) {
                        // "<bank> savings card"
                        ((ActivitySelectBankCardBinding) activity.getBinding()).tvName1
                                .setText(bank.getName() + "\u50a8\u84c4\u5361");
                        ImageView ivBank1 = ((ActivitySelectBankCardBinding) activity.getBinding()).ivBank1;
                        ImageBindingAdapter.loadImage(ivBank1, bank.getIcon(), null, 30);
                        ((ActivitySelectBankCardBinding) activity.getBinding()).llCard1.setVisibility(View.VISIBLE);
                        ((ActivitySelectBankCardBinding) activity.getBinding()).llCard1.setSelected(true);
                        ((ActivitySelectBankCardBinding) activity.getBinding()).llCard2.setSelected(false);
                    } else {
                        ((ActivitySelectBankCardBinding) activity.getBinding()).llCard1.setVisibility(View.GONE);
                        ((ActivitySelectBankCardBinding) activity.getBinding()).llCard1.setSelected(false);
                    }
                    if (bank.is_support_credit()) {
                        ((ActivitySelectBankCardBinding) activity.getBinding()).llCard2.setVisibility(View.VISIBLE);
                        // "<bank> credit card"
                        ((ActivitySelectBankCardBinding) activity.getBinding()).tvName2
                                .setText(bank.getName() + "\u4fe1\u7528\u5361");
                        ImageView ivBank2 = ((ActivitySelectBankCardBinding) activity.getBinding()).ivBank2;
                        ImageBindingAdapter.loadImage(ivBank2, bank.getIcon(), null, 30);
                        ((ActivitySelectBankCardBinding) activity.getBinding()).llCard2.setVisibility(View.VISIBLE);
                        // When both kinds are supported the savings row keeps the selection; the
                        // credit row is selected only when it is the sole supported kind, and if
                        // neither is supported both rows end up hidden.
                        if (!bank.is_support_deposit()) {
                            ((ActivitySelectBankCardBinding) activity.getBinding()).llCard2.setSelected(true);
                            ((ActivitySelectBankCardBinding) activity.getBinding()).llCard1.setSelected(false);
                        } else {
                            ((ActivitySelectBankCardBinding) activity.getBinding()).llCard2.setSelected(false);
                        }
                    } else {
                        ((ActivitySelectBankCardBinding) activity.getBinding()).llCard2.setVisibility(View.GONE);
                    }
                }
                return;
            }
        }
    }
}
