/*
 * Base data binding for one recommend list row. It holds the six views found in
 * layout_fragment_recommend_item and the vm variable, and leaves setVm to the subclass, which
 * turns the vm into view content. The inflate overloads and bind create instances through the
 * default binding component.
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

public abstract class LayoutFragmentRecommendItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAiIcon;

  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvNumber;

  @NonNull
  public final android.view.View hotBg;

  @NonNull
  public final android.widget.TextView tvHot;

  /**
   * The vm is untyped, so any object can be stored, but the subclass fills views only when it is a
   * RecommendListItemVM.
   */
  @Bindable
  protected java.lang.Object mVm;


  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass passes
   * 0.
   */
  public LayoutFragmentRecommendItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAiIcon, android.widget.ImageView ivCover, android.widget.TextView tvTitle, android.widget.TextView tvNumber, android.view.View hotBg, android.widget.TextView tvHot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAiIcon = ivAiIcon;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
    this.tvNumber = tvNumber;
    this.hotBg = hotBg;
    this.tvHot = tvHot;
  }

  public abstract void setVm(@Nullable java.lang.Object vm);

  @Nullable
  public java.lang.Object getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutFragmentRecommendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutFragmentRecommendItemBinding>inflateInternal(inflater, R.layout.layout_fragment_recommend_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFragmentRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<LayoutFragmentRecommendItemBinding>inflateInternal(inflater, R.layout.layout_fragment_recommend_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one.
   */
  public static LayoutFragmentRecommendItemBinding bind(@NonNull View view) {
    return (LayoutFragmentRecommendItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_fragment_recommend_item);
  }
}
