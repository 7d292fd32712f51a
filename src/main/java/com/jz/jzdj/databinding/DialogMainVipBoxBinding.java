/*
 * Holds typed references to two image views of the dialog_main_vip_box layout. Instances come
 * either from inflating that layout or from wrapping a root view that is already inflated. Both
 * paths go through ViewDataBinding with the default binding component, which builds the concrete
 * subclass that fills the fields.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.dldj.R;

public abstract class DialogMainVipBoxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final ImageView ivClose;

  public DialogMainVipBoxBinding(Object _bindingComponent, View _root,
      ImageView ivBtn, ImageView ivClose) {
    // The 0 tells ViewDataBinding that this binding observes no fields, so no change listeners are
    // ever registered.
    super(_bindingComponent, _root, 0);
    this.ivBtn = ivBtn;
    this.ivClose = ivClose;
  }

  @NonNull
  public static DialogMainVipBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and carries
    // no parent layout params.
    return ViewDataBinding.<DialogMainVipBoxBinding>inflateInternal(inflater, R.layout.dialog_main_vip_box, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMainVipBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params; with true,
    // the inflated view is also added to it.
    return ViewDataBinding.<DialogMainVipBoxBinding>inflateInternal(inflater, R.layout.dialog_main_vip_box, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogMainVipBoxBinding bind(@NonNull View view) {
    // Expects the root view of this layout and builds or returns the binding for it; it inflates
    // nothing.
    return (DialogMainVipBoxBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_main_vip_box);
  }
}
