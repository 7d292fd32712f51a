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

public abstract class DialogVipCouponBinding extends ViewDataBinding {

  public DialogVipCouponBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogVipCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogVipCouponBinding>inflateInternal(inflater, R.layout.dialog_vip_coupon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVipCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogVipCouponBinding>inflateInternal(inflater, R.layout.dialog_vip_coupon, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogVipCouponBinding bind(@NonNull View view) {
    return (DialogVipCouponBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_vip_coupon);
  }
}
