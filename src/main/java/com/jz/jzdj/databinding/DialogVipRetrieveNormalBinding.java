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

public abstract class DialogVipRetrieveNormalBinding extends ViewDataBinding {

  public DialogVipRetrieveNormalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogVipRetrieveNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogVipRetrieveNormalBinding>inflateInternal(inflater, R.layout.dialog_vip_retrieve_normal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVipRetrieveNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogVipRetrieveNormalBinding>inflateInternal(inflater, R.layout.dialog_vip_retrieve_normal, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogVipRetrieveNormalBinding bind(@NonNull View view) {
    return (DialogVipRetrieveNormalBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_vip_retrieve_normal);
  }
}
