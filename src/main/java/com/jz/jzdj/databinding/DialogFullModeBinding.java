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

public abstract class DialogFullModeBinding extends ViewDataBinding {

  public DialogFullModeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogFullModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogFullModeBinding>inflateInternal(inflater, R.layout.dialog_full_mode, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFullModeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogFullModeBinding>inflateInternal(inflater, R.layout.dialog_full_mode, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogFullModeBinding bind(@NonNull View view) {
    return (DialogFullModeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_full_mode);
  }
}
