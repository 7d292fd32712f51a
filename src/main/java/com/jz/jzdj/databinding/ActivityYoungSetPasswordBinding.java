/*
 * Exposes the password input, toolbar, forgot-password link, next button, subtitle and title of
 * the activity_young_set_password layout as typed final fields. A binding is obtained by inflating
 * the layout, with or without a parent, or by binding to a view that was already inflated from it.
 * The factories go through ViewDataBinding with the default component, and the subclass resolves
 * the six views and passes them into the constructor.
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

public abstract class ActivityYoungSetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final com.jz.jzdj.ui.view.PasswordEditText etPassword;

  @NonNull
  public final com.jz.jzdj.app.widget.CustomToolBar toolbarSetPwd;

  @NonNull
  public final android.widget.TextView tvForgetPwd;

  @NonNull
  public final android.widget.TextView tvNext;

  @NonNull
  public final android.widget.TextView tvSubTitle;

  @NonNull
  public final android.widget.TextView tvTitle;


  /**
   * Parameters follow the subclass's slot order, 1 through 6: etPassword, toolbarSetPwd,
   * tvForgetPwd, tvNext, tvSubTitle, tvTitle. Inserting a view means updating both this list and
   * the slot map together.
   */
  public ActivityYoungSetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jz.jzdj.ui.view.PasswordEditText etPassword, com.jz.jzdj.app.widget.CustomToolBar toolbarSetPwd, android.widget.TextView tvForgetPwd, android.widget.TextView tvNext, android.widget.TextView tvSubTitle, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.toolbarSetPwd = toolbarSetPwd;
    this.tvForgetPwd = tvForgetPwd;
    this.tvNext = tvNext;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityYoungSetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lends its layout parameters to the new view; it becomes a child only if
    // attachToRoot is true.
    return ViewDataBinding.<ActivityYoungSetPasswordBinding>inflateInternal(inflater, R.layout.activity_young_set_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYoungSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching.
    return ViewDataBinding.<ActivityYoungSetPasswordBinding>inflateInternal(inflater, R.layout.activity_young_set_password, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityYoungSetPasswordBinding bind(@NonNull View view) {
    // Casts whatever binding the default component produces for this layout id back to this type.
    return (ActivityYoungSetPasswordBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_young_set_password);
  }
}
