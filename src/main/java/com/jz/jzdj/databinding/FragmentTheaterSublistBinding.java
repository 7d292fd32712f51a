/*
 * Declares the views and the bindable TheaterSecondaryState of the theater sub-list layout, which
 * the implementation class fills in. It also provides static helpers that inflate that layout or
 * bind an existing view. All three helpers go through the default DataBindingComponent, so callers
 * never pass one.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.theater.model.TheaterSecondaryState;

import com.jz.dldj.R;
import com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView;
import com.jz.jzdj.ui.view.EdgeTransLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTheaterSublistBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final EdgeTransLayout edgeMask;

  @NonNull
  public final DirectionPreferenceRecyclerView rv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout vMoreSubTabFilter;

  /**
   * Written by the implementation's setViewModel, which then flags a rebind; assigning the field
   * directly skips that step.
   */
  @Bindable
  public TheaterSecondaryState viewModel;

  public FragmentTheaterSublistBinding(Object _bindingComponent, View _root,
      FrameLayout frameLayout, EdgeTransLayout edgeMask,
      DirectionPreferenceRecyclerView rv, SmartRefreshLayout refreshLayout,
      FrameLayout vMoreSubTabFilter) {
    // The 1 is the number of observable slots the implementation may register. It uses slot 0 for
    // the view model's selectedIndex LiveData.
    super(_bindingComponent, _root, 1);
    this.frameLayout = frameLayout;
    this.edgeMask = edgeMask;
    this.rv = rv;
    this.refreshLayout = refreshLayout;
    this.vMoreSubTabFilter = vMoreSubTabFilter;
  }

  public abstract void setViewModel(@Nullable TheaterSecondaryState viewModel);

  @NonNull
  public static FragmentTheaterSublistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows the LayoutInflater rule: true adds the new views to root, false uses
    // root only for layout parameters.
    return ViewDataBinding.<FragmentTheaterSublistBinding>inflateInternal(inflater, R.layout.fragment_theater_sublist, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTheaterSublistBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentTheaterSublistBinding>inflateInternal(inflater, R.layout.fragment_theater_sublist, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTheaterSublistBinding bind(@NonNull View view) {
    return (FragmentTheaterSublistBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_theater_sublist);
  }
}
