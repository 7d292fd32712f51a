/*
 * Holds final, typed references to the thirty-one views of the activity_with_drawal layout and
 * offers factories that inflate the layout or attach to an existing view. The fields cover the
 * toolbar, the balance and cash text, three ConstraintLayout Groups with their RecyclerViews, and
 * a SmartRefreshLayout. There are no variables and zero observed fields, so this type is only a
 * typed holder that callers fill through its subclass and then read directly.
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

public abstract class ActivityWithDrawalBinding extends ViewDataBinding {
  /**
   * Container at the bottom of the layout. Its children are not exposed as fields here.
   */
  @NonNull
  public final android.widget.FrameLayout flBottom;

  /**
   * Groups toggle the visibility of every view they reference together. There is one group each
   * for rules, Wx and Zfb, and each sits alongside a RecyclerView of the same suffix.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupRules;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupWx;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupZfb;

  @NonNull
  public final android.widget.ImageView icArrowRight;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llToolbar;

  /**
   * List view whose adapter and data are supplied by the calling screen.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRules;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvWx;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvZfb;

  /**
   * Custom view type from the app's own package. Its behaviour is not defined in this code.
   */
  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusView;

  /**
   * Typed as AppCompatImageView, unlike the plain ImageView back buttons in other layouts here, so
   * AppCompat tinting methods are available on it.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView toolbarBack;

  @NonNull
  public final android.widget.TextView toolbarRight;

  @NonNull
  public final android.widget.TextView tvAccountInfo;

  @NonNull
  public final android.widget.TextView tvChange;

  @NonNull
  public final android.widget.TextView tvGetMore;

  @NonNull
  public final android.widget.TextView tvMoneyNum;

  /**
   * Despite its generic name, this is a TextView.
   */
  @NonNull
  public final android.widget.TextView view1;

  @NonNull
  public final android.widget.ImageView ivBasic;

  @NonNull
  public final android.widget.ImageView ivBg;

  @NonNull
  public final android.widget.LinearLayout llAccountInfo;

  @NonNull
  public final android.view.View statusBarView;

  @NonNull
  public final android.widget.TextView tvCashRemain;

  @NonNull
  public final android.widget.TextView tvContent;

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

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library. It is the last constructor
   * argument, so it is the last in the expected order.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;


  /**
   * This constructor fixes the observed-field count at 0 instead of taking it as a parameter.
   * Arguments must arrive in exactly this order, because the subclass fills them positionally from
   * its bindings array.
   */
  public ActivityWithDrawalBinding(Object _bindingComponent, View _root,
      android.widget.FrameLayout flBottom,
      androidx.constraintlayout.widget.Group groupRules,
      androidx.constraintlayout.widget.Group groupWx,
      androidx.constraintlayout.widget.Group groupZfb,
      android.widget.ImageView icArrowRight,
      androidx.constraintlayout.widget.ConstraintLayout llToolbar,
      androidx.recyclerview.widget.RecyclerView rvRules,
      androidx.recyclerview.widget.RecyclerView rvWx,
      androidx.recyclerview.widget.RecyclerView rvZfb,
      com.jz.jzdj.ui.view.statusview.StatusView statusView,
      androidx.appcompat.widget.AppCompatImageView toolbarBack,
      android.widget.TextView toolbarRight,
      android.widget.TextView tvAccountInfo,
      android.widget.TextView tvChange,
      android.widget.TextView tvGetMore,
      android.widget.TextView tvMoneyNum,
      android.widget.TextView view1,
      android.widget.ImageView ivBasic,
      android.widget.ImageView ivBg,
      android.widget.LinearLayout llAccountInfo,
      android.view.View statusBarView,
      android.widget.TextView tvCashRemain,
      android.widget.TextView tvContent,
      android.widget.TextView tvPeas,
      android.widget.TextView tvRmb,
      android.widget.TextView tvSn,
      android.widget.TextView tvTips,
      android.widget.TextView tvVoucherMore,
      android.widget.TextView tvWithDrawal,
      android.widget.TextView tvWithdrawalCash,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    // Registers zero observed fields, so the base class never installs change listeners.
    super(_bindingComponent, _root, 0);
    this.flBottom = flBottom;
    this.groupRules = groupRules;
    this.groupWx = groupWx;
    this.groupZfb = groupZfb;
    this.icArrowRight = icArrowRight;
    this.llToolbar = llToolbar;
    this.rvRules = rvRules;
    this.rvWx = rvWx;
    this.rvZfb = rvZfb;
    this.statusView = statusView;
    this.toolbarBack = toolbarBack;
    this.toolbarRight = toolbarRight;
    this.tvAccountInfo = tvAccountInfo;
    this.tvChange = tvChange;
    this.tvGetMore = tvGetMore;
    this.tvMoneyNum = tvMoneyNum;
    this.view1 = view1;
    this.ivBasic = ivBasic;
    this.ivBg = ivBg;
    this.llAccountInfo = llAccountInfo;
    this.statusBarView = statusBarView;
    this.tvCashRemain = tvCashRemain;
    this.tvContent = tvContent;
    this.tvPeas = tvPeas;
    this.tvRmb = tvRmb;
    this.tvSn = tvSn;
    this.tvTips = tvTips;
    this.tvVoucherMore = tvVoucherMore;
    this.tvWithDrawal = tvWithDrawal;
    this.tvWithdrawalCash = tvWithdrawalCash;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Inflates with the default binding component. attachToRoot controls whether the new root is
   * added to root.
   */
  @NonNull
  public static ActivityWithDrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityWithDrawalBinding>inflateInternal(inflater, R.layout.activity_with_drawal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parent is null and attachToRoot is false, so the returned view is detached.
   */
  @NonNull
  public static ActivityWithDrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityWithDrawalBinding>inflateInternal(inflater, R.layout.activity_with_drawal, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated activity_with_drawal view. The cast assumes the view really came
   * from that layout.
   */
  public static ActivityWithDrawalBinding bind(@NonNull View view) {
    return (ActivityWithDrawalBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_with_drawal);
  }
}
