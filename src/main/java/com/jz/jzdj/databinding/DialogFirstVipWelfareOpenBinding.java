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

public abstract class DialogFirstVipWelfareOpenBinding extends ViewDataBinding {

  public DialogFirstVipWelfareOpenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogFirstVipWelfareOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogFirstVipWelfareOpenBinding>inflateInternal(inflater, R.layout.dialog_first_vip_welfare_open, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFirstVipWelfareOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogFirstVipWelfareOpenBinding>inflateInternal(inflater, R.layout.dialog_first_vip_welfare_open, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogFirstVipWelfareOpenBinding bind(@NonNull View view) {
    return (DialogFirstVipWelfareOpenBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_first_vip_welfare_open);
  }
}
