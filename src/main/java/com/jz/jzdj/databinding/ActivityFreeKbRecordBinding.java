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

public abstract class ActivityFreeKbRecordBinding extends ViewDataBinding {

  public ActivityFreeKbRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityFreeKbRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityFreeKbRecordBinding>inflateInternal(inflater, R.layout.activity_free_kb_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFreeKbRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityFreeKbRecordBinding>inflateInternal(inflater, R.layout.activity_free_kb_record, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFreeKbRecordBinding bind(@NonNull View view) {
    return (ActivityFreeKbRecordBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_free_kb_record);
  }
}
