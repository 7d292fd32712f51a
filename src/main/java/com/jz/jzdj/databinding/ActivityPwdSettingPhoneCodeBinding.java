/*
 * Declares the five views of the activity_pwd_setting_phone_code layout as final fields and builds
 * the binding by inflation or by attaching to an existing view. Every factory goes through
 * ViewDataBinding with the default component and this layout id, and the zero given to the base
 * constructor means no observable fields.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.dldj.R;

public abstract class ActivityPwdSettingPhoneCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText codeEditText;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final AppCompatEditText phoneEditText;

  @NonNull
  public final TextView countdownText;

  /**
   * codeEditText and phoneEditText share a type, as do nextButton and countdownText, so a subclass
   * that swaps either pair still compiles.
   */
  public ActivityPwdSettingPhoneCodeBinding(Object _bindingComponent, View _root,
      AppCompatEditText codeEditText, ImageView backImage, TextView nextButton,
      AppCompatEditText phoneEditText, TextView countdownText) {
    super(_bindingComponent, _root, 0);
    this.codeEditText = codeEditText;
    this.backImage = backImage;
    this.nextButton = nextButton;
    this.phoneEditText = phoneEditText;
    this.countdownText = countdownText;
  }

  @NonNull
  public static ActivityPwdSettingPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityPwdSettingPhoneCodeBinding>inflateInternal(inflater, R.layout.activity_pwd_setting_phone_code, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPwdSettingPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root; when false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityPwdSettingPhoneCodeBinding>inflateInternal(inflater, R.layout.activity_pwd_setting_phone_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPwdSettingPhoneCodeBinding bind(@NonNull View view) {
    return (ActivityPwdSettingPhoneCodeBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pwd_setting_phone_code);
  }
}
