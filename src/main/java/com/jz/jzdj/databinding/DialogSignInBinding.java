/*
 * Binding for R.layout.dialog_sign_in that exposes no view fields, only the root that
 * ViewDataBinding keeps. Instances come from the inflate overloads or bind, through
 * ViewDataBinding with the default binding component.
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

public abstract class DialogSignInBinding extends ViewDataBinding {

  /**
   * Takes no views; only the root and the observed field count go to ViewDataBinding.
   */
  public DialogSignInBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout into root; with attachToRoot false, the view is returned detached.
    return ViewDataBinding.<DialogSignInBinding>inflateInternal(inflater, R.layout.dialog_sign_in, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return ViewDataBinding.<DialogSignInBinding>inflateInternal(inflater, R.layout.dialog_sign_in, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSignInBinding bind(@NonNull View view) {
    // The cast requires a view inflated from R.layout.dialog_sign_in.
    return (DialogSignInBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_sign_in);
  }
}
