/*
 * Abstract data-binding holder for a collection item with a TagImageView named playImg, title and
 * number text views, and a bindable vm typed as Object. inflate and bind go through
 * ViewDataBinding with the default component and layout_fragment_collection_item, and the result
 * is cast to this type. setVm is abstract, and getVm returns the stored field.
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

public abstract class LayoutFragmentCollectionItemBinding extends ViewDataBinding {
  @NonNull
  public final com.jz.jzdj.ui.view.TagImageView playImg;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvNumber;

  /**
   * Typed as Object, so no model type is enforced at this level.
   */
  @Bindable
  protected java.lang.Object mVm;


  /**
   * The local field count is supplied by the caller of this constructor.
   */
  public LayoutFragmentCollectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jz.jzdj.ui.view.TagImageView playImg, android.widget.TextView tvTitle, android.widget.TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playImg = playImg;
    this.tvTitle = tvTitle;
    this.tvNumber = tvNumber;
  }

  public abstract void setVm(@Nullable java.lang.Object vm);

  @Nullable
  public java.lang.Object getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true, root must be non-null because the view is added to it.
   */
  @NonNull
  public static LayoutFragmentCollectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutFragmentCollectionItemBinding>inflateInternal(inflater, R.layout.layout_fragment_collection_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFragmentCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutFragmentCollectionItemBinding>inflateInternal(inflater, R.layout.layout_fragment_collection_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from layout_fragment_collection_item.
   */
  public static LayoutFragmentCollectionItemBinding bind(@NonNull View view) {
    return (LayoutFragmentCollectionItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_fragment_collection_item);
  }
}
