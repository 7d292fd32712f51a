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

public abstract class DialogCoinBagBinding extends ViewDataBinding {

  public DialogCoinBagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogCoinBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogCoinBagBinding>inflateInternal(inflater, R.layout.dialog_coin_bag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCoinBagBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogCoinBagBinding>inflateInternal(inflater, R.layout.dialog_coin_bag, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCoinBagBinding bind(@NonNull View view) {
    return (DialogCoinBagBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_coin_bag);
  }
}
