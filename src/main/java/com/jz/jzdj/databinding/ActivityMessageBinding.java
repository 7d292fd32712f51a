/*
 * Abstract binding for the activity_message layout, holding five view references: two plain Views,
 * a SmartRefreshLayout, a RecyclerView and a StatusView. It has no bindable variables. The static
 * inflate methods and bind build or attach a binding via ViewDataBinding with the default
 * component, and the subclass supplies the views.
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

public abstract class ActivityMessageBinding extends ViewDataBinding {
  /**
   * Typed only as View, like toolbarBack, so callers must cast to reach any narrower API.
   */
  @NonNull
  public final android.view.View messageItem;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMsg;

  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusview;

  @NonNull
  public final android.view.View toolbarBack;


  /**
   * The subclass passes bindings slots 1 to 5 in this parameter order. Reordering either side
   * would put views into the wrong fields.
   */
  public ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View messageItem, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvMsg, com.jz.jzdj.ui.view.statusview.StatusView statusview, android.view.View toolbarBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageItem = messageItem;
    this.refreshLayout = refreshLayout;
    this.rvMsg = rvMsg;
    this.statusview = statusview;
    this.toolbarBack = toolbarBack;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must already belong to this layout, because the returned binding is cast to this
   * type.
   */
  public static ActivityMessageBinding bind(@NonNull View view) {
    return (ActivityMessageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_message);
  }
}
