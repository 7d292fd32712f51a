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

public abstract class DialogNewVipOrderBinding extends ViewDataBinding {

  public DialogNewVipOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogNewVipOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogNewVipOrderBinding>inflateInternal(inflater, R.layout.dialog_new_vip_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNewVipOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogNewVipOrderBinding>inflateInternal(inflater, R.layout.dialog_new_vip_order, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogNewVipOrderBinding bind(@NonNull View view) {
    return (DialogNewVipOrderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_new_vip_order);
  }
}
