/*
 * Exposes the refresh layout, list and status view of the activity_recharge_kb_record layout as
 * final fields, and offers static ways to inflate or bind that layout.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.jz.dldj.R;
import com.jz.jzdj.ui.view.statusview.StatusView;

public abstract class ActivityRechargeKbRecordBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final StatusView statusView;

  public ActivityRechargeKbRecordBinding(Object _bindingComponent, View _root,
      PageRefreshLayout refreshLayout, RecyclerView rvList, StatusView statusView) {
    // The 0 tells the base class that this binding observes no fields.
    super(_bindingComponent, _root, 0);
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.statusView = statusView;
  }

  @NonNull
  public static ActivityRechargeKbRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so parent layout parameters are not applied
    // to the root. The default binding component is used.
    return ViewDataBinding.<ActivityRechargeKbRecordBinding>inflateInternal(inflater, R.layout.activity_recharge_kb_record, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRechargeKbRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent, and the binding is still returned.
    return ViewDataBinding.<ActivityRechargeKbRecordBinding>inflateInternal(inflater, R.layout.activity_recharge_kb_record, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRechargeKbRecordBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_recharge_kb_record; the result is cast to this type.
    return (ActivityRechargeKbRecordBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_recharge_kb_record);
  }
}
