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

public abstract class ItemCollectionCollectedBinding extends ViewDataBinding {

  public ItemCollectionCollectedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCollectionCollectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemCollectionCollectedBinding>inflateInternal(inflater, R.layout.item_collection_collected, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCollectionCollectedBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemCollectionCollectedBinding>inflateInternal(inflater, R.layout.item_collection_collected, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCollectionCollectedBinding bind(@NonNull View view) {
    return (ItemCollectionCollectedBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_collection_collected);
  }
}
