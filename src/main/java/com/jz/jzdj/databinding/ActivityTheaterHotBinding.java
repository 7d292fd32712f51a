/*
 * Holds typed references to the two views of activity_theater_hot, a RecyclerView and a
 * SmartRefreshLayout. It also exposes static factories that inflate or bind that layout through
 * ViewDataBinding. The concrete subclass finds the views and passes them, with a local field
 * count, into the constructor.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jz.dldj.R;

public abstract class ActivityTheaterHotBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * _localFieldCount is passed through unchanged; the subclass in this document passes 0, so no
   * observable objects are tracked.
   */
  public ActivityTheaterHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityTheaterHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityTheaterHotBinding>inflateInternal(inflater, R.layout.activity_theater_hot, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTheaterHotBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityTheaterHotBinding>inflateInternal(inflater, R.layout.activity_theater_hot, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from activity_theater_hot; the cast assumes the layout matches.
   */
  public static ActivityTheaterHotBinding bind(@NonNull View view) {
    return (ActivityTheaterHotBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_theater_hot);
  }
}
