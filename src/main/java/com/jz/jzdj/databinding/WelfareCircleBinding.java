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

public abstract class WelfareCircleBinding extends ViewDataBinding {

  public WelfareCircleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WelfareCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<WelfareCircleBinding>inflateInternal(inflater, R.layout.welfare_circle, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelfareCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<WelfareCircleBinding>inflateInternal(inflater, R.layout.welfare_circle, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static WelfareCircleBinding bind(@NonNull View view) {
    return (WelfareCircleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.welfare_circle);
  }
}
