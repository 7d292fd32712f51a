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

public abstract class LayoutVipCouponItemBinding extends ViewDataBinding {

  public LayoutVipCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutVipCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutVipCouponItemBinding>inflateInternal(inflater, R.layout.layout_vip_coupon_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutVipCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutVipCouponItemBinding>inflateInternal(inflater, R.layout.layout_vip_coupon_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutVipCouponItemBinding bind(@NonNull View view) {
    return (LayoutVipCouponItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_vip_coupon_item);
  }
}
