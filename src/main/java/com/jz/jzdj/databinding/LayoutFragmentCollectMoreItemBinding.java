/*
 * Abstract data-binding holder for the "collect more" item layout. It exposes no child views and
 * declares no bindable variable, so the binding offers only inflate and bind. Both go through
 * ViewDataBinding with the default component and layout_fragment_collect_more_item, plus the root
 * view inherited from ViewDataBinding.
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

public abstract class LayoutFragmentCollectMoreItemBinding extends ViewDataBinding {

  /**
   * The local field count comes from the subclass, which passes 0.
   */
  public LayoutFragmentCollectMoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true, root must be non-null.
   */
  @NonNull
  public static LayoutFragmentCollectMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutFragmentCollectMoreItemBinding>inflateInternal(inflater, R.layout.layout_fragment_collect_more_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFragmentCollectMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutFragmentCollectMoreItemBinding>inflateInternal(inflater, R.layout.layout_fragment_collect_more_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from layout_fragment_collect_more_item.
   */
  public static LayoutFragmentCollectMoreItemBinding bind(@NonNull View view) {
    return (LayoutFragmentCollectMoreItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_fragment_collect_more_item);
  }
}
