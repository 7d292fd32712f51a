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

public abstract class FragmentSearchResultTheaterBinding extends ViewDataBinding {

  public FragmentSearchResultTheaterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSearchResultTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentSearchResultTheaterBinding>inflateInternal(inflater, R.layout.fragment_search_result_theater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchResultTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentSearchResultTheaterBinding>inflateInternal(inflater, R.layout.fragment_search_result_theater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSearchResultTheaterBinding bind(@NonNull View view) {
    return (FragmentSearchResultTheaterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_search_result_theater);
  }
}
