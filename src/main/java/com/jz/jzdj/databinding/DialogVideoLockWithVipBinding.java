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

public abstract class DialogVideoLockWithVipBinding extends ViewDataBinding {

  public DialogVideoLockWithVipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogVideoLockWithVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogVideoLockWithVipBinding>inflateInternal(inflater, R.layout.dialog_video_lock_with_vip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVideoLockWithVipBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogVideoLockWithVipBinding>inflateInternal(inflater, R.layout.dialog_video_lock_with_vip, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogVideoLockWithVipBinding bind(@NonNull View view) {
    return (DialogVideoLockWithVipBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_video_lock_with_vip);
  }
}
