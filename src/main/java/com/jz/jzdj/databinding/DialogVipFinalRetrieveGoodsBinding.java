/*
 * Gives typed access to the fourteen views of dialog_vip_final_retrieve_goods. Three of them
 * (btnClose, btnConfirm and layoutNormal) are held only as plain View, so callers that need a
 * narrower type must cast. The static inflate and bind methods hand the layout id and default
 * binding component to ViewDataBinding, which creates the concrete subclass; that subclass finds
 * the views and passes them to this constructor once.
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

public abstract class DialogVipFinalRetrieveGoodsBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View btnClose;

  @NonNull
  public final android.view.View btnConfirm;

  @NonNull
  public final android.widget.ImageView ivExtraIcon;

  @NonNull
  public final android.widget.ImageView ivProtocol;

  @NonNull
  public final android.widget.ImageView ivTagIcon;

  @NonNull
  public final android.view.View layoutNormal;

  @NonNull
  public final android.widget.TextView tvAgreement;

  @NonNull
  public final android.widget.TextView tvDiscountDesc;

  @NonNull
  public final android.widget.TextView tvExtraTip;

  @NonNull
  public final android.widget.TextView tvGoodsIntro;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvProductName;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvVipGoodsDesc;


  /**
   * Stores the fourteen positional view arguments in their matching final fields. A reordered
   * argument list would still compile wherever the types agree, such as among the TextViews, and
   * would silently attach a view to the wrong field.
   */
  public DialogVipFinalRetrieveGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View btnClose, android.view.View btnConfirm, android.widget.ImageView ivExtraIcon, android.widget.ImageView ivProtocol, android.widget.ImageView ivTagIcon, android.view.View layoutNormal, android.widget.TextView tvAgreement, android.widget.TextView tvDiscountDesc, android.widget.TextView tvExtraTip, android.widget.TextView tvGoodsIntro, android.widget.TextView tvPrice, android.widget.TextView tvProductName, android.widget.TextView tvTitle, android.widget.TextView tvVipGoodsDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.ivExtraIcon = ivExtraIcon;
    this.ivProtocol = ivProtocol;
    this.ivTagIcon = ivTagIcon;
    this.layoutNormal = layoutNormal;
    this.tvAgreement = tvAgreement;
    this.tvDiscountDesc = tvDiscountDesc;
    this.tvExtraTip = tvExtraTip;
    this.tvGoodsIntro = tvGoodsIntro;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvTitle = tvTitle;
    this.tvVipGoodsDesc = tvVipGoodsDesc;
  }

  /**
   * parent and attachToRoot keep their usual LayoutInflater meaning: with attachToRoot false, the
   * parent only lends layout parameters and the returned root stays detached.
   */
  @NonNull
  public static DialogVipFinalRetrieveGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogVipFinalRetrieveGoodsBinding>inflateInternal(inflater, R.layout.dialog_vip_final_retrieve_goods, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVipFinalRetrieveGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogVipFinalRetrieveGoodsBinding>inflateInternal(inflater, R.layout.dialog_vip_final_retrieve_goods, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that already has this layout's structure; the cast assumes the base class returns
   * a binding for dialog_vip_final_retrieve_goods.
   */
  public static DialogVipFinalRetrieveGoodsBinding bind(@NonNull View view) {
    return (DialogVipFinalRetrieveGoodsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_vip_final_retrieve_goods);
  }
}
