/*
 * Routes LiveData updates to one of three activities, chosen by the type given at construction: 0
 * refreshes the main screen, 1 handles a coupon result on the VIP recharge screen, and any other
 * value switches panels on the bank-card screen. onChanged casts both the stored activity and the
 * incoming value to the types its branch expects. The activity and the observed data must
 * therefore match the type, or the cast throws ClassCastException. Each branch returns as soon as
 * its work is done.
 */
package com.jz.jzdj.ui.activity;

import android.text.Editable;

import android.view.View;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import support.Intrinsics;

import com.jz.jzdj.app.BaseActivity;
import com.jz.jzdj.app.widgetprovider.VipCouponDialog;
import com.jz.jzdj.data.response.member.VipCouponDialogBean;
import com.jz.jzdj.databinding.ActivitySelectBankCardBinding;

public final class ActivityStateObserver implements Observer {

    /**
     * Branch selector. 0 and 1 have their own cases, and every other value falls to the bank-card
     * case.
     */
    public final int type;

    public final BaseActivity activity;

    /**
     * The activity is kept as its base type and cast in onChanged, so its concrete class must
     * agree with the type passed here.
     */
    public ActivityStateObserver(BaseActivity baseActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.activity;
                Boolean bool = (Boolean) obj;
                boolean isRunning = MainActivity.isRunning;
                // Throws if the stored activity is null, before any UI work is done.
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.refreshUi();
                return;
            case 1:
                NewVipRechargeActivity newVipRechargeActivity = (NewVipRechargeActivity) this.activity;
                VipCouponDialogBean vipCouponDialogBean = (VipCouponDialogBean) obj;
                int vipStable = NewVipRechargeActivity.$stable;
                Intrinsics.checkNotNullParameter(newVipRechargeActivity, "this$0");
                // A null bean means there is no coupon to offer, so payment starts at once and no
                // dialog is shown.
                if (vipCouponDialogBean == null) {
                    newVipRechargeActivity.getViewModel().goPay();
                    return;
                } else {
                    VipCouponDialog vipCouponDialog = new VipCouponDialog();
                    // goodsId stays null when no goods item is selected.
                    vipCouponDialog.goodsId = newVipRechargeActivity.getSelectedGoods() != null ? newVipRechargeActivity.getSelectedGoods().getProductId() : null;
                    vipCouponDialog.couponBean = vipCouponDialogBean;
                    // The dismiss handler is a shared instance that holds no activity. The confirm
                    // and cancel handlers below are each built around this activity.
                    NewVipRechargeActivity$initObserver$16$1$1 dismiss = NewVipRechargeActivity$initObserver$16$1$1.INSTANCE;
                    Intrinsics.checkNotNullParameter(dismiss, "dismiss");
                    vipCouponDialog.onDismiss = dismiss;
                    vipCouponDialog.onConfirm = new NewVipRechargeActivity$initObserver$16$1$2(newVipRechargeActivity);
                    vipCouponDialog.onCancel = new NewVipRechargeActivity$initObserver$16$1$3(newVipRechargeActivity);
                    FragmentManager supportFragmentManager = newVipRechargeActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                    // The dialog is shown through the activity's own fragment manager, so it
                    // belongs to this activity's fragment state.
                    vipCouponDialog.showDialog(supportFragmentManager, 2, 1, 0);
                    return;
                }
            default:
                SelectBankCardActivity selectBankCardActivity = (SelectBankCardActivity) this.activity;
                String str = (String) obj;
                int bankStable = SelectBankCardActivity.$stable;
                Intrinsics.checkNotNullParameter(selectBankCardActivity, "this$0");
                // A null state, or any string that matches none of the cases, changes nothing.
                if (str != null) {
                    // The hash picks a candidate case and equals confirms it. A different string
                    // with the same hash falls through without effect.
                    switch (str.hashCode()) {
                        case 2008312015:
                            // Switching to card-type choice hides the card-info panel and empties
                            // the card number and bank name, so the next entry starts blank.
                            if (str.equals("state_choose_card_type")) {
                                ((ActivitySelectBankCardBinding) selectBankCardActivity.getBinding()).layCardInfo.setVisibility(View.GONE);
                                ((ActivitySelectBankCardBinding) selectBankCardActivity.getBinding()).layCardType.setVisibility(View.VISIBLE);
                                ((ActivitySelectBankCardBinding) selectBankCardActivity.getBinding()).etCardNo.setText("");
                                ((ActivitySelectBankCardBinding) selectBankCardActivity.getBinding()).etBankName.setText("");
                                return;
                            }
                            return;
                        case 310741270:
                            // Search mode swaps the bank list for the search-result panel. It
                            // leaves the card panels untouched.
                            if (str.equals("state_search")) {
                                ((ActivitySelectBankCardBinding) selectBankCardActivity.getBinding()).layBankList.setVisibility(View.GONE);
                                ((ActivitySelectBankCardBinding) selectBankCardActivity.getBinding()).laySearchResult.setVisibility(View.VISIBLE);
                                return;
                            }
                            return;
                        case 177332309:
                            // Returns to the default layout, with card info and the bank list
                            // shown and the card-type and search-result panels hidden.
                            if (str.equals("state_normal")) {
                                ((ActivitySelectBankCardBinding) selectBankCardActivity.getBinding()).layCardInfo.setVisibility(View.VISIBLE);
                                ((ActivitySelectBankCardBinding) selectBankCardActivity.getBinding()).layCardType.setVisibility(View.GONE);
                                ((ActivitySelectBankCardBinding) selectBankCardActivity.getBinding()).layBankList.setVisibility(View.VISIBLE);
                                ((ActivitySelectBankCardBinding) selectBankCardActivity.getBinding()).laySearchResult.setVisibility(View.GONE);
                                Editable text = ((ActivitySelectBankCardBinding) selectBankCardActivity.getBinding()).etSearch.getText();
                                Intrinsics.checkNotNullExpressionValue(text, "binding.etSearch.text");
                                // The search field is cleared only when this length check on its
                                // text is positive. An already empty field is not set again.
                                if (kotlin.text.b.N(text).length() > 0) {
                                    ((ActivitySelectBankCardBinding) selectBankCardActivity.getBinding()).etSearch.setText("");
                                    return;
                                }
                                return;
                            }
                            return;
                        default:
                            return;
                    }
                }
                return;
        }
    }
}
