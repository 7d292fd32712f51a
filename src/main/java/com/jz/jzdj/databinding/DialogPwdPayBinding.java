/*
 * Gives typed access to the twelve views of R.layout.dialog_pwd_pay, so callers need no
 * findViewById. The views include a FrameLayout, a ConstraintLayout, an ImageView, a
 * NumKeyboardView, five TextViews and three plain Views. Instances come from the two inflate
 * overloads or from bind, which all go through ViewDataBinding with the default binding component.
 * A subclass passes the found views into the constructor, and each field is set once there and
 * never changes.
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

public abstract class DialogPwdPayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout cardLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout closeBtn;

  @NonNull
  public final android.widget.TextView descText;

  @NonNull
  public final android.view.View forgetPwdBtn;

  @NonNull
  public final android.widget.ImageView iconView;

  @NonNull
  public final com.jz.jzdj.ui.view.keyboard.NumKeyboardView keyboard;

  @NonNull
  public final android.view.View payedGroup;

  @NonNull
  public final android.widget.TextView priceText;

  @NonNull
  public final android.widget.TextView pwdInput;

  @NonNull
  public final android.view.View setPwd;

  @NonNull
  public final android.view.View setPwdHint;

  @NonNull
  public final android.widget.TextView tvErrMsg;


  /**
   * Parameter order is the contract with the subclass, which casts its mapped views in this same
   * sequence. Views of the same type passed in the wrong slot would be stored under the wrong
   * field with no error. _localFieldCount goes to ViewDataBinding as the number of observed
   * fields.
   */
  public DialogPwdPayBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout cardLayout, androidx.constraintlayout.widget.ConstraintLayout closeBtn, android.widget.TextView descText, android.view.View forgetPwdBtn, android.widget.ImageView iconView, com.jz.jzdj.ui.view.keyboard.NumKeyboardView keyboard, android.view.View payedGroup, android.widget.TextView priceText, android.widget.TextView pwdInput, android.view.View setPwd, android.view.View setPwdHint, android.widget.TextView tvErrMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.closeBtn = closeBtn;
    this.descText = descText;
    this.forgetPwdBtn = forgetPwdBtn;
    this.iconView = iconView;
    this.keyboard = keyboard;
    this.payedGroup = payedGroup;
    this.priceText = priceText;
    this.pwdInput = pwdInput;
    this.setPwd = setPwd;
    this.setPwdHint = setPwdHint;
    this.tvErrMsg = tvErrMsg;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the returned binding's
   * root view stays detached. When it is true, the inflated view is added to root.
   */
  @NonNull
  public static DialogPwdPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogPwdPayBinding>inflateInternal(inflater, R.layout.dialog_pwd_pay, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attaching, so the root view
   * gets no parent layout parameters.
   */
  @NonNull
  public static DialogPwdPayBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogPwdPayBinding>inflateInternal(inflater, R.layout.dialog_pwd_pay, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses a view that is already inflated; the cast assumes the view came from
   * R.layout.dialog_pwd_pay.
   */
  public static DialogPwdPayBinding bind(@NonNull View view) {
    return (DialogPwdPayBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_pwd_pay);
  }
}
