/*
 * Declares two final TextView handles, tvAmount and tvConfirm, for the
 * dialog_bank_card_pay_success layout. Static factories either inflate that layout or attach to a
 * view already inflated from it. All three factories go through ViewDataBinding with
 * DataBindingUtil's default component, and the views they find reach the fields through the
 * constructor.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jz.dldj.R;

public abstract class DialogBankCardPaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvAmount;

  @NonNull
  public final android.widget.TextView tvConfirm;


  public DialogBankCardPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvAmount, android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogBankCardPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogBankCardPaySuccessBinding>inflateInternal(inflater, R.layout.dialog_bank_card_pay_success, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBankCardPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is not attached anywhere and the caller
    // must add it.
    return ViewDataBinding.<DialogBankCardPaySuccessBinding>inflateInternal(inflater, R.layout.dialog_bank_card_pay_success, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogBankCardPaySuccessBinding bind(@NonNull View view) {
    // The cast expects the binding made for this layout id.
    return (DialogBankCardPaySuccessBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_bank_card_pay_success);
  }
}
