/*
 * Abstract binding for the activity_kb_consumption_record_activity layout that only holds five
 * view references and offers inflate and bind entry points. Unlike its sibling bindings, its
 * constructor takes no local field count and always passes 0, so no observable fields are tracked,
 * and it declares no bindable variable. Two fields are PageRefreshLayout and two are StatusView,
 * and each of these is kept as its own reference.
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

public abstract class ActivityKbConsumptionRecordActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.drake.brv.PageRefreshLayout refresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusview;

  @NonNull
  public final com.drake.brv.PageRefreshLayout refreshLayout;

  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusView;


  /**
   * Views are assigned by position, so any subclass must pass them in exactly this parameter
   * order. Because the pairs share types, swapped arguments would still compile.
   */
  public ActivityKbConsumptionRecordActivityBinding(Object _bindingComponent, View _root,
      com.drake.brv.PageRefreshLayout refresh,
      androidx.recyclerview.widget.RecyclerView rvList,
      com.jz.jzdj.ui.view.statusview.StatusView statusview,
      com.drake.brv.PageRefreshLayout refreshLayout,
      com.jz.jzdj.ui.view.statusview.StatusView statusView) {
    super(_bindingComponent, _root, 0);
    this.refresh = refresh;
    this.rvList = rvList;
    this.statusview = statusview;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
  }

  /**
   * Both inflate overloads use the default DataBindingComponent. This overload can also attach the
   * inflated root to the given parent.
   */
  @NonNull
  public static ActivityKbConsumptionRecordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityKbConsumptionRecordActivityBinding>inflateInternal(inflater, R.layout.activity_kb_consumption_record_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKbConsumptionRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout parameters declared on the layout's root element are not applied.
    return ViewDataBinding.<ActivityKbConsumptionRecordActivityBinding>inflateInternal(inflater, R.layout.activity_kb_consumption_record_activity, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityKbConsumptionRecordActivityBinding bind(@NonNull View view) {
    // The view must come from this layout, because the result is cast to this binding type.
    return (ActivityKbConsumptionRecordActivityBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_kb_consumption_record_activity);
  }
}
