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

public abstract class ItemOperationTablistStaggeredBinding extends ViewDataBinding {

  public ItemOperationTablistStaggeredBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemOperationTablistStaggeredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemOperationTablistStaggeredBinding>inflateInternal(inflater, R.layout.item_operation_tablist_staggered, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOperationTablistStaggeredBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemOperationTablistStaggeredBinding>inflateInternal(inflater, R.layout.item_operation_tablist_staggered, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOperationTablistStaggeredBinding bind(@NonNull View view) {
    return (ItemOperationTablistStaggeredBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_operation_tablist_staggered);
  }
}
