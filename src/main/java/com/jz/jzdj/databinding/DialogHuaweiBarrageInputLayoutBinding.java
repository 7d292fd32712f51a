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

public abstract class DialogHuaweiBarrageInputLayoutBinding extends ViewDataBinding {

  public DialogHuaweiBarrageInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogHuaweiBarrageInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogHuaweiBarrageInputLayoutBinding>inflateInternal(inflater, R.layout.dialog_huawei_barrage_input_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHuaweiBarrageInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogHuaweiBarrageInputLayoutBinding>inflateInternal(inflater, R.layout.dialog_huawei_barrage_input_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogHuaweiBarrageInputLayoutBinding bind(@NonNull View view) {
    return (DialogHuaweiBarrageInputLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_huawei_barrage_input_layout);
  }
}
