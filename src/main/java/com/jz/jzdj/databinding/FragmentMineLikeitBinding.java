/*
 * Declares the binding for fragment_mine_likeit. It holds four views found by id, a paging refresh
 * layout, a list, a StateLayout and a StatusView, and it has no bindable variables. Callers obtain
 * an instance through the static inflate or bind methods, which go through ViewDataBinding with
 * DataBindingUtil's default component.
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

public abstract class FragmentMineLikeitBinding extends ViewDataBinding {
  @NonNull
  public final com.drake.brv.PageRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvVideoLikeit;

  @NonNull
  public final com.drake.statelayout.StateLayout stateLayout;

  /**
   * The lowercase id statusview is a different id from statusView used by other layouts.
   */
  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusview;


  /**
   * Receives the views that the subclass has already located; _localFieldCount sets how many
   * observable slots the base class reserves.
   */
  public FragmentMineLikeitBinding(Object _bindingComponent, View _root, int _localFieldCount, com.drake.brv.PageRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvVideoLikeit, com.drake.statelayout.StateLayout stateLayout, com.jz.jzdj.ui.view.statusview.StatusView statusview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvVideoLikeit = rvVideoLikeit;
    this.stateLayout = stateLayout;
    this.statusview = statusview;
  }

  @NonNull
  public static FragmentMineLikeitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentMineLikeitBinding>inflateInternal(inflater, R.layout.fragment_mine_likeit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineLikeitBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentMineLikeitBinding>inflateInternal(inflater, R.layout.fragment_mine_likeit, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of fragment_mine_likeit; the default component maps that layout id
   * to the matching binding.
   */
  public static FragmentMineLikeitBinding bind(@NonNull View view) {
    return (FragmentMineLikeitBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mine_likeit);
  }
}
