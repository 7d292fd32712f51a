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

public abstract class LayoutFragmentCollectBookMoreItemBinding extends ViewDataBinding {

  public LayoutFragmentCollectBookMoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutFragmentCollectBookMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutFragmentCollectBookMoreItemBinding>inflateInternal(inflater, R.layout.layout_fragment_collect_book_more_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFragmentCollectBookMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutFragmentCollectBookMoreItemBinding>inflateInternal(inflater, R.layout.layout_fragment_collect_book_more_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutFragmentCollectBookMoreItemBinding bind(@NonNull View view) {
    return (LayoutFragmentCollectBookMoreItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_fragment_collect_book_more_item);
  }
}
