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

public abstract class DialogTwoVipRetrieveGoodsBinding extends ViewDataBinding {

  public DialogTwoVipRetrieveGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogTwoVipRetrieveGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogTwoVipRetrieveGoodsBinding>inflateInternal(inflater, R.layout.dialog_two_vip_retrieve_goods, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTwoVipRetrieveGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogTwoVipRetrieveGoodsBinding>inflateInternal(inflater, R.layout.dialog_two_vip_retrieve_goods, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogTwoVipRetrieveGoodsBinding bind(@NonNull View view) {
    return (DialogTwoVipRetrieveGoodsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_two_vip_retrieve_goods);
  }
}
