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

public abstract class ItemTheaterTablistThemeBinding extends ViewDataBinding {

  public ItemTheaterTablistThemeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTheaterTablistThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemTheaterTablistThemeBinding>inflateInternal(inflater, R.layout.item_theater_tablist_theme, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTheaterTablistThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemTheaterTablistThemeBinding>inflateInternal(inflater, R.layout.item_theater_tablist_theme, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTheaterTablistThemeBinding bind(@NonNull View view) {
    return (ItemTheaterTablistThemeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_theater_tablist_theme);
  }
}
