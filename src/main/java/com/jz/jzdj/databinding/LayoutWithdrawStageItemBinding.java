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

public abstract class LayoutWithdrawStageItemBinding extends ViewDataBinding {

  public LayoutWithdrawStageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutWithdrawStageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutWithdrawStageItemBinding>inflateInternal(inflater, R.layout.layout_withdraw_stage_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWithdrawStageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutWithdrawStageItemBinding>inflateInternal(inflater, R.layout.layout_withdraw_stage_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutWithdrawStageItemBinding bind(@NonNull View view) {
    return (LayoutWithdrawStageItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_withdraw_stage_item);
  }
}
