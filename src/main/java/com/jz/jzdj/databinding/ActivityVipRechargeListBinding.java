/*
 * Typed view holder for activity_vip_recharge_list, with no bindable variable. Its eleven final
 * fields reference the refresh containers, the recharge list, the status and toolbar views, and
 * four text views. A concrete subclass supplies the views and a local field count to the
 * constructor. Callers get instances through the static inflate or bind methods.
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

public abstract class ActivityVipRechargeListBinding extends ViewDataBinding {
  /**
   * refreshLayout is a PageRefreshLayout from com.drake.brv, while refreshView is a
   * SmartRefreshLayout; they are separate fields of different types.
   */
  @NonNull
  public final com.drake.brv.PageRefreshLayout refreshLayout;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecharge;

  @NonNull
  public final android.view.View statusBar;

  /**
   * statusLayout and statusView also differ: one is a StateLayout, the other the app's StatusView.
   */
  @NonNull
  public final com.drake.statelayout.StateLayout statusLayout;

  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusView;

  @NonNull
  public final android.view.View toolbarBack;

  @NonNull
  public final android.widget.TextView tvPayTime;

  @NonNull
  public final android.widget.TextView tvPayWay;

  @NonNull
  public final android.widget.TextView tvProductName;

  @NonNull
  public final android.widget.TextView tvValidTime;


  /**
   * Views are matched to fields by parameter position only, and the last four parameters are all
   * TextViews, so reordering them at the call site still compiles.
   */
  public ActivityVipRechargeListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.drake.brv.PageRefreshLayout refreshLayout, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshView, androidx.recyclerview.widget.RecyclerView rvRecharge, android.view.View statusBar, com.drake.statelayout.StateLayout statusLayout, com.jz.jzdj.ui.view.statusview.StatusView statusView, android.view.View toolbarBack, android.widget.TextView tvPayTime, android.widget.TextView tvPayWay, android.widget.TextView tvProductName, android.widget.TextView tvValidTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.refreshView = refreshView;
    this.rvRecharge = rvRecharge;
    this.statusBar = statusBar;
    this.statusLayout = statusLayout;
    this.statusView = statusView;
    this.toolbarBack = toolbarBack;
    this.tvPayTime = tvPayTime;
    this.tvPayWay = tvPayWay;
    this.tvProductName = tvProductName;
    this.tvValidTime = tvValidTime;
  }

  /**
   * Inflates with the default binding component; when root is null, attachToRoot has no effect and
   * nothing is attached.
   */
  @NonNull
  public static ActivityVipRechargeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityVipRechargeListBinding>inflateInternal(inflater, R.layout.activity_vip_recharge_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipRechargeListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityVipRechargeListBinding>inflateInternal(inflater, R.layout.activity_vip_recharge_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_vip_recharge_list.
   */
  public static ActivityVipRechargeListBinding bind(@NonNull View view) {
    return (ActivityVipRechargeListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_vip_recharge_list);
  }
}
