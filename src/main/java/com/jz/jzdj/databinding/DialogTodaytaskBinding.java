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

public abstract class DialogTodaytaskBinding extends ViewDataBinding {

  public DialogTodaytaskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogTodaytaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogTodaytaskBinding>inflateInternal(inflater, R.layout.dialog_todaytask, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTodaytaskBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogTodaytaskBinding>inflateInternal(inflater, R.layout.dialog_todaytask, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogTodaytaskBinding bind(@NonNull View view) {
    return (DialogTodaytaskBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_todaytask);
  }
}
