/*
 * Gives typed access to the views of the dialog_new_vip layout, one public final field per view. A
 * subclass built by the data binding library finds the views in the inflated tree and passes them
 * to the constructor, which stores each in its field. Callers then read those fields instead of
 * looking views up by id. The two inflate methods build a new tree from the layout, while bind
 * wraps a tree that already exists, and all three go through DataBindingUtil's default binding
 * component. The constructor passes a local field count of zero to ViewDataBinding, so no
 * observable fields are tracked for rebinding.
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

/**
 * Abstract, so instances come only from inflate or bind, which return the concrete subclass the
 * binding library registers for this layout.
 */
public abstract class DialogNewVipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout LlGoRecharge;

  @NonNull
  public final android.widget.TextView agreementTxt;

  @NonNull
  public final android.widget.ImageView checkBtn;

  @NonNull
  public final android.widget.TextView clPay;

  /**
   * clWechatSelect and clZfbSelect are two separate ConstraintLayouts; each needs its own listener
   * or state change.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clWechatSelect;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clZfbSelect;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout conJoinVip;

  /**
   * ivAlipayMark and ivWechatMark are the only AppCompatImageView fields; the other image fields
   * are plain ImageViews.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivAlipayMark;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivIndicator;

  @NonNull
  public final android.widget.ImageView ivJoinVip;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivWechatMark;

  @NonNull
  public final android.widget.ImageView ivWx;

  @NonNull
  public final android.widget.ImageView ivZfb;

  /**
   * One of the two LottieAnimationView fields; the other is lottieView, so animation calls must go
   * to the field that names the intended view.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView laImage;

  @NonNull
  public final android.widget.TextView payHint;

  @NonNull
  public final android.widget.TextView price;

  /**
   * rvGoods and rvRights are two separate RecyclerView fields, and this class sets no adapter on
   * either.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGoods;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRights;

  @NonNull
  public final com.lib.common.widget.alpha.UIConstraintLayout shadowClPay;

  @NonNull
  public final android.widget.TextView tvAutoHint;

  @NonNull
  public final android.widget.TextView tvJoinVipAutoHint;

  @NonNull
  public final android.widget.TextView tvJoinVipDesc;

  @NonNull
  public final android.widget.TextView tvJoinVipName;

  @NonNull
  public final android.widget.TextView tvJoinVipPrice;

  @NonNull
  public final android.widget.TextView tvSavePrice;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvVipCouponInfo;

  @NonNull
  public final android.widget.TextView tvVipRightTip1;

  @NonNull
  public final android.widget.TextView tvWx;

  @NonNull
  public final android.widget.TextView tvZfb;

  @NonNull
  public final android.widget.LinearLayout ullVipCoupon;

  /**
   * viewBgJoinVip is typed as a plain View, like tvAutoJumpTime, priceFlipper, vipPulseView,
   * viewPayTypeBg, btnPay and couponArea. Only View methods are reachable on these without a cast,
   * and a cast to a narrower type throws ClassCastException if the layout holds a different kind
   * of view.
   */
  @NonNull
  public final android.view.View viewBgJoinVip;

  /**
   * Typed as View despite the tv prefix, so setText is not available without a cast.
   */
  @NonNull
  public final android.view.View tvAutoJumpTime;

  @NonNull
  public final android.widget.ImageView ivWechatCheck;

  @NonNull
  public final android.widget.ImageView ivWechatIcon;

  @NonNull
  public final android.widget.ImageView ivZfbCheck;

  @NonNull
  public final android.widget.ImageView ivZfbIcon;

  @NonNull
  public final android.widget.LinearLayout llCountDown;

  @NonNull
  public final android.widget.LinearLayout llCoupon;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieView;

  @NonNull
  public final android.view.View priceFlipper;

  @NonNull
  public final android.widget.TextView tvAgreement;

  @NonNull
  public final android.widget.TextView tvCouponNotice;

  @NonNull
  public final android.widget.TextView tvNoAd;

  @NonNull
  public final android.widget.TextView tvPayButton;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvWechatTitle;

  @NonNull
  public final android.widget.TextView tvZfbTitle;

  @NonNull
  public final android.view.View viewPayTypeBg;

  @NonNull
  public final android.view.View vipPulseView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout payArea;

  @NonNull
  public final android.widget.TextView tvDiscount;

  @NonNull
  public final android.view.View btnPay;

  @NonNull
  public final android.view.View couponArea;


  /**
   * Each argument is assigned to the field of the same name. The parameters are positional, so a
   * caller that swaps two arguments of the same type, such as two TextViews, still compiles but
   * wires the wrong views to the fields.
   */
  public DialogNewVipBinding(Object _bindingComponent, View _root,
      android.widget.LinearLayout LlGoRecharge,
      android.widget.TextView agreementTxt,
      android.widget.ImageView checkBtn,
      android.widget.TextView clPay,
      androidx.constraintlayout.widget.ConstraintLayout clWechatSelect,
      androidx.constraintlayout.widget.ConstraintLayout clZfbSelect,
      androidx.constraintlayout.widget.ConstraintLayout conJoinVip,
      androidx.appcompat.widget.AppCompatImageView ivAlipayMark,
      android.widget.ImageView ivClose,
      android.widget.ImageView ivIndicator,
      android.widget.ImageView ivJoinVip,
      androidx.appcompat.widget.AppCompatImageView ivWechatMark,
      android.widget.ImageView ivWx,
      android.widget.ImageView ivZfb,
      com.airbnb.lottie.LottieAnimationView laImage,
      android.widget.TextView payHint,
      android.widget.TextView price,
      androidx.recyclerview.widget.RecyclerView rvGoods,
      androidx.recyclerview.widget.RecyclerView rvRights,
      com.lib.common.widget.alpha.UIConstraintLayout shadowClPay,
      android.widget.TextView tvAutoHint,
      android.widget.TextView tvJoinVipAutoHint,
      android.widget.TextView tvJoinVipDesc,
      android.widget.TextView tvJoinVipName,
      android.widget.TextView tvJoinVipPrice,
      android.widget.TextView tvSavePrice,
      android.widget.TextView tvTitle,
      android.widget.TextView tvVipCouponInfo,
      android.widget.TextView tvVipRightTip1,
      android.widget.TextView tvWx,
      android.widget.TextView tvZfb,
      android.widget.LinearLayout ullVipCoupon,
      android.view.View viewBgJoinVip,
      android.view.View tvAutoJumpTime,
      android.widget.ImageView ivWechatCheck,
      android.widget.ImageView ivWechatIcon,
      android.widget.ImageView ivZfbCheck,
      android.widget.ImageView ivZfbIcon,
      android.widget.LinearLayout llCountDown,
      android.widget.LinearLayout llCoupon,
      com.airbnb.lottie.LottieAnimationView lottieView,
      android.view.View priceFlipper,
      android.widget.TextView tvAgreement,
      android.widget.TextView tvCouponNotice,
      android.widget.TextView tvNoAd,
      android.widget.TextView tvPayButton,
      android.widget.TextView tvPrice,
      android.widget.TextView tvWechatTitle,
      android.widget.TextView tvZfbTitle,
      android.view.View viewPayTypeBg,
      android.view.View vipPulseView, androidx.constraintlayout.widget.ConstraintLayout payArea,
      android.widget.TextView tvDiscount,
      android.view.View btnPay,
      android.view.View couponArea) {
    // Unlike the constructors that accept a _localFieldCount, this one always passes 0, so
    // ViewDataBinding registers no observed fields for this layout.
    super(_bindingComponent, _root, 0);
    this.LlGoRecharge = LlGoRecharge;
    this.agreementTxt = agreementTxt;
    this.checkBtn = checkBtn;
    this.clPay = clPay;
    this.clWechatSelect = clWechatSelect;
    this.clZfbSelect = clZfbSelect;
    this.conJoinVip = conJoinVip;
    this.ivAlipayMark = ivAlipayMark;
    this.ivClose = ivClose;
    this.ivIndicator = ivIndicator;
    this.ivJoinVip = ivJoinVip;
    this.ivWechatMark = ivWechatMark;
    this.ivWx = ivWx;
    this.ivZfb = ivZfb;
    this.laImage = laImage;
    this.payHint = payHint;
    this.price = price;
    this.rvGoods = rvGoods;
    this.rvRights = rvRights;
    this.shadowClPay = shadowClPay;
    this.tvAutoHint = tvAutoHint;
    this.tvJoinVipAutoHint = tvJoinVipAutoHint;
    this.tvJoinVipDesc = tvJoinVipDesc;
    this.tvJoinVipName = tvJoinVipName;
    this.tvJoinVipPrice = tvJoinVipPrice;
    this.tvSavePrice = tvSavePrice;
    this.tvTitle = tvTitle;
    this.tvVipCouponInfo = tvVipCouponInfo;
    this.tvVipRightTip1 = tvVipRightTip1;
    this.tvWx = tvWx;
    this.tvZfb = tvZfb;
    this.ullVipCoupon = ullVipCoupon;
    this.viewBgJoinVip = viewBgJoinVip;
    this.tvAutoJumpTime = tvAutoJumpTime;
    this.ivWechatCheck = ivWechatCheck;
    this.ivWechatIcon = ivWechatIcon;
    this.ivZfbCheck = ivZfbCheck;
    this.ivZfbIcon = ivZfbIcon;
    this.llCountDown = llCountDown;
    this.llCoupon = llCoupon;
    this.lottieView = lottieView;
    this.priceFlipper = priceFlipper;
    this.tvAgreement = tvAgreement;
    this.tvCouponNotice = tvCouponNotice;
    this.tvNoAd = tvNoAd;
    this.tvPayButton = tvPayButton;
    this.tvPrice = tvPrice;
    this.tvWechatTitle = tvWechatTitle;
    this.tvZfbTitle = tvZfbTitle;
    this.viewPayTypeBg = viewPayTypeBg;
    this.vipPulseView = vipPulseView;
    this.payArea = payArea;
    this.tvDiscount = tvDiscount;
    this.btnPay = btnPay;
    this.couponArea = couponArea;
  }

  /**
   * Inflates dialog_new_vip with the default component. When root is non-null and attachToRoot is
   * true, the new tree is added to root. If attachToRoot is false, a non-null root only supplies
   * layout params for the top view.
   */
  @NonNull
  public static DialogNewVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogNewVipBinding>inflateInternal(inflater, R.layout.dialog_new_vip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with a null root and attachToRoot false. The top view is not
   * attached and gets no parent layout params, so the caller must add it to a window or parent
   * before it shows.
   */
  @NonNull
  public static DialogNewVipBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogNewVipBinding>inflateInternal(inflater, R.layout.dialog_new_vip, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds a binding over a tree that was already inflated from dialog_new_vip instead of
   * inflating a new one. The cast assumes ViewDataBinding.bind returns the binding for this layout
   * id.
   */
  public static DialogNewVipBinding bind(@NonNull View view) {
    return (DialogNewVipBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_new_vip);
  }
}
