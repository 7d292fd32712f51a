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

public abstract class FragmentCollectTabBinding extends ViewDataBinding {

  public FragmentCollectTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCollectTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentCollectTabBinding>inflateInternal(inflater, R.layout.fragment_collect_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCollectTabBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentCollectTabBinding>inflateInternal(inflater, R.layout.fragment_collect_tab, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCollectTabBinding bind(@NonNull View view) {
    return (FragmentCollectTabBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_collect_tab);
  }
}
