/*
 * Gives typed access to the views of fragment_home_video_history: a ConstraintLayout, a
 * PageRefreshLayout, a RecyclerView, a StatusView and two TextViews. Instances come from the two
 * inflate overloads or from bind, and all of them go through ViewDataBinding with the default
 * binding component. A generated subclass finds the views and passes them to the constructor,
 * which keeps each in a final field.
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

public abstract class FragmentHomeVideoHistoryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBottom;

  @NonNull
  public final com.drake.brv.PageRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvVideo;

  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusView;

  @NonNull
  public final android.widget.TextView tvDelete;

  @NonNull
  public final android.widget.TextView tvSelectAll;


  /**
   * Parameters follow the field declarations, not the lookup order, so a subclass must hand each
   * view to its matching parameter; _localFieldCount tells the base how many observable fields to
   * watch.
   */
  public FragmentHomeVideoHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clBottom, com.drake.brv.PageRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvVideo, com.jz.jzdj.ui.view.statusview.StatusView statusView, android.widget.TextView tvDelete, android.widget.TextView tvSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.refreshLayout = refreshLayout;
    this.rvVideo = rvVideo;
    this.statusView = statusView;
    this.tvDelete = tvDelete;
    this.tvSelectAll = tvSelectAll;
  }

  @NonNull
  public static FragmentHomeVideoHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentHomeVideoHistoryBinding>inflateInternal(inflater, R.layout.fragment_home_video_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeVideoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root element's XML layout parameters are not applied and the view
    // stays unattached.
    return ViewDataBinding.<FragmentHomeVideoHistoryBinding>inflateInternal(inflater, R.layout.fragment_home_video_history, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeVideoHistoryBinding bind(@NonNull View view) {
    // The cast assumes view is the root of fragment_home_video_history inflated with data binding.
    return (FragmentHomeVideoHistoryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_video_history);
  }
}
