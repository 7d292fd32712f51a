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

public abstract class LayoutKbConsumptionRecordItemBinding extends ViewDataBinding {

  public LayoutKbConsumptionRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutKbConsumptionRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutKbConsumptionRecordItemBinding>inflateInternal(inflater, R.layout.layout_kb_consumption_record_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutKbConsumptionRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutKbConsumptionRecordItemBinding>inflateInternal(inflater, R.layout.layout_kb_consumption_record_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutKbConsumptionRecordItemBinding bind(@NonNull View view) {
    return (LayoutKbConsumptionRecordItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_kb_consumption_record_item);
  }
}
