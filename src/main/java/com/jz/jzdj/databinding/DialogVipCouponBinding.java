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
  public final com.airbnb.lottie.LottieAnimationView lottieView;


  public DialogVipCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clContent, android.view.View couponView, com.airbnb.lottie.LottieAnimationView lottieView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.couponView = couponView;
    this.lottieView = lottieView;
  }

  @NonNull
  public static DialogVipCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogVipCouponBinding>inflateInternal(inflater, R.layout.dialog_vip_coupon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVipCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogVipCouponBinding>inflateInternal(inflater, R.layout.dialog_vip_coupon, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogVipCouponBinding bind(@NonNull View view) {
    return (DialogVipCouponBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_vip_coupon);
  }
}
