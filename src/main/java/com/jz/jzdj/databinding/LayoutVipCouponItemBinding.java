/*
 * Declares the coupon item's views: check and close images, the item row, and three texts for
 * coupon name, discount amount and expiry time. Instances come from the static inflate and bind
 * methods. Those defer to the data binding library's default component, which produces the
 * implementation registered for this layout; that implementation finds the views and hands them to
 * the constructor.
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

public abstract class LayoutVipCouponItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCheck;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.LinearLayout llItem;

  @NonNull
  public final android.widget.TextView tvCouponName;

  @NonNull
  public final android.widget.TextView tvDiscountAmount;

  @NonNull
  public final android.widget.TextView tvExpiredTime;


  /**
   * Fields are set once here from views the subclass has already located, so they stay fixed for
   * the life of the binding.
   */
  public LayoutVipCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCheck, android.widget.ImageView ivClose, android.widget.LinearLayout llItem, android.widget.TextView tvCouponName, android.widget.TextView tvDiscountAmount, android.widget.TextView tvExpiredTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.ivClose = ivClose;
    this.llItem = llItem;
    this.tvCouponName = tvCouponName;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvExpiredTime = tvExpiredTime;
  }

  @NonNull
  public static LayoutVipCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutVipCouponItemBinding>inflateInternal(inflater, R.layout.layout_vip_coupon_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutVipCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and does not attach, so the root has no
    // parent layout parameters until a caller adds it somewhere.
    return ViewDataBinding.<LayoutVipCouponItemBinding>inflateInternal(inflater, R.layout.layout_vip_coupon_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutVipCouponItemBinding bind(@NonNull View view) {
    // Binds a view inflated earlier from this same layout; the result is cast to this type.
    return (LayoutVipCouponItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_vip_coupon_item);
  }
}
