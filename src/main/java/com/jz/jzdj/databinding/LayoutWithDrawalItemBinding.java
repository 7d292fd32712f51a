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

public abstract class LayoutWithDrawalItemBinding extends ViewDataBinding {

  public LayoutWithDrawalItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutWithDrawalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutWithDrawalItemBinding>inflateInternal(inflater, R.layout.layout_with_drawal_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWithDrawalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutWithDrawalItemBinding>inflateInternal(inflater, R.layout.layout_with_drawal_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutWithDrawalItemBinding bind(@NonNull View view) {
    return (LayoutWithDrawalItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_with_drawal_item);
  }
}
