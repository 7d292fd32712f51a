/*
 * Abstract binding for the activity_free_kb_record layout. It holds final references to a page
 * refresh layout, a RecyclerView, a state layout and a status view, and exposes one bindable vm
 * variable. The static inflate and bind methods go through ViewDataBinding with the default
 * component, while the concrete subclass looks up the views and implements setVm.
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

public abstract class ActivityFreeKbRecordBinding extends ViewDataBinding {
  @NonNull
  public final com.drake.brv.PageRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final com.drake.statelayout.StateLayout stateLayout;

  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusView;

  /**
   * Only the subclass's setVm writes this field. getVm returns it as stored, which is null until
   * it is set.
   */
  @Bindable
  protected java.lang.Object mVm;


  /**
   * Views are assigned by position, so this parameter order must match the order in which the
   * subclass passes its bindings slots.
   */
  public ActivityFreeKbRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, com.drake.brv.PageRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvList, com.drake.statelayout.StateLayout stateLayout, com.jz.jzdj.ui.view.statusview.StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.stateLayout = stateLayout;
    this.statusView = statusView;
  }

  public abstract void setVm(@Nullable java.lang.Object vm);

  @Nullable
  public java.lang.Object getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityFreeKbRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the inflated root is
    // not added to it.
    return ViewDataBinding.<ActivityFreeKbRecordBinding>inflateInternal(inflater, R.layout.activity_free_kb_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFreeKbRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityFreeKbRecordBinding>inflateInternal(inflater, R.layout.activity_free_kb_record, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view already inflated from this layout, because the returned binding is cast to this
   * type.
   */
  public static ActivityFreeKbRecordBinding bind(@NonNull View view) {
    return (ActivityFreeKbRecordBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_free_kb_record);
  }
}
