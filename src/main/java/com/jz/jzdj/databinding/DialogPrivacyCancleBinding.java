/*
 * Binds the dialog_privacy_cancle layout without exposing any child view fields, leaving callers
 * only the root from the ViewDataBinding base. Inflate builds the tree and bind wraps an existing
 * one, both through the default binding component.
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

public abstract class DialogPrivacyCancleBinding extends ViewDataBinding {

  /**
   * Holds no view fields; the constructor only forwards the component, root and local field count.
   */
  public DialogPrivacyCancleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Adds the tree to root only when root is non-null and attachToRoot is true.
   */
  @NonNull
  public static DialogPrivacyCancleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogPrivacyCancleBinding>inflateInternal(inflater, R.layout.dialog_privacy_cancle, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPrivacyCancleBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogPrivacyCancleBinding>inflateInternal(inflater, R.layout.dialog_privacy_cancle, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing dialog_privacy_cancle tree and casts the generic binding to this type.
   */
  public static DialogPrivacyCancleBinding bind(@NonNull View view) {
    return (DialogPrivacyCancleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_privacy_cancle);
  }
}
