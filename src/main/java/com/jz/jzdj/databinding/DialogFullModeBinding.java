/*
 * Holds references to the ivClose ImageView and the tvOk TextView of the dialog_full_mode layout.
 * Two static inflate overloads and bind create or attach the binding with the default binding
 * component.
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

public abstract class DialogFullModeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvOk;


  /**
   * Stores both views in parameter order and forwards _localFieldCount to ViewDataBinding.
   */
  public DialogFullModeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogFullModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated dialog_full_mode root is added to root right away.
    return ViewDataBinding.<DialogFullModeBinding>inflateInternal(inflater, R.layout.dialog_full_mode, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFullModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Having no parent leaves the root detached, with its layout_ attributes unapplied until it is
    // added somewhere.
    return ViewDataBinding.<DialogFullModeBinding>inflateInternal(inflater, R.layout.dialog_full_mode, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogFullModeBinding bind(@NonNull View view) {
    // The cast only holds when the view is the root of dialog_full_mode.
    return (DialogFullModeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_full_mode);
  }
}
