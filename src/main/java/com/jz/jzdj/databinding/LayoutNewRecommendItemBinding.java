/*
 * Typed holder for the views of layout_new_recommend_item, built on androidx data binding. The
 * static inflate and bind methods hand the work to ViewDataBinding, which creates or looks up a
 * concrete subclass and passes the child views into the constructor. The constructor declares zero
 * observed fields, so the holder only exposes the views.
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

public abstract class LayoutNewRecommendItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout coverImg;

  @NonNull
  public final com.jz.jzdj.ui.view.TagImageView root;


  /**
   * coverImg and root are stored exactly as given; root is a separate argument from _root, which
   * is the view the whole binding wraps.
   */
  public LayoutNewRecommendItemBinding(Object _bindingComponent, View _root,
      androidx.constraintlayout.widget.ConstraintLayout coverImg,
      com.jz.jzdj.ui.view.TagImageView root) {
    super(_bindingComponent, _root, 0);
    this.coverImg = coverImg;
    this.root = root;
  }

  @NonNull
  public static LayoutNewRecommendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and passes root and attachToRoot on to the inflater, so
    // root, when given, also supplies layout params.
    return ViewDataBinding.<LayoutNewRecommendItemBinding>inflateInternal(inflater, R.layout.layout_new_recommend_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNewRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutNewRecommendItemBinding>inflateInternal(inflater, R.layout.layout_new_recommend_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutNewRecommendItemBinding bind(@NonNull View view) {
    // The cast holds only when view was inflated from layout_new_recommend_item.
    return (LayoutNewRecommendItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_new_recommend_item);
  }
}
