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

public abstract class ActivityYoungSetPasswordBinding extends ViewDataBinding {

  public ActivityYoungSetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityYoungSetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityYoungSetPasswordBinding>inflateInternal(inflater, R.layout.activity_young_set_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYoungSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityYoungSetPasswordBinding>inflateInternal(inflater, R.layout.activity_young_set_password, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityYoungSetPasswordBinding bind(@NonNull View view) {
    return (ActivityYoungSetPasswordBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_young_set_password);
  }
}
