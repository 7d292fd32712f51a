/*
 * Binds the dialog_privacy layout without exposing any child view fields. Callers can reach only
 * the root view through the ViewDataBinding base. Inflate and bind both use the default binding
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

public abstract class DialogPrivacyBinding extends ViewDataBinding {

  /**
   * Declares no view fields, so the only state passed in is the component, the root and the local
   * field count.
   */
  public DialogPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Attaches to root only when root is non-null and attachToRoot is true.
   */
  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogPrivacyBinding>inflateInternal(inflater, R.layout.dialog_privacy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogPrivacyBinding>inflateInternal(inflater, R.layout.dialog_privacy, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated dialog_privacy tree and casts the result to this type.
   */
  public static DialogPrivacyBinding bind(@NonNull View view) {
    return (DialogPrivacyBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_privacy);
  }
}
