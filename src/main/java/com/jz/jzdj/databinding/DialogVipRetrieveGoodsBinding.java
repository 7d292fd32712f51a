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

public abstract class DialogVipRetrieveGoodsBinding extends ViewDataBinding {

  public DialogVipRetrieveGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogVipRetrieveGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogVipRetrieveGoodsBinding>inflateInternal(inflater, R.layout.dialog_vip_retrieve_goods, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVipRetrieveGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogVipRetrieveGoodsBinding>inflateInternal(inflater, R.layout.dialog_vip_retrieve_goods, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogVipRetrieveGoodsBinding bind(@NonNull View view) {
    return (DialogVipRetrieveGoodsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_vip_retrieve_goods);
  }
}
