/*
 * Provides typed handles to the fourteen views of dialog_vip_retrieve_goods: btnClose and
 * btnConfirm as plain View, two ImageViews and ten TextViews. One of the TextViews, vipGoodsDesc,
 * lacks the tv prefix of its neighbours. The static inflate and bind methods pass the layout id
 * and default component to ViewDataBinding, which creates the concrete subclass; that subclass
 * finds the views and fills these final fields through the constructor.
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

public abstract class DialogVipRetrieveGoodsBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View btnClose;

  @NonNull
  public final android.view.View btnConfirm;

  @NonNull
  public final android.widget.ImageView ivProtocol;

  @NonNull
  public final android.widget.ImageView ivTagSelectedIcon;

  @NonNull
  public final android.widget.TextView tvDiscountDesc;

  @NonNull
  public final android.widget.TextView tvMarketPrice;

  @NonNull
  public final android.widget.TextView tvNormalDesc;

  @NonNull
  public final android.widget.TextView tvPreferentialTerm;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvProductName;

  @NonNull
  public final android.widget.TextView tvProtocol;

  @NonNull
  public final android.widget.TextView tvSubTitle;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView vipGoodsDesc;


  /**
   * Copies each positional view into its field. Ten arguments share the TextView type, so a wrong
   * argument order would compile and show up only as text landing in the wrong view.
   */
  public DialogVipRetrieveGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View btnClose, android.view.View btnConfirm, android.widget.ImageView ivProtocol, android.widget.ImageView ivTagSelectedIcon, android.widget.TextView tvDiscountDesc, android.widget.TextView tvMarketPrice, android.widget.TextView tvNormalDesc, android.widget.TextView tvPreferentialTerm, android.widget.TextView tvPrice, android.widget.TextView tvProductName, android.widget.TextView tvProtocol, android.widget.TextView tvSubTitle, android.widget.TextView tvTitle, android.widget.TextView vipGoodsDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.ivProtocol = ivProtocol;
    this.ivTagSelectedIcon = ivTagSelectedIcon;
    this.tvDiscountDesc = tvDiscountDesc;
    this.tvMarketPrice = tvMarketPrice;
    this.tvNormalDesc = tvNormalDesc;
    this.tvPreferentialTerm = tvPreferentialTerm;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvProtocol = tvProtocol;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vipGoodsDesc = vipGoodsDesc;
  }

  /**
   * Inflates dialog_vip_retrieve_goods with the caller's parent and attach choice; with
   * attachToRoot false, the parent is used only for layout parameters and the caller places the
   * returned root.
   */
  @NonNull
  public static DialogVipRetrieveGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogVipRetrieveGoodsBinding>inflateInternal(inflater, R.layout.dialog_vip_retrieve_goods, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVipRetrieveGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogVipRetrieveGoodsBinding>inflateInternal(inflater, R.layout.dialog_vip_retrieve_goods, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds or fetches the binding for an existing view of this layout; the cast to
   * DialogVipRetrieveGoodsBinding fails if the base class returns another type.
   */
  public static DialogVipRetrieveGoodsBinding bind(@NonNull View view) {
    return (DialogVipRetrieveGoodsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_vip_retrieve_goods);
  }
}
