/*
 * Typed handle to the views of the vip_coupon_list_dialog layout: a coupon row with a check mark
 * and name, discount and expiry texts, plus a close button and a recycler list. The constructor
 * receives each view already found and stores it in a final field, so callers reach the views
 * without findViewById. inflate creates the layout and its binding together, with or without a
 * parent. bind attaches a binding to a view that was inflated elsewhere from the same layout.
 * Every path goes through ViewDataBinding with the default binding component.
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

public abstract class VipCouponListDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCheck;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.LinearLayout llItem;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final android.widget.TextView tvCouponName;

  @NonNull
  public final android.widget.TextView tvDiscountAmount;

  @NonNull
  public final android.widget.TextView tvExpiredTime;


  /**
   * _localFieldCount is the number of observable fields the concrete binding watches. It is passed
   * straight to ViewDataBinding, and the Impl subclass passes 0.
   */
  public VipCouponListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCheck, android.widget.ImageView ivClose, android.widget.LinearLayout llItem, androidx.recyclerview.widget.RecyclerView recycler, android.widget.TextView tvCouponName, android.widget.TextView tvDiscountAmount, android.widget.TextView tvExpiredTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.ivClose = ivClose;
    this.llItem = llItem;
    this.recycler = recycler;
    this.tvCouponName = tvCouponName;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvExpiredTime = tvExpiredTime;
  }

  @NonNull
  public static VipCouponListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<VipCouponListDialogBinding>inflateInternal(inflater, R.layout.vip_coupon_list_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipCouponListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot resolve the layout root's layout params against one,
    // so the caller must attach and size the view itself.
    return ViewDataBinding.<VipCouponListDialogBinding>inflateInternal(inflater, R.layout.vip_coupon_list_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static VipCouponListDialogBinding bind(@NonNull View view) {
    return (VipCouponListDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.vip_coupon_list_dialog);
  }
}
