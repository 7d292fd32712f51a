/*
 * Declares the typed views of the activity_scheme_page_vip_recharge layout as final fields, and
 * provides static inflate and bind entry points that return this type. The constructor only stores
 * the views it is given, in parameter order. ActivitySchemePageVipRechargeBindingImpl supplies
 * them from the slots of its id table, and the base class is told that no fields are observed.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.dldj.R;

public abstract class ActivitySchemePageVipRechargeBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementTxt;

  @NonNull
  public final ImageView checkBtn;

  /**
   * Filled from the view with id cl_pay, so the field name and the layout id differ.
   */
  @NonNull
  public final TextView payBtn;

  /**
   * Filled from the view with id cl_toolbar.
   */
  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final ConstraintLayout wechatSelectLayout;

  @NonNull
  public final ConstraintLayout zfbSelectLayout;

  @NonNull
  public final AppCompatImageView ivAlipayMark;

  @NonNull
  public final AppCompatImageView ivWechatMark;

  /**
   * iwxText and izfbText receive the image views iv_wx and iv_zfb.
   */
  @NonNull
  public final ImageView iwxText;

  @NonNull
  public final ImageView izfbText;

  @NonNull
  public final TextView payHint;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView rvVipGoods;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView tvAutoHint;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvZfb;

  /**
   * Same class as the imported TextView, written out in full.
   */
  @NonNull
  public final android.widget.TextView tvOpenVip;

  /**
   * Parameter order must match the argument order in the Impl constructor. Swapping two views of
   * the same class would still compile but fill the wrong fields.
   */
  public ActivitySchemePageVipRechargeBinding(Object _bindingComponent, View _root,
      TextView agreementTxt, ImageView checkBtn, TextView payBtn,
      ConstraintLayout toolbarLayout, ConstraintLayout wechatSelectLayout,
      ConstraintLayout zfbSelectLayout, AppCompatImageView ivAlipayMark,
      AppCompatImageView ivWechatMark, ImageView iwxText, ImageView izfbText, TextView payHint,
      TextView price, RecyclerView rvVipGoods, ImageView toolbarBack,
      TextView tvAutoHint, TextView tvWx, TextView tvZfb, android.widget.TextView tvOpenVip) {
    super(_bindingComponent, _root, 0);
    this.agreementTxt = agreementTxt;
    this.checkBtn = checkBtn;
    this.payBtn = payBtn;
    this.toolbarLayout = toolbarLayout;
    this.wechatSelectLayout = wechatSelectLayout;
    this.zfbSelectLayout = zfbSelectLayout;
    this.ivAlipayMark = ivAlipayMark;
    this.ivWechatMark = ivWechatMark;
    this.iwxText = iwxText;
    this.izfbText = izfbText;
    this.payHint = payHint;
    this.price = price;
    this.rvVipGoods = rvVipGoods;
    this.toolbarBack = toolbarBack;
    this.tvAutoHint = tvAutoHint;
    this.tvWx = tvWx;
    this.tvZfb = tvZfb;
    this.tvOpenVip = tvOpenVip;
  }

  @NonNull
  public static ActivitySchemePageVipRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, using the default binding component.
    return ViewDataBinding.<ActivitySchemePageVipRechargeBinding>inflateInternal(inflater, R.layout.activity_scheme_page_vip_recharge, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySchemePageVipRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<ActivitySchemePageVipRechargeBinding>inflateInternal(inflater, R.layout.activity_scheme_page_vip_recharge, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from activity_scheme_page_vip_recharge for the returned binding to be of
   * this type.
   */
  public static ActivitySchemePageVipRechargeBinding bind(@NonNull View view) {
    return (ActivitySchemePageVipRechargeBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_scheme_page_vip_recharge);
  }
}
