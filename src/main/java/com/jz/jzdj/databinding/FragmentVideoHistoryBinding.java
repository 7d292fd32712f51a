/*
 * Declares the typed holder for fragment_video_history, made up of a PageRefreshLayout and a
 * RecyclerView of videos, with no layout variables. Both inflate overloads and bind resolve that
 * layout id through ViewDataBinding with the default binding component.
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

public abstract class FragmentVideoHistoryBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView videoList;

  /**
   * The root comes first and the binding component last, unlike the base constructor; the
   * implementation class passes its slots in this order.
   */
  public FragmentVideoHistoryBinding(View _root, RecyclerView videoList, PageRefreshLayout refreshLayout,
      Object _bindingComponent) {
    // Zero observed fields: nothing in this layout is bound to a changing value.
    super(_bindingComponent, _root, 0);
    this.refreshLayout = refreshLayout;
    this.videoList = videoList;
  }

  @NonNull
  public static FragmentVideoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentVideoHistoryBinding>inflateInternal(inflater, R.layout.fragment_video_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentVideoHistoryBinding>inflateInternal(inflater, R.layout.fragment_video_history, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVideoHistoryBinding bind(@NonNull View view) {
    return (FragmentVideoHistoryBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_video_history);
  }
}
