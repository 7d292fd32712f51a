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

public abstract class DialogCoinNewUserBinding extends ViewDataBinding {

  public DialogCoinNewUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogCoinNewUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogCoinNewUserBinding>inflateInternal(inflater, R.layout.dialog_coin_new_user, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCoinNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogCoinNewUserBinding>inflateInternal(inflater, R.layout.dialog_coin_new_user, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCoinNewUserBinding bind(@NonNull View view) {
    return (DialogCoinNewUserBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_coin_new_user);
  }
}
