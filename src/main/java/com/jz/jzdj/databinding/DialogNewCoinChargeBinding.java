/*
 * Declares the thirty view handles of a coin-recharge dialog layout, plus static factories that
 * inflate or bind it. The handles include two ConstraintLayout rows, one RecyclerView, one
 * RelativeLayout and many TextView and ImageView fields. This constructor takes no local field
 * count and passes 0 to ViewDataBinding, so no observable fields are tracked. A concrete subclass
 * must supply every view in parameter order.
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

public abstract class DialogNewCoinChargeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView agreementTxt;

  /**
   * checkBtn is an ImageView here, while the login dialog's checkBtn is a plain View, so code
   * shared between the two cannot assume one type.
   */
  @NonNull
  public final android.widget.ImageView checkBtn;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clWechatSelect;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clZfbSelect;

  @NonNull
  public final android.view.View coinDivider;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivAlipayMark;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivWechatMark;

  @NonNull
  public final android.widget.ImageView ivWx;

  @NonNull
  public final android.widget.ImageView ivZfb;

  @NonNull
  public final android.widget.RelativeLayout layoutMoreGoods;

  /**
   * price and tvPrice are separate TextView handles, so writing to one does not change the other.
   */
  @NonNull
  public final android.widget.TextView price;

  /**
   * This binding attaches no adapter, so items appear only after the caller sets one on this
   * RecyclerView.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvVerticalGoods;

  @NonNull
  public final android.widget.TextView tvAllKanCoin;

  @NonNull
  public final android.widget.TextView tvPayBtn;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvUnlockKanCoin;

  @NonNull
  public final android.widget.TextView tvWx;

  @NonNull
  public final android.widget.TextView tvZfb;

  /**
   * The last ten fields sit after the alphabetical run above, and their parameters take the same
   * place at the end of the constructor's argument list.
   */
  @NonNull
  public final android.widget.ImageView ivAlipayIcon;

  @NonNull
  public final android.widget.ImageView ivWechatIcon;

  @NonNull
  public final android.widget.TextView tvAgreement;

  @NonNull
  public final android.widget.TextView tvAlipayRemindLimit;

  @NonNull
  public final android.widget.TextView tvAlipayTitle;

  @NonNull
  public final android.widget.TextView tvCoinBalance;

  @NonNull
  public final android.widget.TextView tvKbBalance;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvWechatRemindLimit;

  @NonNull
  public final android.widget.TextView tvWechatTitle;


  /**
   * Has no _localFieldCount parameter; the super call fixes it at 0. The thirty arguments follow
   * the field declaration order. Many of them share a type, so two swapped arguments still compile
   * but point the handles at the wrong views.
   */
  public DialogNewCoinChargeBinding(Object _bindingComponent, View _root,
      android.widget.TextView agreementTxt,
      android.widget.ImageView checkBtn,
      androidx.constraintlayout.widget.ConstraintLayout clWechatSelect,
      androidx.constraintlayout.widget.ConstraintLayout clZfbSelect,
      android.view.View coinDivider,
      androidx.appcompat.widget.AppCompatImageView ivAlipayMark,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivClose,
      androidx.appcompat.widget.AppCompatImageView ivWechatMark,
      android.widget.ImageView ivWx,
      android.widget.ImageView ivZfb,
      android.widget.RelativeLayout layoutMoreGoods,
      android.widget.TextView price,
      androidx.recyclerview.widget.RecyclerView rvVerticalGoods,
      android.widget.TextView tvAllKanCoin,
      android.widget.TextView tvPayBtn,
      android.widget.TextView tvTitle,
      android.widget.TextView tvUnlockKanCoin,
      android.widget.TextView tvWx,
      android.widget.TextView tvZfb,
      android.widget.ImageView ivAlipayIcon,
      android.widget.ImageView ivWechatIcon,
      android.widget.TextView tvAgreement,
      android.widget.TextView tvAlipayRemindLimit,
      android.widget.TextView tvAlipayTitle,
      android.widget.TextView tvCoinBalance,
      android.widget.TextView tvKbBalance,
      android.widget.TextView tvPrice,
      android.widget.TextView tvWechatRemindLimit,
      android.widget.TextView tvWechatTitle) {
    // With 0 local fields, ViewDataBinding sets up no listeners for observable variables.
    super(_bindingComponent, _root, 0);
    this.agreementTxt = agreementTxt;
    this.checkBtn = checkBtn;
    this.clWechatSelect = clWechatSelect;
    this.clZfbSelect = clZfbSelect;
    this.coinDivider = coinDivider;
    this.ivAlipayMark = ivAlipayMark;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivWechatMark = ivWechatMark;
    this.ivWx = ivWx;
    this.ivZfb = ivZfb;
    this.layoutMoreGoods = layoutMoreGoods;
    this.price = price;
    this.rvVerticalGoods = rvVerticalGoods;
    this.tvAllKanCoin = tvAllKanCoin;
    this.tvPayBtn = tvPayBtn;
    this.tvTitle = tvTitle;
    this.tvUnlockKanCoin = tvUnlockKanCoin;
    this.tvWx = tvWx;
    this.tvZfb = tvZfb;
    this.ivAlipayIcon = ivAlipayIcon;
    this.ivWechatIcon = ivWechatIcon;
    this.tvAgreement = tvAgreement;
    this.tvAlipayRemindLimit = tvAlipayRemindLimit;
    this.tvAlipayTitle = tvAlipayTitle;
    this.tvCoinBalance = tvCoinBalance;
    this.tvKbBalance = tvKbBalance;
    this.tvPrice = tvPrice;
    this.tvWechatRemindLimit = tvWechatRemindLimit;
    this.tvWechatTitle = tvWechatTitle;
  }

  @NonNull
  public static DialogNewCoinChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless the app has
    // installed one.
    return ViewDataBinding.<DialogNewCoinChargeBinding>inflateInternal(inflater, R.layout.dialog_new_coin_charge, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNewCoinChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogNewCoinChargeBinding>inflateInternal(inflater, R.layout.dialog_new_coin_charge, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogNewCoinChargeBinding bind(@NonNull View view) {
    // The view must be the root inflated from dialog_new_coin_charge, because that layout id
    // decides which concrete class is created.
    return (DialogNewCoinChargeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_new_coin_charge);
  }
}
