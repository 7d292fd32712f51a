/*
 * Abstract binding for the activity_new_kb_recharge layout that holds thirty-four final view
 * references and declares no bindable variables. Its constructor takes no local field count and
 * always passes 0 to ViewDataBinding, so nothing observable is tracked, and the views arrive by
 * position from whichever subclass builds it. The static inflate overloads and bind create or
 * attach a binding through ViewDataBinding with the default component.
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

public abstract class ActivityNewKbRechargeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView agreementTxt;

  @NonNull
  public final android.widget.ImageView checkBtn;

  /**
   * A TextView, not a ConstraintLayout like the other cl-prefixed fields, so code that treats it
   * as a container cannot cast it to one.
   */
  @NonNull
  public final android.widget.TextView clPay;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clToolbar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clWechatSelect;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clZfbSelect;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout conJoinVip;

  /**
   * Two of the image fields are AppCompatImageView; the remaining image fields are plain
   * ImageView.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivAlipayMark;

  @NonNull
  public final android.widget.ImageView ivJoinVip;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivWechatMark;

  @NonNull
  public final android.widget.ImageView ivWx;

  @NonNull
  public final android.widget.ImageView ivZfb;

  /**
   * price and tvPrice are separate TextView references, each with its own constructor argument.
   */
  @NonNull
  public final android.widget.TextView price;

  /**
   * Two RecyclerViews are stored here. The binding sets no adapter or layout manager on either.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTips;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvVipGoods;

  @NonNull
  public final android.widget.ImageView toolbarBack;

  @NonNull
  public final android.widget.TextView tvJoinVipAutoHint;

  @NonNull
  public final android.widget.TextView tvJoinVipDesc;

  @NonNull
  public final android.widget.TextView tvJoinVipName;

  @NonNull
  public final android.widget.TextView tvJoinVipPrice;

  @NonNull
  public final android.widget.TextView tvWx;

  @NonNull
  public final android.widget.TextView tvZfb;

  /**
   * The only field typed as plain View.
   */
  @NonNull
  public final android.view.View viewBgJoinVip;

  @NonNull
  public final android.widget.ImageView ivJoinVipSelect;

  @NonNull
  public final android.widget.ImageView ivJoinVipSelected;

  @NonNull
  public final android.widget.ImageView ivWechat;

  @NonNull
  public final android.widget.ImageView ivWechatCheck;

  @NonNull
  public final android.widget.ImageView ivZfbCheck;

  /**
   * The only FrameLayout field.
   */
  @NonNull
  public final android.widget.FrameLayout joinVipLayout;

  @NonNull
  public final android.widget.TextView tvAgreement;

  @NonNull
  public final android.widget.TextView tvJoinVipSubtitle;

  @NonNull
  public final android.widget.TextView tvJoinVipTitle;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvWechat;


  /**
   * Thirty-four parameters are assigned strictly by position. Many share a type, especially
   * TextView and ImageView, so a swapped pair would compile and silently bind the wrong view. A
   * subclass must therefore pass the views in exactly this order.
   */
  public ActivityNewKbRechargeBinding(Object _bindingComponent, View _root,
      android.widget.TextView agreementTxt,
      android.widget.ImageView checkBtn,
      android.widget.TextView clPay,
      androidx.constraintlayout.widget.ConstraintLayout clToolbar,
      androidx.constraintlayout.widget.ConstraintLayout clWechatSelect,
      androidx.constraintlayout.widget.ConstraintLayout clZfbSelect,
      androidx.constraintlayout.widget.ConstraintLayout conJoinVip,
      androidx.appcompat.widget.AppCompatImageView ivAlipayMark,
      android.widget.ImageView ivJoinVip,
      androidx.appcompat.widget.AppCompatImageView ivWechatMark,
      android.widget.ImageView ivWx,
      android.widget.ImageView ivZfb,
      android.widget.TextView price,
      androidx.recyclerview.widget.RecyclerView rvTips,
      androidx.recyclerview.widget.RecyclerView rvVipGoods,
      android.widget.ImageView toolbarBack,
      android.widget.TextView tvJoinVipAutoHint,
      android.widget.TextView tvJoinVipDesc,
      android.widget.TextView tvJoinVipName,
      android.widget.TextView tvJoinVipPrice,
      android.widget.TextView tvWx,
      android.widget.TextView tvZfb,
      android.view.View viewBgJoinVip,
      android.widget.ImageView ivJoinVipSelect,
      android.widget.ImageView ivJoinVipSelected,
      android.widget.ImageView ivWechat,
      android.widget.ImageView ivWechatCheck,
      android.widget.ImageView ivZfbCheck,
      android.widget.FrameLayout joinVipLayout,
      android.widget.TextView tvAgreement,
      android.widget.TextView tvJoinVipSubtitle,
      android.widget.TextView tvJoinVipTitle,
      android.widget.TextView tvPrice,
      android.widget.TextView tvWechat) {
    // The local field count is fixed at 0 here, unlike the bindings whose constructor passes a
    // count through.
    super(_bindingComponent, _root, 0);
    this.agreementTxt = agreementTxt;
    this.checkBtn = checkBtn;
    this.clPay = clPay;
    this.clToolbar = clToolbar;
    this.clWechatSelect = clWechatSelect;
    this.clZfbSelect = clZfbSelect;
    this.conJoinVip = conJoinVip;
    this.ivAlipayMark = ivAlipayMark;
    this.ivJoinVip = ivJoinVip;
    this.ivWechatMark = ivWechatMark;
    this.ivWx = ivWx;
    this.ivZfb = ivZfb;
    this.price = price;
    this.rvTips = rvTips;
    this.rvVipGoods = rvVipGoods;
    this.toolbarBack = toolbarBack;
    this.tvJoinVipAutoHint = tvJoinVipAutoHint;
    this.tvJoinVipDesc = tvJoinVipDesc;
    this.tvJoinVipName = tvJoinVipName;
    this.tvJoinVipPrice = tvJoinVipPrice;
    this.tvWx = tvWx;
    this.tvZfb = tvZfb;
    this.viewBgJoinVip = viewBgJoinVip;
    this.ivJoinVipSelect = ivJoinVipSelect;
    this.ivJoinVipSelected = ivJoinVipSelected;
    this.ivWechat = ivWechat;
    this.ivWechatCheck = ivWechatCheck;
    this.ivZfbCheck = ivZfbCheck;
    this.joinVipLayout = joinVipLayout;
    this.tvAgreement = tvAgreement;
    this.tvJoinVipSubtitle = tvJoinVipSubtitle;
    this.tvJoinVipTitle = tvJoinVipTitle;
    this.tvPrice = tvPrice;
    this.tvWechat = tvWechat;
  }

  @NonNull
  public static ActivityNewKbRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to the parent. With false, the parent
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityNewKbRechargeBinding>inflateInternal(inflater, R.layout.activity_new_kb_recharge, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewKbRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout parameters declared on the layout's root element are not applied.
    return ViewDataBinding.<ActivityNewKbRechargeBinding>inflateInternal(inflater, R.layout.activity_new_kb_recharge, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNewKbRechargeBinding bind(@NonNull View view) {
    // The view must come from this layout, because the result is cast to this binding type.
    return (ActivityNewKbRechargeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_new_kb_recharge);
  }
}
