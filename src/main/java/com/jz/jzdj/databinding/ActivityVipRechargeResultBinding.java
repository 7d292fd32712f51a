/*
 * Holds typed, final references to the nineteen views of the activity_vip_recharge_result layout,
 * plus static factories that either inflate that layout or attach to a view already inflated from
 * it. The constructor sets every reference once, so callers read the fields directly instead of
 * searching the tree. No variables are declared and zero observed fields are registered, so this
 * type only gives view access.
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

public abstract class ActivityVipRechargeResultBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so changing its visibility changes the visibility of every view it
   * references in the layout.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group autoGroup;

  @NonNull
  public final android.view.View view2;

  @NonNull
  public final android.view.View view1;

  @NonNull
  public final android.widget.ImageView toolbarBack;

  @NonNull
  public final android.widget.TextView tvAutoHint;

  @NonNull
  public final android.widget.TextView tvStatus;

  @NonNull
  public final android.widget.TextView tvStatusHint;

  /**
   * Unlike view1 and view2, which are plain Views, this one is a TextView and can take text.
   */
  @NonNull
  public final android.widget.TextView view3;

  @NonNull
  public final android.widget.TextView tvVipGoods;

  @NonNull
  public final android.widget.TextView tvVipGoodsNextPrice;

  @NonNull
  public final android.widget.TextView tvVipGoodsPrice;

  @NonNull
  public final android.widget.TextView tvVipGoodsTime;

  @NonNull
  public final android.view.View vToolbar;

  @NonNull
  public final android.widget.TextView tvAmount;

  @NonNull
  public final android.widget.TextView tvNextExecuteAmount;

  @NonNull
  public final android.widget.TextView tvNextExecuteDate;

  @NonNull
  public final android.widget.TextView tvProductName;

  @NonNull
  public final android.widget.TextView tvRenewTip;

  @NonNull
  public final android.widget.TextView tvSure;


  public ActivityVipRechargeResultBinding(Object _bindingComponent, View _root,
      androidx.constraintlayout.widget.Group autoGroup,
      android.view.View view2,
      android.view.View view1,
      android.widget.ImageView toolbarBack,
      android.widget.TextView tvAutoHint,
      android.widget.TextView tvStatus,
      android.widget.TextView tvStatusHint,
      android.widget.TextView view3,
      android.widget.TextView tvVipGoods,
      android.widget.TextView tvVipGoodsNextPrice,
      android.widget.TextView tvVipGoodsPrice,
      android.widget.TextView tvVipGoodsTime,
      android.view.View vToolbar,
      android.widget.TextView tvAmount,
      android.widget.TextView tvNextExecuteAmount,
      android.widget.TextView tvNextExecuteDate,
      android.widget.TextView tvProductName,
      android.widget.TextView tvRenewTip,
      android.widget.TextView tvSure) {
    // The 0 is the number of observed local fields, so no change listeners are created.
    super(_bindingComponent, _root, 0);
    this.autoGroup = autoGroup;
    this.view2 = view2;
    this.view1 = view1;
    this.toolbarBack = toolbarBack;
    this.tvAutoHint = tvAutoHint;
    this.tvStatus = tvStatus;
    this.tvStatusHint = tvStatusHint;
    this.view3 = view3;
    this.tvVipGoods = tvVipGoods;
    this.tvVipGoodsNextPrice = tvVipGoodsNextPrice;
    this.tvVipGoodsPrice = tvVipGoodsPrice;
    this.tvVipGoodsTime = tvVipGoodsTime;
    this.vToolbar = vToolbar;
    this.tvAmount = tvAmount;
    this.tvNextExecuteAmount = tvNextExecuteAmount;
    this.tvNextExecuteDate = tvNextExecuteDate;
    this.tvProductName = tvProductName;
    this.tvRenewTip = tvRenewTip;
    this.tvSure = tvSure;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static ActivityVipRechargeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityVipRechargeResultBinding>inflateInternal(inflater, R.layout.activity_vip_recharge_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as passing a null parent and false, so the returned root has no parent.
   */
  @NonNull
  public static ActivityVipRechargeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityVipRechargeResultBinding>inflateInternal(inflater, R.layout.activity_vip_recharge_result, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from activity_vip_recharge_result. The cast assumes the
   * binding found for that view is of this type.
   */
  public static ActivityVipRechargeResultBinding bind(@NonNull View view) {
    return (ActivityVipRechargeResultBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_vip_recharge_result);
  }
}
