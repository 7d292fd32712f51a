/*
 * Holds four view handles for a recommendation-video dialog layout, plus the static helpers that
 * inflate it or bind an existing root. The concrete subclass supplies the views from its mapped
 * array, and they stay fixed for the life of the binding.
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

public abstract class DialogNewRecommendVideoNewBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bannerViewPager;

  @NonNull
  public final android.widget.FrameLayout flContainer;

  @NonNull
  public final android.widget.ImageView ivClose;

  /**
   * rootView is a separate handle with its own slot in the mapped array; getRoot() is the way to
   * reach the top of the inflated tree.
   */
  @NonNull
  public final android.view.View rootView;


  /**
   * bannerViewPager and rootView are typed as plain View, so callers must cast them before using
   * any methods of a subtype.
   */
  public DialogNewRecommendVideoNewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View bannerViewPager, android.widget.FrameLayout flContainer, android.widget.ImageView ivClose, android.view.View rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerViewPager = bannerViewPager;
    this.flContainer = flContainer;
    this.ivClose = ivClose;
    this.rootView = rootView;
  }

  @NonNull
  public static DialogNewRecommendVideoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogNewRecommendVideoNewBinding>inflateInternal(inflater, R.layout.dialog_new_recommend_video_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNewRecommendVideoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogNewRecommendVideoNewBinding>inflateInternal(inflater, R.layout.dialog_new_recommend_video_new, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogNewRecommendVideoNewBinding bind(@NonNull View view) {
    return (DialogNewRecommendVideoNewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_new_recommend_video_new);
  }
}
