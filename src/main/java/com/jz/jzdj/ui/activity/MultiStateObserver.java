/*
 * Observes LiveData for three screens chosen by type. Type 0 refreshes MainActivity's UI on every
 * Boolean change. Type 1 asks NewVipRechargeActivity's view model for a coupon dialog when the
 * value is null, and otherwise shows a VipCouponDialog built from the bean. Any other type
 * switches SelectBankCardActivity's layouts between normal, search and card-type states named by a
 * String. Any value that matches none of the three state strings, null included, leaves the bank
 * card screen unchanged.
 */
package com.jz.jzdj.ui.activity;

import android.view.View;
import runtime.Intrinsics;

import android.text.Editable;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.jz.jzdj.app.BaseActivity;
import com.jz.jzdj.app.widgetprovider.VipCouponDialog;
import com.jz.jzdj.data.response.member.VipCouponDialogBean;
import com.jz.jzdj.databinding.ActivitySelectBankCardBinding;

import kotlin.text.StringsKt;

public final class MultiStateObserver implements Observer {
    public final int type;
    public final BaseActivity activity;

    public MultiStateObserver(BaseActivity baseActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Set and read only in the state_normal branch.
        boolean hasText;
        switch (this.type) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.activity;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // True and false both trigger the same refresh.
                mainActivity.refreshUi();
                break;
            case 1:
                NewVipRechargeActivity newVipRechargeActivity = (NewVipRechargeActivity) this.activity;
                VipCouponDialogBean vipCouponDialogBean = (VipCouponDialogBean) obj;
                Intrinsics.checkNotNullParameter(newVipRechargeActivity, "this$0");
                // A null bean triggers a request to the view model instead of showing anything.
                if (vipCouponDialogBean == null) {
                    newVipRechargeActivity.getViewModel().getVipCouponDialog();
                    break;
                } else {
                    VipCouponDialog vipCouponDialog = new VipCouponDialog();
                    // Assigns scene to itself, so the dialog keeps whatever scene it already held.
                    vipCouponDialog.scene = vipCouponDialog.scene;
                    vipCouponDialog.couponBean = vipCouponDialogBean;
                    // The dismiss callback is a shared instance, while the confirm and cancel
                    // callbacks each capture this activity.
                    NewVipRechargeActivity$initObserver$16$1$1 newVipRechargeActivity$initObserver$16$1$1 = NewVipRechargeActivity$initObserver$16$1$1.d;
                    Intrinsics.checkNotNullParameter(newVipRechargeActivity$initObserver$16$1$1, "dismiss");
                    vipCouponDialog.onDismiss = newVipRechargeActivity$initObserver$16$1$1;
                    vipCouponDialog.onConfirm = new NewVipRechargeActivity$initObserver$16$1$2(newVipRechargeActivity);
                    vipCouponDialog.onCancel = new NewVipRechargeActivity$initObserver$16$1$3(newVipRechargeActivity);
                    FragmentManager supportFragmentManager = newVipRechargeActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                    vipCouponDialog.showDialog(supportFragmentManager, 2, 1, 0);
                    break;
                }
            default:
                // A value that is not a String throws ClassCastException here.
                SelectBankCardActivity selectBankCardActivity = (SelectBankCardActivity) this.activity;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(selectBankCardActivity, "this$0");
                if (str != null) {
                    // Each hashCode match is confirmed with equals, so a string that only shares a
                    // hash with a state name does nothing.
                    int hashCode = str.hashCode();
                    if (hashCode != 177332309) {
                        if (hashCode != 310741270) {
                            // The card-type state hides the card list, shows the type picker, and
                            // empties the card type and bank name texts.
                            if (hashCode == 2008312015 && str.equals("state_choose_card_type")) {
                                ((ActivitySelectBankCardBinding) selectBankCardActivity.getBinding()).layoutCardList.setVisibility(View.GONE);
                                ((ActivitySelectBankCardBinding) selectBankCardActivity.getBinding()).layoutCardType.setVisibility(View.VISIBLE);
                                ((ActivitySelectBankCardBinding) selectBankCardActivity.getBinding()).cardTypeText.setText("");
                                ((ActivitySelectBankCardBinding) selectBankCardActivity.getBinding()).bankNameText.setText("");
                            }
                        } else if (str.equals("state_search")) {
                            ((ActivitySelectBankCardBinding) selectBankCardActivity.getBinding()).layoutHeader.setVisibility(View.GONE);
                            ((ActivitySelectBankCardBinding) selectBankCardActivity.getBinding()).layoutSearch.setVisibility(View.VISIBLE);
                        }
                    } else if (str.equals("state_normal")) {
                        ((ActivitySelectBankCardBinding) selectBankCardActivity.getBinding()).layoutCardList.setVisibility(View.VISIBLE);
                        ((ActivitySelectBankCardBinding) selectBankCardActivity.getBinding()).layoutCardType.setVisibility(View.GONE);
                        ((ActivitySelectBankCardBinding) selectBankCardActivity.getBinding()).layoutHeader.setVisibility(View.VISIBLE);
                        ((ActivitySelectBankCardBinding) selectBankCardActivity.getBinding()).layoutSearch.setVisibility(View.GONE);
                        // The normal state brings back the card list and header and closes the
                        // search box. The search text is cleared only when it holds
                        // non-whitespace, so "  " is left as is while "abc" is emptied.
                        Editable text = ((ActivitySelectBankCardBinding) selectBankCardActivity.getBinding()).etSearch.getText();
                        Intrinsics.checkNotNullExpressionValue(text, "binding.etSearch.text");
                        if (StringsKt.trim(text).length() > 0) {
                            hasText = true;
                        } else {
                            hasText = false;
                        }
                        if (hasText) {
                            ((ActivitySelectBankCardBinding) selectBankCardActivity.getBinding()).etSearch.setText("");
                        }
                    }
                }
                break;
        }
    }
}
