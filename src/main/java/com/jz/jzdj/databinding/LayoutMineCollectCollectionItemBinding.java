/*
 * Declares a data binding for layout_mine_collect_collection_item that exposes no views and no
 * variables, only the inflate and bind factories. Each factory goes through ViewDataBinding with
 * the default component and returns the generated implementation for that layout. The result
 * therefore offers only the root view and the base binding calls.
 */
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

public abstract class LayoutMineCollectCollectionItemBinding extends ViewDataBinding {

  public LayoutMineCollectCollectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutMineCollectCollectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; when root is given it also supplies the
    // layout params.
    return ViewDataBinding.<LayoutMineCollectCollectionItemBinding>inflateInternal(inflater, R.layout.layout_mine_collect_collection_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMineCollectCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutMineCollectCollectionItemBinding>inflateInternal(inflater, R.layout.layout_mine_collect_collection_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutMineCollectCollectionItemBinding bind(@NonNull View view) {
    return (LayoutMineCollectCollectionItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_mine_collect_collection_item);
  }
}
