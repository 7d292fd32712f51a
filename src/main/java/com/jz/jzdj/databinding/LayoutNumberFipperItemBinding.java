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

public abstract class LayoutNumberFipperItemBinding extends ViewDataBinding {
  @NonNull
  public final com.jz.jzdj.ui.view.MineViewFipper flipper;

  @NonNull
  public final android.widget.TextView tvCurrent;

  @NonNull
  public final android.widget.TextView tvNext;

  public LayoutNumberFipperItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jz.jzdj.ui.view.MineViewFipper flipper, android.widget.TextView tvCurrent, android.widget.TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flipper = flipper;
    this.tvCurrent = tvCurrent;
    this.tvNext = tvNext;
  }

  @NonNull
  public static LayoutNumberFipperItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutNumberFipperItemBinding>inflateInternal(inflater, R.layout.layout_number_fipper_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNumberFipperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutNumberFipperItemBinding>inflateInternal(inflater, R.layout.layout_number_fipper_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutNumberFipperItemBinding bind(@NonNull View view) {
    return (LayoutNumberFipperItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_number_fipper_item);
  }
}
