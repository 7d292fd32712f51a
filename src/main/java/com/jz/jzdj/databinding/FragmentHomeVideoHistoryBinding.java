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

public abstract class FragmentHomeVideoHistoryBinding extends ViewDataBinding {

  public FragmentHomeVideoHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentHomeVideoHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentHomeVideoHistoryBinding>inflateInternal(inflater, R.layout.fragment_home_video_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeVideoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentHomeVideoHistoryBinding>inflateInternal(inflater, R.layout.fragment_home_video_history, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeVideoHistoryBinding bind(@NonNull View view) {
    return (FragmentHomeVideoHistoryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_video_history);
  }
}
