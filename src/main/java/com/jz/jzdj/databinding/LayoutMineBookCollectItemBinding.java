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

public abstract class LayoutMineBookCollectItemBinding extends ViewDataBinding {

  public LayoutMineBookCollectItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutMineBookCollectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutMineBookCollectItemBinding>inflateInternal(inflater, R.layout.layout_mine_book_collect_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMineBookCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutMineBookCollectItemBinding>inflateInternal(inflater, R.layout.layout_mine_book_collect_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutMineBookCollectItemBinding bind(@NonNull View view) {
    return (LayoutMineBookCollectItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_mine_book_collect_item);
  }
}
