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

public abstract class SpeedSettingItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final android.view.View toolbar;


  public SpeedSettingItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recycler, android.view.View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SpeedSettingItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SpeedSettingItemLayoutBinding>inflateInternal(inflater, R.layout.speed_setting_item_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpeedSettingItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<SpeedSettingItemLayoutBinding>inflateInternal(inflater, R.layout.speed_setting_item_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SpeedSettingItemLayoutBinding bind(@NonNull View view) {
    return (SpeedSettingItemLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.speed_setting_item_layout);
  }
}
