/*
 * Abstract binding exposing a message TextView and a background View of the
 * dialog_deliver_user_login_successed layout. A subclass supplies both views through the
 * constructor, and the static methods inflate or bind that layout with the default binding
 * component.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.dldj.R;

public abstract class DialogDeliverUserLoginSuccessedBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final View viewBackground;

  public DialogDeliverUserLoginSuccessedBinding(Object _bindingComponent, View _root,
      TextView tvMessage, View viewBackground) {
    // 0 observed local fields: no observable data is watched.
    super(_bindingComponent, _root, 0);
    this.tvMessage = tvMessage;
    this.viewBackground = viewBackground;
  }

  /**
   * Inflates under the given parent; attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static DialogDeliverUserLoginSuccessedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogDeliverUserLoginSuccessedBinding>inflateInternal(inflater, R.layout.dialog_deliver_user_login_successed, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static DialogDeliverUserLoginSuccessedBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogDeliverUserLoginSuccessedBinding>inflateInternal(inflater, R.layout.dialog_deliver_user_login_successed, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from dialog_deliver_user_login_successed; the result is cast to
   * this type.
   */
  public static DialogDeliverUserLoginSuccessedBinding bind(@NonNull View view) {
    return (DialogDeliverUserLoginSuccessedBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_deliver_user_login_successed);
  }
}
