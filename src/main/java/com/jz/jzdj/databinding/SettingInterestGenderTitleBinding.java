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

public abstract class SettingInterestGenderTitleBinding extends ViewDataBinding {

  public SettingInterestGenderTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SettingInterestGenderTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SettingInterestGenderTitleBinding>inflateInternal(inflater, R.layout.setting_interest_gender_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingInterestGenderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<SettingInterestGenderTitleBinding>inflateInternal(inflater, R.layout.setting_interest_gender_title, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SettingInterestGenderTitleBinding bind(@NonNull View view) {
    return (SettingInterestGenderTitleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.setting_interest_gender_title);
  }
}
