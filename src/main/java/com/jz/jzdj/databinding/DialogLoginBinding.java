/*
 * Holds direct handles to the ten named views of a login dialog layout, among them two EditText
 * inputs and four image views. Static factories inflate that layout or attach to an existing one.
 * Each factory goes through ViewDataBinding with the default DataBindingComponent, and the layout
 * id selects the concrete subclass. That subclass then passes the views it found into the
 * constructor here.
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

public abstract class DialogLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View checkBtn;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivDyLogin;

  @NonNull
  public final android.widget.ImageView ivOneKey;

  @NonNull
  public final android.widget.ImageView ivWxLogin;

  @NonNull
  public final android.widget.TextView loginCode;

  @NonNull
  public final android.widget.EditText loginPhone;

  @NonNull
  public final android.widget.EditText loginPwd;

  @NonNull
  public final android.widget.TextView tvAgreement;

  @NonNull
  public final android.widget.TextView tvLogin;


  public DialogLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View checkBtn, android.widget.ImageView ivBack, android.widget.ImageView ivDyLogin, android.widget.ImageView ivOneKey, android.widget.ImageView ivWxLogin, android.widget.TextView loginCode, android.widget.EditText loginPhone, android.widget.EditText loginPwd, android.widget.TextView tvAgreement, android.widget.TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBtn = checkBtn;
    this.ivBack = ivBack;
    this.ivDyLogin = ivDyLogin;
    this.ivOneKey = ivOneKey;
    this.ivWxLogin = ivWxLogin;
    this.loginCode = loginCode;
    this.loginPhone = loginPhone;
    this.loginPwd = loginPwd;
    this.tvAgreement = tvAgreement;
    this.tvLogin = tvLogin;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false, so the root gets no
    // layout params from a parent.
    return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogLoginBinding bind(@NonNull View view) {
    return (DialogLoginBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_login);
  }
}
