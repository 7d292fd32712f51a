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

public abstract class FragmentSimpleSearchHomeBinding extends ViewDataBinding {

  public FragmentSimpleSearchHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSimpleSearchHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentSimpleSearchHomeBinding>inflateInternal(inflater, R.layout.fragment_simple_search_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSimpleSearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentSimpleSearchHomeBinding>inflateInternal(inflater, R.layout.fragment_simple_search_home, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSimpleSearchHomeBinding bind(@NonNull View view) {
    return (FragmentSimpleSearchHomeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_simple_search_home);
  }
}
