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

public abstract class ItemCollectionTopVideosBinding extends ViewDataBinding {

  public ItemCollectionTopVideosBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCollectionTopVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemCollectionTopVideosBinding>inflateInternal(inflater, R.layout.item_collection_top_videos, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCollectionTopVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemCollectionTopVideosBinding>inflateInternal(inflater, R.layout.item_collection_top_videos, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCollectionTopVideosBinding bind(@NonNull View view) {
    return (ItemCollectionTopVideosBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_collection_top_videos);
  }
}
