/*
 * Gives typed access to four views of R.layout.dialog_sign_in_task_daily: a CheckBox, an
 * ImageView, a DailySignInProgressBar and a TextView. A subclass passes them through the
 * constructor in that order. The static factories obtain the binding from ViewDataBinding with the
 * default binding component.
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

public abstract class DialogSignInTaskDailyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox dailySwitch;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final com.jz.jzdj.ui.view.signin.DailySignInProgressBar progressBar;

  @NonNull
  public final android.widget.TextView tvButton;


  /**
   * The views must arrive in this order. Each has a different type, so a subclass that casts them
   * in the wrong sequence fails with ClassCastException at construction.
   */
  public DialogSignInTaskDailyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox dailySwitch, android.widget.ImageView ivClose, com.jz.jzdj.ui.view.signin.DailySignInProgressBar progressBar, android.widget.TextView tvButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dailySwitch = dailySwitch;
    this.ivClose = ivClose;
    this.progressBar = progressBar;
    this.tvButton = tvButton;
  }

  @NonNull
  public static DialogSignInTaskDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<DialogSignInTaskDailyBinding>inflateInternal(inflater, R.layout.dialog_sign_in_task_daily, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSignInTaskDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is returned detached.
    return ViewDataBinding.<DialogSignInTaskDailyBinding>inflateInternal(inflater, R.layout.dialog_sign_in_task_daily, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSignInTaskDailyBinding bind(@NonNull View view) {
    // The view must have been inflated from R.layout.dialog_sign_in_task_daily for the cast to
    // succeed.
    return (DialogSignInTaskDailyBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_sign_in_task_daily);
  }
}
