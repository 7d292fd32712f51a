/*
 * Abstract data-binding holder for a collection list item, with two image views (ivAiIcon and
 * ivRecommendClose), a cover image, title and number text views, and a bindable vm typed as
 * Object. inflate and bind go through ViewDataBinding with the default component and
 * layout_fragment_collect_item. The subclass implements setVm, and getVm returns the stored model.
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

public abstract class LayoutFragmentCollectItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAiIcon;

  @NonNull
  public final android.widget.ImageView ivRecommendClose;

  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvNumber;

  /**
   * Object-typed; the subclass fills the cover, title and number views only when this holds a
   * CollectListItemVM.
   */
  @Bindable
  protected java.lang.Object mVm;


  /**
   * The local field count is supplied by the subclass, which passes 0.
   */
  public LayoutFragmentCollectItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAiIcon, android.widget.ImageView ivRecommendClose, android.widget.ImageView ivCover, android.widget.TextView tvTitle, android.widget.TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAiIcon = ivAiIcon;
    this.ivRecommendClose = ivRecommendClose;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
    this.tvNumber = tvNumber;
  }

  public abstract void setVm(@Nullable java.lang.Object vm);

  @Nullable
  public java.lang.Object getVm() {
    return mVm;
  }

  /**
   * attachToRoot true adds the view to root, so root must then be non-null.
   */
  @NonNull
  public static LayoutFragmentCollectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutFragmentCollectItemBinding>inflateInternal(inflater, R.layout.layout_fragment_collect_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attaches nothing.
   */
  @NonNull
  public static LayoutFragmentCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutFragmentCollectItemBinding>inflateInternal(inflater, R.layout.layout_fragment_collect_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from layout_fragment_collect_item, because the result is cast to this
   * type.
   */
  public static LayoutFragmentCollectItemBinding bind(@NonNull View view) {
    return (LayoutFragmentCollectItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_fragment_collect_item);
  }
}
