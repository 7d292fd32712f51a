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

public abstract class ActivityCollectCollectedBinding extends ViewDataBinding {

  public ActivityCollectCollectedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCollectCollectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityCollectCollectedBinding>inflateInternal(inflater, R.layout.activity_collect_collected, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCollectCollectedBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityCollectCollectedBinding>inflateInternal(inflater, R.layout.activity_collect_collected, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCollectCollectedBinding bind(@NonNull View view) {
    return (ActivityCollectCollectedBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_collect_collected);
  }
}
