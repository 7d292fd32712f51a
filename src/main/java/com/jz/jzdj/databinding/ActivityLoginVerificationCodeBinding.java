/*
 * Exposes typed references to five views of the verification-code layout: a PasswordEditText, a
 * back image and three text views. inflate builds these views from the layout resource, and bind
 * wraps a root that is already built. A concrete subclass hands in every view through the
 * constructor, which stores each one in a final field once.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.dldj.R;
import com.jz.jzdj.ui.view.PasswordEditText;

public abstract class ActivityLoginVerificationCodeBinding extends ViewDataBinding {
  @NonNull
  public final PasswordEditText etPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPhone;

  /**
   * The parameters are listed alphabetically, in the same order as the fields. Callers must match
   * this order exactly, because the three TextView arguments can be swapped without a compile
   * error.
   */
  public ActivityLoginVerificationCodeBinding(Object _bindingComponent, View _root,
      PasswordEditText etPassword, ImageView ivBack, TextView tvCountdown,
      TextView tvLogin, TextView tvPhone) {
    // The count 0 registers no observable fields with the base class.
    super(_bindingComponent, _root, 0);
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.tvCountdown = tvCountdown;
    this.tvLogin = tvLogin;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ActivityLoginVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, since no parent is given and attachToRoot is false.
    return ViewDataBinding.<ActivityLoginVerificationCodeBinding>inflateInternal(inflater, R.layout.activity_login_verification_code, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityLoginVerificationCodeBinding>inflateInternal(inflater, R.layout.activity_login_verification_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginVerificationCodeBinding bind(@NonNull View view) {
    // The cast is valid only for a view that is the root of activity_login_verification_code.
    return (ActivityLoginVerificationCodeBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login_verification_code);
  }
}
