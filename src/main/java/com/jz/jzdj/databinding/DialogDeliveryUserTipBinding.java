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

public abstract class DialogDeliveryUserTipBinding extends ViewDataBinding {

  public DialogDeliveryUserTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogDeliveryUserTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogDeliveryUserTipBinding>inflateInternal(inflater, R.layout.dialog_delivery_user_tip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeliveryUserTipBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogDeliveryUserTipBinding>inflateInternal(inflater, R.layout.dialog_delivery_user_tip, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogDeliveryUserTipBinding bind(@NonNull View view) {
    return (DialogDeliveryUserTipBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_delivery_user_tip);
  }
}
