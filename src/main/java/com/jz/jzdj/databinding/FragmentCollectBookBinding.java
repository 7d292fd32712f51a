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

public abstract class FragmentCollectBookBinding extends ViewDataBinding {

  public FragmentCollectBookBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCollectBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentCollectBookBinding>inflateInternal(inflater, R.layout.fragment_collect_book, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCollectBookBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentCollectBookBinding>inflateInternal(inflater, R.layout.fragment_collect_book, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCollectBookBinding bind(@NonNull View view) {
    return (FragmentCollectBookBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_collect_book);
  }
}
