/*
 * Binding for the dialog_new_login_guide layout that exposes no child views. The constructor only
 * forwards the component and root to ViewDataBinding, with zero observed fields, so the tree is
 * reached through getRoot. Instances come from inflate or bind.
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

public abstract class DialogNewLoginGuideBinding extends ViewDataBinding {
  /**
   * Takes root before component, the reverse of ViewDataBinding's order, and swaps them back in
   * the super call.
   */
  public DialogNewLoginGuideBinding(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static DialogNewLoginGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root: no parent is given and attachToRoot is false.
    return ViewDataBinding.<DialogNewLoginGuideBinding>inflateInternal(inflater, R.layout.dialog_new_login_guide, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNewLoginGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogNewLoginGuideBinding>inflateInternal(inflater, R.layout.dialog_new_login_guide, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogNewLoginGuideBinding bind(@NonNull View view) {
    // Expects this layout's root view and returns the binding for it instead of inflating.
    return (DialogNewLoginGuideBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_new_login_guide);
  }
}
