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

public abstract class FragmentSimpleSearchResultTheaterBinding extends ViewDataBinding {

  public FragmentSimpleSearchResultTheaterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSimpleSearchResultTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentSimpleSearchResultTheaterBinding>inflateInternal(inflater, R.layout.fragment_simple_search_result_theater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSimpleSearchResultTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentSimpleSearchResultTheaterBinding>inflateInternal(inflater, R.layout.fragment_simple_search_result_theater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSimpleSearchResultTheaterBinding bind(@NonNull View view) {
    return (FragmentSimpleSearchResultTheaterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_simple_search_result_theater);
  }
}
