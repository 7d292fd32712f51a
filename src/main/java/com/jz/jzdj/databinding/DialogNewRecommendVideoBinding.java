/*
 * Binding for the dialog_new_recommend_video layout that exposes no child views, so the tree is
 * reached through getRoot. The constructor forwards to ViewDataBinding with zero observed fields.
 * The inflate and bind factories resolve the concrete binding through the default component.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.dldj.R;

public abstract class DialogNewRecommendVideoBinding extends ViewDataBinding {
  public DialogNewRecommendVideoBinding(Object _bindingComponent, View _root) {
    // The 0 means no observable fields, so nothing here triggers a rebind on its own.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static DialogNewRecommendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent and no layout params taken from one.
    return ViewDataBinding.<DialogNewRecommendVideoBinding>inflateInternal(inflater, R.layout.dialog_new_recommend_video, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNewRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true also adds the inflated view to root; with false, root
    // only lends layout params.
    return ViewDataBinding.<DialogNewRecommendVideoBinding>inflateInternal(inflater, R.layout.dialog_new_recommend_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogNewRecommendVideoBinding bind(@NonNull View view) {
    // Expects the root view of this layout; it returns the binding for it without inflating a new
    // tree.
    return (DialogNewRecommendVideoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_new_recommend_video);
  }
}
