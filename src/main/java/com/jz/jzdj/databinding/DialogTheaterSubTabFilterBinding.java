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

public abstract class DialogTheaterSubTabFilterBinding extends ViewDataBinding {

  public DialogTheaterSubTabFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogTheaterSubTabFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogTheaterSubTabFilterBinding>inflateInternal(inflater, R.layout.dialog_theater_sub_tab_filter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTheaterSubTabFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogTheaterSubTabFilterBinding>inflateInternal(inflater, R.layout.dialog_theater_sub_tab_filter, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogTheaterSubTabFilterBinding bind(@NonNull View view) {
    return (DialogTheaterSubTabFilterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_theater_sub_tab_filter);
  }
}
