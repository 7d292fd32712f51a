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

public abstract class ActivityYoungIntroduceBinding extends ViewDataBinding {

  public ActivityYoungIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityYoungIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityYoungIntroduceBinding>inflateInternal(inflater, R.layout.activity_young_introduce, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYoungIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityYoungIntroduceBinding>inflateInternal(inflater, R.layout.activity_young_introduce, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityYoungIntroduceBinding bind(@NonNull View view) {
    return (ActivityYoungIntroduceBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_young_introduce);
  }
}
