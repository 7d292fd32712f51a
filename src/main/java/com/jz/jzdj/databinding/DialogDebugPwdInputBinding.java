/*
 * Abstract binding exposing the password EditText and the complete TextView of the
 * dialog_debug_pwd_input layout. A subclass supplies the views, and the static methods inflate or
 * bind that layout with the default binding component.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.dldj.R;

public abstract class DialogDebugPwdInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPwd;

  @NonNull
  public final TextView tvComplete;

  public DialogDebugPwdInputBinding(Object _bindingComponent, View _root, EditText etPwd,
      TextView tvComplete) {
    // 0 observed local fields: no observable data is watched.
    super(_bindingComponent, _root, 0);
    this.etPwd = etPwd;
    this.tvComplete = tvComplete;
  }

  /**
   * Inflates under the given parent; attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static DialogDebugPwdInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogDebugPwdInputBinding>inflateInternal(inflater, R.layout.dialog_debug_pwd_input, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static DialogDebugPwdInputBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogDebugPwdInputBinding>inflateInternal(inflater, R.layout.dialog_debug_pwd_input, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from dialog_debug_pwd_input; the result is cast to this type.
   */
  public static DialogDebugPwdInputBinding bind(@NonNull View view) {
    return (DialogDebugPwdInputBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_debug_pwd_input);
  }
}
