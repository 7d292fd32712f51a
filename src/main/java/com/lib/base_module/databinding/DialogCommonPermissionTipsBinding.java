/*
 * Declares the binding for the dialog_common_permission_tips layout, which exposes its tip and
 * title text views. inflate and bind go through ViewDataBinding with the default binding
 * component, and the data binding library's mapper supplies the concrete subclass.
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

public abstract class DialogCommonPermissionTipsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tip;

  @NonNull
  public final android.widget.TextView title;


  /**
   * Called by the subclass with the views it found by id. _localFieldCount is passed up to
   * ViewDataBinding unchanged.
   */
  public DialogCommonPermissionTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tip, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tip = tip;
    this.title = title;
  }

  @NonNull
  public static DialogCommonPermissionTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogCommonPermissionTipsBinding>inflateInternal(inflater, R.layout.dialog_common_permission_tips, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonPermissionTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<DialogCommonPermissionTipsBinding>inflateInternal(inflater, R.layout.dialog_common_permission_tips, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a view inflated from this layout, because the result is cast to this
   * binding type.
   */
  public static DialogCommonPermissionTipsBinding bind(@NonNull View view) {
    return (DialogCommonPermissionTipsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_common_permission_tips);
  }
}
