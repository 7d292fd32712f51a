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

public abstract class ActivityVipRechargeListBinding extends ViewDataBinding {

  public ActivityVipRechargeListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityVipRechargeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityVipRechargeListBinding>inflateInternal(inflater, R.layout.activity_vip_recharge_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipRechargeListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityVipRechargeListBinding>inflateInternal(inflater, R.layout.activity_vip_recharge_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVipRechargeListBinding bind(@NonNull View view) {
    return (ActivityVipRechargeListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_vip_recharge_list);
  }
}
