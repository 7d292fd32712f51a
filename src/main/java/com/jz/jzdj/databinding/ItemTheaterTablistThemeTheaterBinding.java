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

public abstract class ItemTheaterTablistThemeTheaterBinding extends ViewDataBinding {

  public ItemTheaterTablistThemeTheaterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTheaterTablistThemeTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemTheaterTablistThemeTheaterBinding>inflateInternal(inflater, R.layout.item_theater_tablist_theme_theater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTheaterTablistThemeTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemTheaterTablistThemeTheaterBinding>inflateInternal(inflater, R.layout.item_theater_tablist_theme_theater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTheaterTablistThemeTheaterBinding bind(@NonNull View view) {
    return (ItemTheaterTablistThemeTheaterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_theater_tablist_theme_theater);
  }
}
