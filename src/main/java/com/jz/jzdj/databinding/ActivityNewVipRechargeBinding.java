/*
 * Keeps typed, final references to the views of the activity_new_vip_recharge layout and offers
 * static factories that build the binding. inflate creates the view tree and the binding together;
 * bind wraps a view already inflated from the same layout. Unlike a binding with @Bindable data,
 * this one declares no variable or setter and passes zero observed fields to the base class. Any
 * runtime content, such as prices, payment choices, coupon and user rows, lists and animations, is
 * therefore written by code working through these fields. Each field is assigned once in the
 * constructor and is annotated non-null.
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

public abstract class ActivityNewVipRechargeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView agreementTxt;

  @NonNull
  public final android.widget.TextView autoPop;

  @NonNull
  public final android.widget.TextView autoPrePop;

  /**
   * Declared as AppCompatTextView rather than plain TextView, so AppCompat-specific members are
   * reachable without a cast.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView autoPlayEnabled;

  /**
   * An ImageView, which does not implement Checkable, so any checked look must come from its image
   * or its selected state.
   */
  @NonNull
  public final android.widget.ImageView checkBtn;

  /**
   * Despite the cl prefix, this field is a TextView. shadowClPay and btnPay are separate views.
   */
  @NonNull
  public final android.widget.TextView clPay;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clToolbar;

  /**
   * The three payment-choice rows, clUnionpaySelect, clWechatSelect and clZfbSelect, are
   * LinearLayouts rather than ConstraintLayouts, whatever their prefix suggests.
   */
  @NonNull
  public final android.widget.LinearLayout clUnionpaySelect;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clUser;

  @NonNull
  public final android.widget.LinearLayout clWechatSelect;

  @NonNull
  public final android.widget.LinearLayout clZfbSelect;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout conJoinVip;

  /**
   * A LinearLayout reference, not a boolean flag. The same holds for layoutManager just below and
   * for notifyItemChanged further down, which all hold views only.
   */
  @NonNull
  public final android.widget.LinearLayout isPaused;

  @NonNull
  public final android.widget.LinearLayout layoutManager;

  @NonNull
  public final android.view.View itemSpace;

  /**
   * Declared with the common library's UIImageView type, so its own members are usable without a
   * cast. The same package supplies the types of shadowClPay and tvAutoHintBg.
   */
  @NonNull
  public final com.lib.common.widget.alpha.UIImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivCard1;

  @NonNull
  public final android.widget.ImageView ivCard2;

  /**
   * AppCompatImageView, unlike the plain ImageView fields around it.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCardMark;

  @NonNull
  public final android.widget.ImageView ivIndicator;

  @NonNull
  public final android.widget.ImageView ivJoinVip;

  @NonNull
  public final android.widget.ImageView ivOtherCard;

  @NonNull
  public final android.widget.ImageView ivUnionpay;

  @NonNull
  public final android.widget.ImageView ivVipTag;

  @NonNull
  public final android.widget.ImageView ivWx;

  @NonNull
  public final android.widget.ImageView ivZfb;

  /**
   * A Lottie animation view. Playback is driven through its own API, such as playAnimation and
   * cancelAnimation, not through this binding.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView laImage;

  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.widget.LinearLayout llCard1;

  @NonNull
  public final android.widget.LinearLayout llCard2;

  @NonNull
  public final android.widget.LinearLayout llOtherCard;

  /**
   * payHint, price and the tv-prefixed price fields are independent TextViews, so updating one
   * price view leaves the others unchanged.
   */
  @NonNull
  public final android.widget.TextView payHint;

  @NonNull
  public final android.widget.TextView price;

  /**
   * rvRights, rvTips and rvVipGoods are RecyclerViews. This binding attaches no adapter to any of
   * them, so each lists nothing until code sets one.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRights;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTips;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvVipGoods;

  @NonNull
  public final com.lib.common.widget.alpha.UIConstraintLayout shadowClPay;

  @NonNull
  public final android.view.View spaceView;

  @NonNull
  public final android.widget.ImageView toolbarBack;

  @NonNull
  public final android.widget.TextView toolbarRight;

  @NonNull
  public final android.widget.TextView tvAutoHint;

  /**
   * Named like a text view but typed as UIConstraintLayout, a container. The text itself lives in
   * the TextView tvAutoHint.
   */
  @NonNull
  public final com.lib.common.widget.alpha.UIConstraintLayout tvAutoHintBg;

  @NonNull
  public final android.widget.TextView tvCard1;

  @NonNull
  public final android.widget.TextView tvCard2;

  @NonNull
  public final android.widget.TextView tvJoinVipAutoHint;

  @NonNull
  public final android.widget.TextView tvJoinVipDesc;

  @NonNull
  public final android.widget.TextView tvJoinVipName;

  @NonNull
  public final android.widget.TextView tvJoinVipPrice;

  @NonNull
  public final android.widget.TextView tvOtherCard;

  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final android.widget.TextView tvSavePrice;

  @NonNull
  public final android.widget.TextView tvUnionpay;

  @NonNull
  public final android.widget.TextView tvVipCouponInfo;

  @NonNull
  public final android.widget.TextView tvVipTime;

  @NonNull
  public final android.widget.TextView tvWx;

  @NonNull
  public final android.widget.TextView tvZfb;

  /**
   * ullVipCoupon and the later llCoupon are distinct LinearLayout fields that refer to different
   * views.
   */
  @NonNull
  public final android.widget.LinearLayout ullVipCoupon;

  @NonNull
  public final android.view.View viewBgJoinVip;

  @NonNull
  public final android.view.View viewPayLine;

  /**
   * Typed only as View. animView, btnGoLogin, btnPay and the other bare View fields expose only
   * View members, such as click listeners and visibility, unless cast.
   */
  @NonNull
  public final android.view.View animView;

  @NonNull
  public final android.view.View btnGoLogin;

  @NonNull
  public final android.view.View btnPay;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clUserInfo;

  /**
   * couponLayout, joinVipLayout and payLayout are FrameLayouts, which stack their children on top
   * of each other.
   */
  @NonNull
  public final android.widget.FrameLayout couponLayout;

  @NonNull
  public final android.view.View goodsTipView;

  @NonNull
  public final android.view.View helpCenterRightLay;

  @NonNull
  public final android.widget.ImageView ivAnimTip;

  @NonNull
  public final android.widget.ImageView ivHelpCenterMore;

  @NonNull
  public final android.widget.ImageView ivWechat;

  @NonNull
  public final android.widget.FrameLayout joinVipLayout;

  @NonNull
  public final android.view.View joinVipSelector;

  @NonNull
  public final android.view.View layoutAutoHint;

  @NonNull
  public final android.view.View layoutContent;

  @NonNull
  public final android.view.View layoutJoinVip;

  @NonNull
  public final android.widget.LinearLayout llCoupon;

  @NonNull
  public final android.view.View notifyItemChanged;

  @NonNull
  public final android.widget.FrameLayout payLayout;

  /**
   * Here titleBar is a TextView, unlike the CustomToolBar field of the same name in the operation
   * list binding.
   */
  @NonNull
  public final android.widget.TextView titleBar;

  /**
   * A second Lottie view, separate from laImage, so each instance keeps its own playback state.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView topAnimationView;

  @NonNull
  public final android.widget.TextView tvAgreement;

  @NonNull
  public final android.widget.TextView tvCouponDesc;

  @NonNull
  public final android.widget.TextView tvCouponDiscount;

  @NonNull
  public final android.widget.TextView tvFinalPrice;

  @NonNull
  public final android.widget.TextView tvJoinVipSubTitle;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvPayText;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvVipStatus;

  @NonNull
  public final android.widget.TextView tvWechat;

  @NonNull
  public final android.widget.TextView tvLoginTip;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout vipInfoLayout;

  @NonNull
  public final android.widget.ImageView ivVipBadge;

  @NonNull
  public final android.widget.TextView tvOpenVip;

  @NonNull
  public final android.widget.TextView couponCountText;

  /**
   * An ImageView rather than a Switch, so it carries no on/off state of its own.
   */
  @NonNull
  public final android.widget.ImageView bankCardSwitch;

  /**
   * The only NestedScrollView here, so programmatic scrolling such as smoothScrollTo goes through
   * this field.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView scrollContainer;


  /**
   * Takes every view positionally and stores each in the field of the same name. Dozens of
   * parameters share the TextView, ImageView or View types, so the compiler cannot catch a swapped
   * pair. A new view from the layout must be added to the field list, the parameter list and the
   * assignments, in the same position the caller passes it.
   */
  public ActivityNewVipRechargeBinding(Object _bindingComponent, View _root,
      android.widget.TextView agreementTxt,
      android.widget.TextView autoPop,
      android.widget.TextView autoPrePop,
      androidx.appcompat.widget.AppCompatTextView autoPlayEnabled,
      android.widget.ImageView checkBtn,
      android.widget.TextView clPay,
      androidx.constraintlayout.widget.ConstraintLayout clToolbar,
      android.widget.LinearLayout clUnionpaySelect,
      androidx.constraintlayout.widget.ConstraintLayout clUser,
      android.widget.LinearLayout clWechatSelect,
      android.widget.LinearLayout clZfbSelect,
      androidx.constraintlayout.widget.ConstraintLayout conJoinVip,
      android.widget.LinearLayout isPaused,
      android.widget.LinearLayout layoutManager,
      android.view.View itemSpace,
      com.lib.common.widget.alpha.UIImageView ivAvatar,
      android.widget.ImageView ivCard1,
      android.widget.ImageView ivCard2,
      androidx.appcompat.widget.AppCompatImageView ivCardMark,
      android.widget.ImageView ivIndicator,
      android.widget.ImageView ivJoinVip,
      android.widget.ImageView ivOtherCard,
      android.widget.ImageView ivUnionpay,
      android.widget.ImageView ivVipTag,
      android.widget.ImageView ivWx,
      android.widget.ImageView ivZfb,
      com.airbnb.lottie.LottieAnimationView laImage,
      android.view.View line,
      android.widget.LinearLayout llCard1,
      android.widget.LinearLayout llCard2,
      android.widget.LinearLayout llOtherCard,
      android.widget.TextView payHint,
      android.widget.TextView price,
      androidx.recyclerview.widget.RecyclerView rvRights,
      androidx.recyclerview.widget.RecyclerView rvTips,
      androidx.recyclerview.widget.RecyclerView rvVipGoods,
      com.lib.common.widget.alpha.UIConstraintLayout shadowClPay,
      android.view.View spaceView,
      android.widget.ImageView toolbarBack,
      android.widget.TextView toolbarRight,
      android.widget.TextView tvAutoHint,
      com.lib.common.widget.alpha.UIConstraintLayout tvAutoHintBg,
      android.widget.TextView tvCard1,
      android.widget.TextView tvCard2,
      android.widget.TextView tvJoinVipAutoHint,
      android.widget.TextView tvJoinVipDesc,
      android.widget.TextView tvJoinVipName,
      android.widget.TextView tvJoinVipPrice,
      android.widget.TextView tvOtherCard,
      android.widget.TextView tvPhone,
      android.widget.TextView tvSavePrice,
      android.widget.TextView tvUnionpay,
      android.widget.TextView tvVipCouponInfo,
      android.widget.TextView tvVipTime,
      android.widget.TextView tvWx,
      android.widget.TextView tvZfb,
      android.widget.LinearLayout ullVipCoupon,
      android.view.View viewBgJoinVip,
      android.view.View viewPayLine,
      android.view.View animView,
      android.view.View btnGoLogin,
      android.view.View btnPay,
      androidx.constraintlayout.widget.ConstraintLayout clUserInfo,
      android.widget.FrameLayout couponLayout,
      android.view.View goodsTipView,
      android.view.View helpCenterRightLay,
      android.widget.ImageView ivAnimTip,
      android.widget.ImageView ivHelpCenterMore,
      android.widget.ImageView ivWechat,
      android.widget.FrameLayout joinVipLayout,
      android.view.View joinVipSelector,
      android.view.View layoutAutoHint,
      android.view.View layoutContent,
      android.view.View layoutJoinVip,
      android.widget.LinearLayout llCoupon,
      android.view.View notifyItemChanged,
      android.widget.FrameLayout payLayout,
      android.widget.TextView titleBar,
      com.airbnb.lottie.LottieAnimationView topAnimationView,
      android.widget.TextView tvAgreement,
      android.widget.TextView tvCouponDesc,
      android.widget.TextView tvCouponDiscount,
      android.widget.TextView tvFinalPrice,
      android.widget.TextView tvJoinVipSubTitle,
      android.widget.TextView tvNickname,
      android.widget.TextView tvPayText,
      android.widget.TextView tvPrice,
      android.widget.TextView tvVipStatus,
      android.widget.TextView tvWechat, android.widget.TextView tvLoginTip, androidx.constraintlayout.widget.ConstraintLayout vipInfoLayout, android.widget.ImageView ivVipBadge, android.widget.TextView tvOpenVip, android.widget.TextView couponCountText, android.widget.ImageView bankCardSwitch, androidx.core.widget.NestedScrollView scrollContainer) {
    // Zero observed local fields: there is no bindable variable to watch, so the base class tracks
    // nothing for this layout.
    super(_bindingComponent, _root, 0);
    this.agreementTxt = agreementTxt;
    this.autoPop = autoPop;
    this.autoPrePop = autoPrePop;
    this.autoPlayEnabled = autoPlayEnabled;
    this.checkBtn = checkBtn;
    this.clPay = clPay;
    this.clToolbar = clToolbar;
    this.clUnionpaySelect = clUnionpaySelect;
    this.clUser = clUser;
    this.clWechatSelect = clWechatSelect;
    this.clZfbSelect = clZfbSelect;
    this.conJoinVip = conJoinVip;
    this.isPaused = isPaused;
    this.layoutManager = layoutManager;
    this.itemSpace = itemSpace;
    this.ivAvatar = ivAvatar;
    this.ivCard1 = ivCard1;
    this.ivCard2 = ivCard2;
    this.ivCardMark = ivCardMark;
    this.ivIndicator = ivIndicator;
    this.ivJoinVip = ivJoinVip;
    this.ivOtherCard = ivOtherCard;
    this.ivUnionpay = ivUnionpay;
    this.ivVipTag = ivVipTag;
    this.ivWx = ivWx;
    this.ivZfb = ivZfb;
    this.laImage = laImage;
    this.line = line;
    this.llCard1 = llCard1;
    this.llCard2 = llCard2;
    this.llOtherCard = llOtherCard;
    this.payHint = payHint;
    this.price = price;
    this.rvRights = rvRights;
    this.rvTips = rvTips;
    this.rvVipGoods = rvVipGoods;
    this.shadowClPay = shadowClPay;
    this.spaceView = spaceView;
    this.toolbarBack = toolbarBack;
    this.toolbarRight = toolbarRight;
    this.tvAutoHint = tvAutoHint;
    this.tvAutoHintBg = tvAutoHintBg;
    this.tvCard1 = tvCard1;
    this.tvCard2 = tvCard2;
    this.tvJoinVipAutoHint = tvJoinVipAutoHint;
    this.tvJoinVipDesc = tvJoinVipDesc;
    this.tvJoinVipName = tvJoinVipName;
    this.tvJoinVipPrice = tvJoinVipPrice;
    this.tvOtherCard = tvOtherCard;
    this.tvPhone = tvPhone;
    this.tvSavePrice = tvSavePrice;
    this.tvUnionpay = tvUnionpay;
    this.tvVipCouponInfo = tvVipCouponInfo;
    this.tvVipTime = tvVipTime;
    this.tvWx = tvWx;
    this.tvZfb = tvZfb;
    this.ullVipCoupon = ullVipCoupon;
    this.viewBgJoinVip = viewBgJoinVip;
    this.viewPayLine = viewPayLine;
    this.animView = animView;
    this.btnGoLogin = btnGoLogin;
    this.btnPay = btnPay;
    this.clUserInfo = clUserInfo;
    this.couponLayout = couponLayout;
    this.goodsTipView = goodsTipView;
    this.helpCenterRightLay = helpCenterRightLay;
    this.ivAnimTip = ivAnimTip;
    this.ivHelpCenterMore = ivHelpCenterMore;
    this.ivWechat = ivWechat;
    this.joinVipLayout = joinVipLayout;
    this.joinVipSelector = joinVipSelector;
    this.layoutAutoHint = layoutAutoHint;
    this.layoutContent = layoutContent;
    this.layoutJoinVip = layoutJoinVip;
    this.llCoupon = llCoupon;
    this.notifyItemChanged = notifyItemChanged;
    this.payLayout = payLayout;
    this.titleBar = titleBar;
    this.topAnimationView = topAnimationView;
    this.tvAgreement = tvAgreement;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponDiscount = tvCouponDiscount;
    this.tvFinalPrice = tvFinalPrice;
    this.tvJoinVipSubTitle = tvJoinVipSubTitle;
    this.tvNickname = tvNickname;
    this.tvPayText = tvPayText;
    this.tvPrice = tvPrice;
    this.tvVipStatus = tvVipStatus;
    this.tvWechat = tvWechat;
    this.tvLoginTip = tvLoginTip;
    this.vipInfoLayout = vipInfoLayout;
    this.ivVipBadge = ivVipBadge;
    this.tvOpenVip = tvOpenVip;
    this.couponCountText = couponCountText;
    this.bankCardSwitch = bankCardSwitch;
    this.scrollContainer = scrollContainer;
  }

  @NonNull
  public static ActivityNewVipRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_new_vip_recharge through the default binding component. When attachToRoot
    // is true, the new view is added to root immediately.
    return ViewDataBinding.<ActivityNewVipRechargeBinding>inflateInternal(inflater, R.layout.activity_new_vip_recharge, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewVipRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root view's layout_ attributes are dropped. The caller
    // should add it with explicit parameters if its size matters.
    return ViewDataBinding.<ActivityNewVipRechargeBinding>inflateInternal(inflater, R.layout.activity_new_vip_recharge, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNewVipRechargeBinding bind(@NonNull View view) {
    // Builds the binding for a view already inflated from activity_new_vip_recharge. The cast
    // assumes that this layout id maps to this type.
    return (ActivityNewVipRechargeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_new_vip_recharge);
  }
}
