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

public abstract class LayoutFreeKbRecordItemBinding extends ViewDataBinding {

  public LayoutFreeKbRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutFreeKbRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutFreeKbRecordItemBinding>inflateInternal(inflater, R.layout.layout_free_kb_record_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFreeKbRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutFreeKbRecordItemBinding>inflateInternal(inflater, R.layout.layout_free_kb_record_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutFreeKbRecordItemBinding bind(@NonNull View view) {
    return (LayoutFreeKbRecordItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_free_kb_record_item);
  }
}
