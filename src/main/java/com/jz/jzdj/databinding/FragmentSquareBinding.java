/*
 * Declares typed, final handles to the views of the fragment_square layout: a top background, a
 * SmartRefreshLayout with its header, a status view and a recycler view. It also provides the
 * static entry points that produce a binding. inflate builds the view tree from
 * R.layout.fragment_square, and bind wraps a tree that has already been inflated. Both go through
 * ViewDataBinding with the default DataBindingComponent, and a concrete subclass fills the fields.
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

public abstract class FragmentSquareBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bgTop;

  @NonNull
  public final com.jz.jzdj.ui.srl.HomeFeedRefreshHeader refreshHeader;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusView;
  @NonNull
  public final com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView rv;



  /**
   * Each field is final and set only here. _localFieldCount goes straight to ViewDataBinding,
   * which sizes its tracking of observed fields by it.
   */
  public FragmentSquareBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View bgTop, com.jz.jzdj.ui.srl.HomeFeedRefreshHeader refreshHeader, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, com.jz.jzdj.ui.view.statusview.StatusView statusView,
      com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.bgTop = bgTop;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // params to the inflated view.
    return ViewDataBinding.<FragmentSquareBinding>inflateInternal(inflater, R.layout.fragment_square, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the XML root are not resolved against any container
    // until the caller adds the view.
    return ViewDataBinding.<FragmentSquareBinding>inflateInternal(inflater, R.layout.fragment_square, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSquareBinding bind(@NonNull View view) {
    // view must be the root of a fragment_square inflation. The cast depends on the binding
    // library returning the subclass registered for that layout.
    return (FragmentSquareBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_square);
  }
}
