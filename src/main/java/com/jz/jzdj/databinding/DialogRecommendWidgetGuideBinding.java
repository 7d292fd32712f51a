/*
 * Gives typed access to three views of R.layout.dialog_recommend_widget_guide: one ImageView and
 * two TextViews. Instances are created through ViewDataBinding with the default binding component,
 * by inflating the layout or by binding an existing view.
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

public abstract class DialogRecommendWidgetGuideBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvAdd;

  @NonNull
  public final android.widget.TextView tvDontRemind;


  /**
   * The subclass must pass the views in this order. Both TextViews share a type, so swapping them
   * would go unnoticed at runtime.
   */
  public DialogRecommendWidgetGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.TextView tvAdd, android.widget.TextView tvDontRemind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvAdd = tvAdd;
    this.tvDontRemind = tvDontRemind;
  }

  /**
   * Inflates the layout into root; with attachToRoot false, root only provides layout parameters.
   */
  @NonNull
  public static DialogRecommendWidgetGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogRecommendWidgetGuideBinding>inflateInternal(inflater, R.layout.dialog_recommend_widget_guide, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static DialogRecommendWidgetGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogRecommendWidgetGuideBinding>inflateInternal(inflater, R.layout.dialog_recommend_widget_guide, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from R.layout.dialog_recommend_widget_guide, since the result is cast
   * to this type.
   */
  public static DialogRecommendWidgetGuideBinding bind(@NonNull View view) {
    return (DialogRecommendWidgetGuideBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_recommend_widget_guide);
  }
}
