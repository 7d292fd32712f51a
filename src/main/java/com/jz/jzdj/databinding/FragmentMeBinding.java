/*
 * Gives typed access to the many id'd views of fragment_me, each kept in a public final field set
 * once by the constructor. Instances come from the two inflate overloads or from bind, all through
 * ViewDataBinding with the default binding component. A generated subclass finds the views and
 * passes them to the constructor in declaration order. Unlike the other bindings here, this
 * constructor takes no local field count and always passes 0 to the base, so no observable fields
 * are tracked for this layout.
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

public abstract class FragmentMeBinding extends ViewDataBinding {
  /**
   * The only BannerViewPager in the layout; the other containers are mostly ConstraintLayouts,
   * LinearLayouts and FrameLayouts.
   */
  @NonNull
  public final com.zhpan.bannerview.BannerViewPager banner;

  /**
   * These nine fields, from autoJumpTime through clWelfare, are all ConstraintLayouts; clHistory,
   * declared further down, is another.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout autoJumpTime;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clIsLogin;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clLogin;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clNoVipPrice;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRecharge;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTitle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clUnLogin;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clVipBottom;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clWelfare;

  /**
   * flVipState is a LinearLayout despite its prefix, as are meVipOpenClickTip, statusView and
   * llHistory.
   */
  @NonNull
  public final android.widget.LinearLayout flVipState;

  /**
   * groupCircle and historyEmptvView are ConstraintLayout Groups: setting a Group's visibility
   * also changes the visibility of every view it references.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupCircle;

  @NonNull
  public final androidx.constraintlayout.widget.Group historyEmptvView;

  /**
   * ivAvatar uses the UIImageView type rather than a plain ImageView; uitvGoRecharge is the
   * matching UITextView.
   */
  @NonNull
  public final com.lib.common.widget.alpha.UIImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivEditor;

  @NonNull
  public final android.widget.ImageView ivMessage;

  /**
   * ivMessageRedDot is typed as a plain View, not an ImageView, so only View methods apply without
   * a cast.
   */
  @NonNull
  public final android.view.View ivMessageRedDot;

  @NonNull
  public final android.widget.ImageView ivPayTag;

  @NonNull
  public final android.widget.ImageView ivSetting;

  @NonNull
  public final android.widget.ImageView ivVipIcon;

  @NonNull
  public final android.widget.ImageView ivVipTag;

  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.view.View lineRecharge;

  @NonNull
  public final android.widget.LinearLayout meVipOpenClickTip;

  /**
   * nmiCol, nmiFav and nmiSubscribe share the NewMeItem type.
   */
  @NonNull
  public final com.jz.jzdj.ui.view.NewMeItem nmiCol;

  @NonNull
  public final com.jz.jzdj.ui.view.NewMeItem nmiFav;

  @NonNull
  public final com.jz.jzdj.ui.view.NewMeItem nmiSubscribe;

  /**
   * rechargeBottom, rechargeLeft, rechargeRight and rechargeTop are plain Views, as are the four
   * welfare fields named the same way.
   */
  @NonNull
  public final android.view.View rechargeBottom;

  @NonNull
  public final android.view.View rechargeLeft;

  @NonNull
  public final android.view.View rechargeRight;

  @NonNull
  public final android.view.View rechargeTop;

  /**
   * rvHistory and rvOperation are the two RecyclerViews in the layout.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHistory;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOperation;

  /**
   * rlRoot carries the StatusView type; the field named statusView is a LinearLayout, so go by
   * type, not name, when a StatusView is needed.
   */
  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView rlRoot;

  @NonNull
  public final android.widget.TextView tvGoldNum;

  /**
   * tvHistoryTagRight is an ImageView even though it uses the tv prefix.
   */
  @NonNull
  public final android.widget.ImageView tvHistoryTagRight;

  @NonNull
  public final android.widget.TextView tvKbBalance;

  @NonNull
  public final android.widget.TextView tvKbSend;

  @NonNull
  public final android.widget.TextView tvMoneyNum;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvNoAd;

  @NonNull
  public final android.widget.TextView tvOpenVip;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvPriceHint;

  @NonNull
  public final android.widget.TextView tvVipGoodTag;

  @NonNull
  public final android.widget.TextView tvVipOpen;

  @NonNull
  public final android.widget.TextView tvVipTime;

  @NonNull
  public final com.lib.common.widget.alpha.UITextView uitvGoRecharge;

  /**
   * A LinearLayout, unlike the StatusView-typed statusView fields in the other bindings.
   */
  @NonNull
  public final android.widget.LinearLayout statusView;

  @NonNull
  public final android.widget.ImageView welfareBanner;

  @NonNull
  public final android.view.View welfareBottom;

  @NonNull
  public final android.view.View welfareLeft;

  @NonNull
  public final android.view.View welfareRight;

  @NonNull
  public final android.view.View welfareTop;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHistory;

  @NonNull
  public final android.view.View emptyHistoryView;

  @NonNull
  public final android.view.View historyMoreView;

  @NonNull
  public final android.widget.ImageView iconRedCircle;

  @NonNull
  public final android.widget.ImageView ivEmpty;

  @NonNull
  public final android.widget.ImageView ivVipBadge;

  @NonNull
  public final android.widget.ImageView ivWelfare;

  @NonNull
  public final android.widget.LinearLayout llHistory;

  @NonNull
  public final android.view.View loginHint;

  @NonNull
  public final android.view.View notVipBanner;

  @NonNull
  public final android.view.View notVipDesc;

  /**
   * notVipGroup and vipGroup are plain Views, not ConstraintLayout Groups, so they do not apply
   * visibility to other views.
   */
  @NonNull
  public final android.view.View notVipGroup;

  @NonNull
  public final android.view.View redDot;

  @NonNull
  public final android.view.View topBar;

  @NonNull
  public final android.widget.TextView tvCashRemain;

  @NonNull
  public final android.widget.TextView tvChargeKb;

  @NonNull
  public final android.widget.TextView tvFreeKb;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvSpecies;

  @NonNull
  public final android.widget.TextView tvVipAction;

  @NonNull
  public final android.widget.TextView tvVipBenefit;

  @NonNull
  public final android.widget.TextView tvVipExpire;

  @NonNull
  public final android.widget.TextView tvVipLabel;

  @NonNull
  public final android.widget.TextView tvVipPrice;

  @NonNull
  public final android.widget.TextView tvVipPriceUnit;

  @NonNull
  public final android.view.View userDetail;

  @NonNull
  public final android.view.View userPanel;

  @NonNull
  public final android.view.View vipDescLabel;

  @NonNull
  public final android.widget.TextView vipDescText;

  @NonNull
  public final android.view.View vipGroup;

  /**
   * vipLayout and welfareLayout are the two FrameLayouts.
   */
  @NonNull
  public final android.widget.FrameLayout vipLayout;

  @NonNull
  public final android.view.View vipMark;

  @NonNull
  public final android.view.View vipPayOrderView;

  @NonNull
  public final android.widget.TextView vipTagText;

  @NonNull
  public final android.widget.FrameLayout welfareLayout;

  /**
   * indicatorView is the last field and the last constructor parameter.
   */
  @NonNull
  public final android.view.View indicatorView;


  /**
   * Position alone decides which view lands in which field, so a subclass must pass every view in
   * exactly this declaration order.
   */
  public FragmentMeBinding(Object _bindingComponent, View _root,
      com.zhpan.bannerview.BannerViewPager banner,
      androidx.constraintlayout.widget.ConstraintLayout autoJumpTime,
      androidx.constraintlayout.widget.ConstraintLayout clIsLogin,
      androidx.constraintlayout.widget.ConstraintLayout clLogin,
      androidx.constraintlayout.widget.ConstraintLayout clNoVipPrice,
      androidx.constraintlayout.widget.ConstraintLayout clRecharge,
      androidx.constraintlayout.widget.ConstraintLayout clTitle,
      androidx.constraintlayout.widget.ConstraintLayout clUnLogin,
      androidx.constraintlayout.widget.ConstraintLayout clVipBottom,
      androidx.constraintlayout.widget.ConstraintLayout clWelfare,
      android.widget.LinearLayout flVipState,
      androidx.constraintlayout.widget.Group groupCircle,
      androidx.constraintlayout.widget.Group historyEmptvView,
      com.lib.common.widget.alpha.UIImageView ivAvatar,
      android.widget.ImageView ivEditor,
      android.widget.ImageView ivMessage,
      android.view.View ivMessageRedDot,
      android.widget.ImageView ivPayTag,
      android.widget.ImageView ivSetting,
      android.widget.ImageView ivVipIcon,
      android.widget.ImageView ivVipTag,
      android.view.View line,
      android.view.View lineRecharge,
      android.widget.LinearLayout meVipOpenClickTip,
      com.jz.jzdj.ui.view.NewMeItem nmiCol,
      com.jz.jzdj.ui.view.NewMeItem nmiFav,
      com.jz.jzdj.ui.view.NewMeItem nmiSubscribe,
      android.view.View rechargeBottom,
      android.view.View rechargeLeft,
      android.view.View rechargeRight,
      android.view.View rechargeTop,
      androidx.recyclerview.widget.RecyclerView rvHistory,
      androidx.recyclerview.widget.RecyclerView rvOperation,
      com.jz.jzdj.ui.view.statusview.StatusView rlRoot,
      android.widget.TextView tvGoldNum,
      android.widget.ImageView tvHistoryTagRight,
      android.widget.TextView tvKbBalance,
      android.widget.TextView tvKbSend,
      android.widget.TextView tvMoneyNum,
      android.widget.TextView tvName,
      android.widget.TextView tvNoAd,
      android.widget.TextView tvOpenVip,
      android.widget.TextView tvPrice,
      android.widget.TextView tvPriceHint,
      android.widget.TextView tvVipGoodTag,
      android.widget.TextView tvVipOpen,
      android.widget.TextView tvVipTime,
      com.lib.common.widget.alpha.UITextView uitvGoRecharge,
      android.widget.LinearLayout statusView,
      android.widget.ImageView welfareBanner,
      android.view.View welfareBottom,
      android.view.View welfareLeft,
      android.view.View welfareRight,
      android.view.View welfareTop,
      androidx.constraintlayout.widget.ConstraintLayout clHistory,
      android.view.View emptyHistoryView,
      android.view.View historyMoreView,
      android.widget.ImageView iconRedCircle,
      android.widget.ImageView ivEmpty,
      android.widget.ImageView ivVipBadge,
      android.widget.ImageView ivWelfare,
      android.widget.LinearLayout llHistory,
      android.view.View loginHint,
      android.view.View notVipBanner,
      android.view.View notVipDesc,
      android.view.View notVipGroup,
      android.view.View redDot,
      android.view.View topBar,
      android.widget.TextView tvCashRemain,
      android.widget.TextView tvChargeKb,
      android.widget.TextView tvFreeKb,
      android.widget.TextView tvNickname,
      android.widget.TextView tvSpecies,
      android.widget.TextView tvVipAction,
      android.widget.TextView tvVipBenefit,
      android.widget.TextView tvVipExpire,
      android.widget.TextView tvVipLabel,
      android.widget.TextView tvVipPrice,
      android.widget.TextView tvVipPriceUnit,
      android.view.View userDetail,
      android.view.View userPanel,
      android.view.View vipDescLabel,
      android.widget.TextView vipDescText,
      android.view.View vipGroup,
      android.widget.FrameLayout vipLayout,
      android.view.View vipMark,
      android.view.View vipPayOrderView,
      android.widget.TextView vipTagText,
      android.widget.FrameLayout welfareLayout,
      android.view.View indicatorView) {
    // Fixes the local field count at 0, so this layout registers no observable fields with the
    // base.
    super(_bindingComponent, _root, 0);
    this.banner = banner;
    this.autoJumpTime = autoJumpTime;
    this.clIsLogin = clIsLogin;
    this.clLogin = clLogin;
    this.clNoVipPrice = clNoVipPrice;
    this.clRecharge = clRecharge;
    this.clTitle = clTitle;
    this.clUnLogin = clUnLogin;
    this.clVipBottom = clVipBottom;
    this.clWelfare = clWelfare;
    this.flVipState = flVipState;
    this.groupCircle = groupCircle;
    this.historyEmptvView = historyEmptvView;
    this.ivAvatar = ivAvatar;
    this.ivEditor = ivEditor;
    this.ivMessage = ivMessage;
    this.ivMessageRedDot = ivMessageRedDot;
    this.ivPayTag = ivPayTag;
    this.ivSetting = ivSetting;
    this.ivVipIcon = ivVipIcon;
    this.ivVipTag = ivVipTag;
    this.line = line;
    this.lineRecharge = lineRecharge;
    this.meVipOpenClickTip = meVipOpenClickTip;
    this.nmiCol = nmiCol;
    this.nmiFav = nmiFav;
    this.nmiSubscribe = nmiSubscribe;
    this.rechargeBottom = rechargeBottom;
    this.rechargeLeft = rechargeLeft;
    this.rechargeRight = rechargeRight;
    this.rechargeTop = rechargeTop;
    this.rvHistory = rvHistory;
    this.rvOperation = rvOperation;
    this.rlRoot = rlRoot;
    this.tvGoldNum = tvGoldNum;
    this.tvHistoryTagRight = tvHistoryTagRight;
    this.tvKbBalance = tvKbBalance;
    this.tvKbSend = tvKbSend;
    this.tvMoneyNum = tvMoneyNum;
    this.tvName = tvName;
    this.tvNoAd = tvNoAd;
    this.tvOpenVip = tvOpenVip;
    this.tvPrice = tvPrice;
    this.tvPriceHint = tvPriceHint;
    this.tvVipGoodTag = tvVipGoodTag;
    this.tvVipOpen = tvVipOpen;
    this.tvVipTime = tvVipTime;
    this.uitvGoRecharge = uitvGoRecharge;
    this.statusView = statusView;
    this.welfareBanner = welfareBanner;
    this.welfareBottom = welfareBottom;
    this.welfareLeft = welfareLeft;
    this.welfareRight = welfareRight;
    this.welfareTop = welfareTop;
    this.clHistory = clHistory;
    this.emptyHistoryView = emptyHistoryView;
    this.historyMoreView = historyMoreView;
    this.iconRedCircle = iconRedCircle;
    this.ivEmpty = ivEmpty;
    this.ivVipBadge = ivVipBadge;
    this.ivWelfare = ivWelfare;
    this.llHistory = llHistory;
    this.loginHint = loginHint;
    this.notVipBanner = notVipBanner;
    this.notVipDesc = notVipDesc;
    this.notVipGroup = notVipGroup;
    this.redDot = redDot;
    this.topBar = topBar;
    this.tvCashRemain = tvCashRemain;
    this.tvChargeKb = tvChargeKb;
    this.tvFreeKb = tvFreeKb;
    this.tvNickname = tvNickname;
    this.tvSpecies = tvSpecies;
    this.tvVipAction = tvVipAction;
    this.tvVipBenefit = tvVipBenefit;
    this.tvVipExpire = tvVipExpire;
    this.tvVipLabel = tvVipLabel;
    this.tvVipPrice = tvVipPrice;
    this.tvVipPriceUnit = tvVipPriceUnit;
    this.userDetail = userDetail;
    this.userPanel = userPanel;
    this.vipDescLabel = vipDescLabel;
    this.vipDescText = vipDescText;
    this.vipGroup = vipGroup;
    this.vipLayout = vipLayout;
    this.vipMark = vipMark;
    this.vipPayOrderView = vipPayOrderView;
    this.vipTagText = vipTagText;
    this.welfareLayout = welfareLayout;
    this.indicatorView = indicatorView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root element's XML layout parameters are not applied and the view
    // stays unattached.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMeBinding bind(@NonNull View view) {
    // The cast assumes view is the root of fragment_me inflated with data binding.
    return (FragmentMeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_me);
  }
}
