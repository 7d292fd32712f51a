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

public abstract class DialogTheaterVipBackBinding extends ViewDataBinding {

  public DialogTheaterVipBackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogTheaterVipBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogTheaterVipBackBinding>inflateInternal(inflater, R.layout.dialog_theater_vip_back, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTheaterVipBackBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogTheaterVipBackBinding>inflateInternal(inflater, R.layout.dialog_theater_vip_back, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogTheaterVipBackBinding bind(@NonNull View view) {
    return (DialogTheaterVipBackBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_theater_vip_back);
  }
}
