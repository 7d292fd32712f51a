/*
 * Abstract data-binding holder for the empty-state item of a collection list, with a single text
 * view and a bindable vm typed as Object. inflate and bind go through ViewDataBinding with the
 * default component and layout_fragment_collect_empty_item. The subclass implements setVm and
 * decides what is shown.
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

public abstract class LayoutFragmentCollectEmptyItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvEmpty;

  /**
   * Typed as Object; the subclass writes tvEmpty only when this holds a CollectEmptyItemVM.
   */
  @Bindable
  protected java.lang.Object mVm;


  /**
   * The local field count comes from the subclass, which passes 0.
   */
  public LayoutFragmentCollectEmptyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmpty = tvEmpty;
  }

  public abstract void setVm(@Nullable java.lang.Object vm);

  @Nullable
  public java.lang.Object getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true, root must be non-null.
   */
  @NonNull
  public static LayoutFragmentCollectEmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutFragmentCollectEmptyItemBinding>inflateInternal(inflater, R.layout.layout_fragment_collect_empty_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFragmentCollectEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutFragmentCollectEmptyItemBinding>inflateInternal(inflater, R.layout.layout_fragment_collect_empty_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from layout_fragment_collect_empty_item.
   */
  public static LayoutFragmentCollectEmptyItemBinding bind(@NonNull View view) {
    return (LayoutFragmentCollectEmptyItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_fragment_collect_empty_item);
  }
}
