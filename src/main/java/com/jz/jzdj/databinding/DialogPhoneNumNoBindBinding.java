/*
 * Gives typed access to the close image and the two text views of the dialog_phone_num_no_bind
 * layout. A concrete subclass from the binding library passes the views to the constructor, which
 * stores them in public final fields. Inflate builds the tree and bind wraps an existing one, both
 * using DataBindingUtil's default component.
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

public abstract class DialogPhoneNumNoBindBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvDialogConfirm;

  @NonNull
  public final android.widget.TextView tvBind;


  /**
   * The arguments are assigned by position. tvDialogConfirm and tvBind share the TextView type, so
   * swapping them compiles but wires the wrong views.
   */
  public DialogPhoneNumNoBindBinding(Object _bindingComponent, View _root,
      android.widget.ImageView ivClose,
      android.widget.TextView tvDialogConfirm,
      android.widget.TextView tvBind) {
    // Always passes 0 as the local field count, so no fields are observed.
    super(_bindingComponent, _root, 0);
    this.ivClose = ivClose;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvBind = tvBind;
  }

  /**
   * Adds the tree to root only when root is non-null and attachToRoot is true.
   */
  @NonNull
  public static DialogPhoneNumNoBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogPhoneNumNoBindBinding>inflateInternal(inflater, R.layout.dialog_phone_num_no_bind, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPhoneNumNoBindBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogPhoneNumNoBindBinding>inflateInternal(inflater, R.layout.dialog_phone_num_no_bind, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing dialog_phone_num_no_bind tree instead of inflating a new one.
   */
  public static DialogPhoneNumNoBindBinding bind(@NonNull View view) {
    return (DialogPhoneNumNoBindBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_phone_num_no_bind);
  }
}
