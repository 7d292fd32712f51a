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

public abstract class FragmentHomeVideoHotBinding extends ViewDataBinding {

  public FragmentHomeVideoHotBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentHomeVideoHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentHomeVideoHotBinding>inflateInternal(inflater, R.layout.fragment_home_video_hot, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeVideoHotBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentHomeVideoHotBinding>inflateInternal(inflater, R.layout.fragment_home_video_hot, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeVideoHotBinding bind(@NonNull View view) {
    return (FragmentHomeVideoHotBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_video_hot);
  }
}
