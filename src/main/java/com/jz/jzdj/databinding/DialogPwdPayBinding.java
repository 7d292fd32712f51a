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

public abstract class DialogPwdPayBinding extends ViewDataBinding {

  public DialogPwdPayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogPwdPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogPwdPayBinding>inflateInternal(inflater, R.layout.dialog_pwd_pay, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPwdPayBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogPwdPayBinding>inflateInternal(inflater, R.layout.dialog_pwd_pay, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPwdPayBinding bind(@NonNull View view) {
    return (DialogPwdPayBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_pwd_pay);
  }
}
