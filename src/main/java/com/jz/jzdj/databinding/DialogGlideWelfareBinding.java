/*
 * Holds the ivClose ImageView and a plain View called yes from the dialog_glide_welfare layout.
 * Two inflate overloads create a binding by inflating that layout with the default binding
 * component, and bind wraps an existing root of it. A concrete subclass supplies both views
 * through the constructor.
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

public abstract class DialogGlideWelfareBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  /**
   * Typed only as View, so it supports listeners and visibility without tying callers to a
   * specific widget class.
   */
  @NonNull
  public final android.view.View yes;


  /**
   * Stores the two views in parameter order and passes _localFieldCount through to
   * ViewDataBinding.
   */
  public DialogGlideWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.view.View yes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.yes = yes;
  }

  @NonNull
  public static DialogGlideWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root immediately.
    return ViewDataBinding.<DialogGlideWelfareBinding>inflateInternal(inflater, R.layout.dialog_glide_welfare, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGlideWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes wait until it is added to a
    // container.
    return ViewDataBinding.<DialogGlideWelfareBinding>inflateInternal(inflater, R.layout.dialog_glide_welfare, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogGlideWelfareBinding bind(@NonNull View view) {
    // The cast is valid only for a view that is the root of dialog_glide_welfare.
    return (DialogGlideWelfareBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_glide_welfare);
  }
}
