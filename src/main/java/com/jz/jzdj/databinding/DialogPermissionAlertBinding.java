/*
 * Gives typed access to the title and content text views of the dialog_permission_alert layout.
 * The concrete DialogPermissionAlertBindingImpl finds both views and passes them to the
 * constructor. Inflate creates the tree, bind wraps an existing one, and both use the default
 * binding component.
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

public abstract class DialogPermissionAlertBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTitle;


  /**
   * tvContent comes before tvTitle, matching slots 1 and 2 in DialogPermissionAlertBindingImpl;
   * the local field count is passed through unchanged.
   */
  public DialogPermissionAlertBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvContent, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Attaches the inflated tree to root only when root is non-null and attachToRoot is true.
   */
  @NonNull
  public static DialogPermissionAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogPermissionAlertBinding>inflateInternal(inflater, R.layout.dialog_permission_alert, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPermissionAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogPermissionAlertBinding>inflateInternal(inflater, R.layout.dialog_permission_alert, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view tree already inflated from dialog_permission_alert.
   */
  public static DialogPermissionAlertBinding bind(@NonNull View view) {
    return (DialogPermissionAlertBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_permission_alert);
  }
}
