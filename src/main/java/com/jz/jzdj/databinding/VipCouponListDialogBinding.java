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

public abstract class VipCouponListDialogBinding extends ViewDataBinding {

  public VipCouponListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VipCouponListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<VipCouponListDialogBinding>inflateInternal(inflater, R.layout.vip_coupon_list_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipCouponListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<VipCouponListDialogBinding>inflateInternal(inflater, R.layout.vip_coupon_list_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static VipCouponListDialogBinding bind(@NonNull View view) {
    return (VipCouponListDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.vip_coupon_list_dialog);
  }
}
