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

public abstract class ActivityAutoBuyRecordBinding extends ViewDataBinding {

  public ActivityAutoBuyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAutoBuyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityAutoBuyRecordBinding>inflateInternal(inflater, R.layout.activity_auto_buy_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAutoBuyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityAutoBuyRecordBinding>inflateInternal(inflater, R.layout.activity_auto_buy_record, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAutoBuyRecordBinding bind(@NonNull View view) {
    return (ActivityAutoBuyRecordBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_auto_buy_record);
  }
}
