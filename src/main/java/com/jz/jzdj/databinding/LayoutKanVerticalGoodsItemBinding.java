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

public abstract class LayoutKanVerticalGoodsItemBinding extends ViewDataBinding {

  public LayoutKanVerticalGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutKanVerticalGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutKanVerticalGoodsItemBinding>inflateInternal(inflater, R.layout.layout_kan_vertical_goods_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutKanVerticalGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutKanVerticalGoodsItemBinding>inflateInternal(inflater, R.layout.layout_kan_vertical_goods_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutKanVerticalGoodsItemBinding bind(@NonNull View view) {
    return (LayoutKanVerticalGoodsItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_kan_vertical_goods_item);
  }
}
