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

public abstract class ItemMineLikeitBinding extends ViewDataBinding {

  public ItemMineLikeitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMineLikeitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemMineLikeitBinding>inflateInternal(inflater, R.layout.item_mine_likeit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMineLikeitBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemMineLikeitBinding>inflateInternal(inflater, R.layout.item_mine_likeit, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMineLikeitBinding bind(@NonNull View view) {
    return (ItemMineLikeitBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_mine_likeit);
  }
}
