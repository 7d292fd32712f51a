/*
 * Declares the views of the activity_pwd_setting layout as final fields and creates its binding,
 * either by inflating the layout or by attaching to an already inflated view. Both inflate
 * overloads and bind go through ViewDataBinding with the default binding component, so the layout
 * resource id decides which concrete binding is built. The zero passed to the base constructor
 * means no observable fields are tracked.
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
import com.jz.jzdj.ui.view.keyboard.NumKeyboardView;

public abstract class ActivityPwdSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView doneButton;

  @NonNull
  public final PasswordEditText passwordEditText;

  @NonNull
  public final TextView forgetPwdButton;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final NumKeyboardView keyboardView;

  @NonNull
  public final TextView pwdErrorText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  /**
   * Subclasses must pass views in exactly this order; the neighbouring TextView parameters would
   * accept a swapped argument without a compile error.
   */
  public ActivityPwdSettingBinding(Object _bindingComponent, View _root,
      TextView doneButton, PasswordEditText passwordEditText, TextView forgetPwdButton,
      ImageView backImage, NumKeyboardView keyboardView, TextView pwdErrorText, TextView tipText,
      TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.doneButton = doneButton;
    this.passwordEditText = passwordEditText;
    this.forgetPwdButton = forgetPwdButton;
    this.backImage = backImage;
    this.keyboardView = keyboardView;
    this.pwdErrorText = pwdErrorText;
    this.tipText = tipText;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityPwdSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container, and nothing
    // is attached.
    return ViewDataBinding.<ActivityPwdSettingBinding>inflateInternal(inflater, R.layout.activity_pwd_setting, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPwdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityPwdSettingBinding>inflateInternal(inflater, R.layout.activity_pwd_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPwdSettingBinding bind(@NonNull View view) {
    // The layout id must match the one the view was inflated from, since the library picks the
    // binding class from it before this cast.
    return (ActivityPwdSettingBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pwd_setting);
  }
}
