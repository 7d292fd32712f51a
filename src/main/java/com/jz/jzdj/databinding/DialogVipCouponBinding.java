/*
 * Exposes the eleven views of the dialog_vip_coupon layout as final fields and provides the static
 * ways to get them. Both inflate overloads and bind go through ViewDataBinding with the default
 * binding component, which builds the concrete subclass. That subclass looks the views up and
 * passes them to the constructor here, so the fields stay fixed for the binding's lifetime.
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

public abstract class DialogVipCouponBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContent;

  @NonNull
  public final android.view.View couponView;

  @NonNull
  public final android.widget.ImageView ivTitle;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieView;

  @NonNull
  public final android.widget.TextView tvAmount;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvCountdown;

  @NonNull
  public final android.widget.TextView tvCouponName;

  @NonNull
  public final android.widget.TextView tvOk;

  @NonNull
  public final android.widget.TextView tvRemark;

  @NonNull
  public final android.widget.TextView tvUsageRules;


  /**
   * Assigns each view to the field of the same name. All eleven arguments are positional, so the
   * caller must supply them in exactly this order or fields end up holding the wrong views.
   */
  public DialogVipCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clContent, android.view.View couponView, android.widget.ImageView ivTitle, com.airbnb.lottie.LottieAnimationView lottieView, android.widget.TextView tvAmount, android.widget.TextView tvCancel, android.widget.TextView tvCountdown, android.widget.TextView tvCouponName, android.widget.TextView tvOk, android.widget.TextView tvRemark, android.widget.TextView tvUsageRules) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.couponView = couponView;
    this.ivTitle = ivTitle;
    this.lottieView = lottieView;
    this.tvAmount = tvAmount;
    this.tvCancel = tvCancel;
    this.tvCountdown = tvCountdown;
    this.tvCouponName = tvCouponName;
    this.tvOk = tvOk;
    this.tvRemark = tvRemark;
    this.tvUsageRules = tvUsageRules;
  }

  @NonNull
  public static DialogVipCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogVipCouponBinding>inflateInternal(inflater, R.layout.dialog_vip_coupon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate with a null parent and attachToRoot false, so the returned
   * root has no parent and is not yet in any view hierarchy.
   */
  @NonNull
  public static DialogVipCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogVipCouponBinding>inflateInternal(inflater, R.layout.dialog_vip_coupon, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogVipCouponBinding bind(@NonNull View view) {
    return (DialogVipCouponBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_vip_coupon);
  }
}
