/*
 * Binds dialog_vip_original_price_retrieve_goods without exposing any child view: from the
 * returned instance, only the root, obtained through the base class, can be reached. inflate and
 * bind pass the layout id and default component to ViewDataBinding, which creates the concrete
 * subclass.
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

public abstract class DialogVipOriginalPriceRetrieveGoodsBinding extends ViewDataBinding {

  /**
   * Takes no view parameters; it only forwards the component, the root and the observed-field
   * count to ViewDataBinding.
   */
  public DialogVipOriginalPriceRetrieveGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogVipOriginalPriceRetrieveGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogVipOriginalPriceRetrieveGoodsBinding>inflateInternal(inflater, R.layout.dialog_vip_original_price_retrieve_goods, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVipOriginalPriceRetrieveGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is given and nothing is attached.
    return ViewDataBinding.<DialogVipOriginalPriceRetrieveGoodsBinding>inflateInternal(inflater, R.layout.dialog_vip_original_price_retrieve_goods, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogVipOriginalPriceRetrieveGoodsBinding bind(@NonNull View view) {
    return (DialogVipOriginalPriceRetrieveGoodsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_vip_original_price_retrieve_goods);
  }
}
