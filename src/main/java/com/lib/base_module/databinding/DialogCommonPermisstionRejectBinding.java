/*
 * Declares the binding for the dialog_common_permisstion_reject layout, which exposes its cancel,
 * ok, tip and title text views. The static inflate and bind methods go through ViewDataBinding
 * with the default binding component, and the library's mapper supplies the concrete subclass.
 */
package com.lib.base_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lib.base_module.R;

public abstract class DialogCommonPermisstionRejectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvOk;

  @NonNull
  public final android.widget.TextView tvTip;

  @NonNull
  public final android.widget.TextView tvTitle;


  /**
   * Receives the four views from the subclass in the order cancel, ok, tip, title and keeps them
   * as final fields. Swapping arguments here would swap the fields that callers use.
   */
  public DialogCommonPermisstionRejectBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCancel, android.widget.TextView tvOk, android.widget.TextView tvTip, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCommonPermisstionRejectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogCommonPermisstionRejectBinding>inflateInternal(inflater, R.layout.dialog_common_permisstion_reject, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonPermisstionRejectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container. The caller adds the root itself.
    return ViewDataBinding.<DialogCommonPermisstionRejectBinding>inflateInternal(inflater, R.layout.dialog_common_permisstion_reject, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a view inflated from this layout, since the result is cast to this
   * binding type.
   */
  public static DialogCommonPermisstionRejectBinding bind(@NonNull View view) {
    return (DialogCommonPermisstionRejectBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_common_permisstion_reject);
  }
}
