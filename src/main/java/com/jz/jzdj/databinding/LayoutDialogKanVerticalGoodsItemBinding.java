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

public abstract class LayoutDialogKanVerticalGoodsItemBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View checkBtn;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clWechatSelect;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clZfbSelect;

  @NonNull
  public final android.widget.ImageView ivAlipayIcon;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivWechatIcon;

  @NonNull
  public final android.view.View layoutMoreGoods;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvVerticalGoods;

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
  public final android.widget.TextView tvPayBtn;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvWechatRemindLimit;

  @NonNull
  public final android.widget.TextView tvWechatTitle;


  public LayoutDialogKanVerticalGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View checkBtn, androidx.constraintlayout.widget.ConstraintLayout clWechatSelect, androidx.constraintlayout.widget.ConstraintLayout clZfbSelect, android.widget.ImageView ivAlipayIcon, android.widget.ImageView ivBack, android.widget.ImageView ivClose, android.widget.ImageView ivWechatIcon, android.view.View layoutMoreGoods, androidx.recyclerview.widget.RecyclerView rvVerticalGoods, android.widget.TextView tvAgreement, android.widget.TextView tvAlipayRemindLimit, android.widget.TextView tvAlipayTitle, android.widget.TextView tvCoinBalance, android.widget.TextView tvKbBalance, android.widget.TextView tvPayBtn, android.widget.TextView tvPrice, android.widget.TextView tvTitle, android.widget.TextView tvWechatRemindLimit, android.widget.TextView tvWechatTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBtn = checkBtn;
    this.clWechatSelect = clWechatSelect;
    this.clZfbSelect = clZfbSelect;
    this.ivAlipayIcon = ivAlipayIcon;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivWechatIcon = ivWechatIcon;
    this.layoutMoreGoods = layoutMoreGoods;
    this.rvVerticalGoods = rvVerticalGoods;
    this.tvAgreement = tvAgreement;
    this.tvAlipayRemindLimit = tvAlipayRemindLimit;
    this.tvAlipayTitle = tvAlipayTitle;
    this.tvCoinBalance = tvCoinBalance;
    this.tvKbBalance = tvKbBalance;
    this.tvPayBtn = tvPayBtn;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvWechatRemindLimit = tvWechatRemindLimit;
    this.tvWechatTitle = tvWechatTitle;
  }

  @NonNull
  public static LayoutDialogKanVerticalGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutDialogKanVerticalGoodsItemBinding>inflateInternal(inflater, R.layout.layout_dialog_kan_vertical_goods_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogKanVerticalGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutDialogKanVerticalGoodsItemBinding>inflateInternal(inflater, R.layout.layout_dialog_kan_vertical_goods_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutDialogKanVerticalGoodsItemBinding bind(@NonNull View view) {
    return (LayoutDialogKanVerticalGoodsItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_dialog_kan_vertical_goods_item);
  }
}
