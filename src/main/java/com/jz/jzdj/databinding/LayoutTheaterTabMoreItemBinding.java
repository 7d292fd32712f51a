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

public abstract class LayoutTheaterTabMoreItemBinding extends ViewDataBinding {

  public LayoutTheaterTabMoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutTheaterTabMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutTheaterTabMoreItemBinding>inflateInternal(inflater, R.layout.layout_theater_tab_more_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTheaterTabMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutTheaterTabMoreItemBinding>inflateInternal(inflater, R.layout.layout_theater_tab_more_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutTheaterTabMoreItemBinding bind(@NonNull View view) {
    return (LayoutTheaterTabMoreItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_theater_tab_more_item);
  }
}
