/*
 * Exposes the views of R.layout.activity_auto_buy_record: a content frame, an empty-state view, a
 * paging refresh layout, a RecyclerView and a StatusView. The inflate methods build the layout and
 * its binding, and bind wraps a tree already inflated from that layout. Each one goes through
 * ViewDataBinding's default component.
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

public abstract class ActivityAutoBuyRecordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout contentLayout;

  /**
   * Typed as a plain View, so any view class in the layout fits this field.
   */
  @NonNull
  public final android.view.View emptyView;

  /**
   * Declared as PageRefreshLayout, so the view with this id must be of that class or the
   * subclass's cast fails.
   */
  @NonNull
  public final com.drake.brv.PageRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGoldList;

  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusView;


  /**
   * ActivityAutoBuyRecordBindingImpl passes 0 for _localFieldCount, since this layout has no
   * observable fields.
   */
  public ActivityAutoBuyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout contentLayout, android.view.View emptyView, com.drake.brv.PageRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvGoldList, com.jz.jzdj.ui.view.statusview.StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.rvGoldList = rvGoldList;
    this.statusView = statusView;
  }

  @NonNull
  public static ActivityAutoBuyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityAutoBuyRecordBinding>inflateInternal(inflater, R.layout.activity_auto_buy_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAutoBuyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityAutoBuyRecordBinding>inflateInternal(inflater, R.layout.activity_auto_buy_record, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a tree already inflated from activity_auto_buy_record.
   */
  public static ActivityAutoBuyRecordBinding bind(@NonNull View view) {
    return (ActivityAutoBuyRecordBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_auto_buy_record);
  }
}
