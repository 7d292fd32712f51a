/*
 * Declares the typed view handles of the new-user sign-in dialog layout and the static entry
 * points that inflate or bind it. Both inflate overloads and bind go through ViewDataBinding with
 * the default DataBindingComponent. The library returns the concrete binding for the layout, such
 * as DialogSignInTaskNewuserBindingImpl, which fills these final fields through the constructor.
 * No bindable variables are declared, so the six fields are the only direct handles on the views.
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

public abstract class DialogSignInTaskNewuserBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView tasksView;

  @NonNull
  public final android.widget.TextView tvButton;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvSubTitle;

  @NonNull
  public final android.widget.TextView tvTitle;


  /**
   * Each view argument is stored as given and never reassigned. _localFieldCount goes straight to
   * ViewDataBinding, and the concrete subclass passes 0.
   */
  public DialogSignInTaskNewuserBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, androidx.recyclerview.widget.RecyclerView tasksView, android.widget.TextView tvButton, android.widget.TextView tvDesc, android.widget.TextView tvSubTitle, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tasksView = tasksView;
    this.tvButton = tvButton;
    this.tvDesc = tvDesc;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When it is false, root only
   * supplies layout params, and a null root leaves the view unattached.
   */
  @NonNull
  public static DialogSignInTaskNewuserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogSignInTaskNewuserBinding>inflateInternal(inflater, R.layout.dialog_sign_in_task_newuser, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSignInTaskNewuserBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogSignInTaskNewuserBinding>inflateInternal(inflater, R.layout.dialog_sign_in_task_newuser, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a dialog_sign_in_task_newuser layout, because the result is cast
   * to this type.
   */
  public static DialogSignInTaskNewuserBinding bind(@NonNull View view) {
    return (DialogSignInTaskNewuserBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_sign_in_task_newuser);
  }
}
