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

public abstract class LayoutWithDrawalItemBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View icArrowRight;

  @NonNull
  public final android.widget.ImageView ivBasic;

  @NonNull
  public final android.widget.ImageView ivBg;

  @NonNull
  public final android.widget.LinearLayout llAccountInfo;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRules;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvZfb;

  @NonNull
  public final android.view.View statusBarView;

  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusView;

  @NonNull
  public final android.view.View toolbarBack;

  @NonNull
  public final android.view.View toolbarRight;

  @NonNull
  public final android.widget.TextView tvAccountInfo;

  @NonNull
  public final android.widget.TextView tvChange;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvGetMore;

  @NonNull
  public final android.widget.TextView tvPeas;

  @NonNull
  public final android.widget.TextView tvRmb;

  @NonNull
  public final android.widget.TextView tvSn;

  @NonNull
  public final android.widget.TextView tvTips;

  @NonNull
  public final android.widget.TextView tvVoucherMore;

  @NonNull
  public final android.widget.TextView tvWithDrawal;

  @NonNull
  public final android.widget.TextView tvWithdrawalCash;


  public LayoutWithDrawalItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View icArrowRight, android.widget.ImageView ivBasic, android.widget.ImageView ivBg, android.widget.LinearLayout llAccountInfo, androidx.recyclerview.widget.RecyclerView rvRules, androidx.recyclerview.widget.RecyclerView rvZfb, android.view.View statusBarView, com.jz.jzdj.ui.view.statusview.StatusView statusView, android.view.View toolbarBack, android.view.View toolbarRight, android.widget.TextView tvAccountInfo, android.widget.TextView tvChange, android.widget.TextView tvContent, android.widget.TextView tvGetMore, android.widget.TextView tvPeas, android.widget.TextView tvRmb, android.widget.TextView tvSn, android.widget.TextView tvTips, android.widget.TextView tvVoucherMore, android.widget.TextView tvWithDrawal, android.widget.TextView tvWithdrawalCash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icArrowRight = icArrowRight;
    this.ivBasic = ivBasic;
    this.ivBg = ivBg;
    this.llAccountInfo = llAccountInfo;
    this.rvRules = rvRules;
    this.rvZfb = rvZfb;
    this.statusBarView = statusBarView;
    this.statusView = statusView;
    this.toolbarBack = toolbarBack;
    this.toolbarRight = toolbarRight;
    this.tvAccountInfo = tvAccountInfo;
    this.tvChange = tvChange;
    this.tvContent = tvContent;
    this.tvGetMore = tvGetMore;
    this.tvPeas = tvPeas;
    this.tvRmb = tvRmb;
    this.tvSn = tvSn;
    this.tvTips = tvTips;
    this.tvVoucherMore = tvVoucherMore;
    this.tvWithDrawal = tvWithDrawal;
    this.tvWithdrawalCash = tvWithdrawalCash;
  }

  @NonNull
  public static LayoutWithDrawalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutWithDrawalItemBinding>inflateInternal(inflater, R.layout.layout_with_drawal_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWithDrawalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutWithDrawalItemBinding>inflateInternal(inflater, R.layout.layout_with_drawal_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutWithDrawalItemBinding bind(@NonNull View view) {
    return (LayoutWithDrawalItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_with_drawal_item);
  }
}
