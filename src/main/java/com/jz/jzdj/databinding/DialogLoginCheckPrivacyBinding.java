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

public abstract class DialogLoginCheckPrivacyBinding extends ViewDataBinding {

  public DialogLoginCheckPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogLoginCheckPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogLoginCheckPrivacyBinding>inflateInternal(inflater, R.layout.dialog_login_check_privacy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLoginCheckPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogLoginCheckPrivacyBinding>inflateInternal(inflater, R.layout.dialog_login_check_privacy, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogLoginCheckPrivacyBinding bind(@NonNull View view) {
    return (DialogLoginCheckPrivacyBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_login_check_privacy);
  }
}
