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

public abstract class LayoutSearchResultMatchItemBinding extends ViewDataBinding {

  public LayoutSearchResultMatchItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutSearchResultMatchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutSearchResultMatchItemBinding>inflateInternal(inflater, R.layout.layout_search_result_match_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSearchResultMatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutSearchResultMatchItemBinding>inflateInternal(inflater, R.layout.layout_search_result_match_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutSearchResultMatchItemBinding bind(@NonNull View view) {
    return (LayoutSearchResultMatchItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_search_result_match_item);
  }
}
