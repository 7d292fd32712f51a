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

public abstract class TheaterDetailUnlockViewBinding extends ViewDataBinding {

  public TheaterDetailUnlockViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TheaterDetailUnlockViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<TheaterDetailUnlockViewBinding>inflateInternal(inflater, R.layout.theater_detail_unlock_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TheaterDetailUnlockViewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<TheaterDetailUnlockViewBinding>inflateInternal(inflater, R.layout.theater_detail_unlock_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TheaterDetailUnlockViewBinding bind(@NonNull View view) {
    return (TheaterDetailUnlockViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.theater_detail_unlock_view);
  }
}
