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

public abstract class DialogSwipeLeftBinding extends ViewDataBinding {

  public DialogSwipeLeftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogSwipeLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogSwipeLeftBinding>inflateInternal(inflater, R.layout.dialog_swipe_left, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSwipeLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogSwipeLeftBinding>inflateInternal(inflater, R.layout.dialog_swipe_left, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSwipeLeftBinding bind(@NonNull View view) {
    return (DialogSwipeLeftBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_swipe_left);
  }
}
