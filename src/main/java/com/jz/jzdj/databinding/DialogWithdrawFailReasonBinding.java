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

public abstract class DialogWithdrawFailReasonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.view.View reasons;


  public DialogWithdrawFailReasonBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.view.View reasons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.reasons = reasons;
  }

  @NonNull
  public static DialogWithdrawFailReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogWithdrawFailReasonBinding>inflateInternal(inflater, R.layout.dialog_withdraw_fail_reason, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWithdrawFailReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogWithdrawFailReasonBinding>inflateInternal(inflater, R.layout.dialog_withdraw_fail_reason, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogWithdrawFailReasonBinding bind(@NonNull View view) {
    return (DialogWithdrawFailReasonBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_withdraw_fail_reason);
  }
}
