/*
 * Declares the typed holder for fragment_home_tab: a SmartRefreshLayout, a RecyclerView and a
 * bindable AllViewModel slot that subclasses fill through setViewModel. Every static method goes
 * through ViewDataBinding with the default binding component and R.layout.fragment_home_tab.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jz.dldj.R;
import com.jz.jzdj.ui.viewmodel.AllViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeTabBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the model last given to setViewModel; getViewModel returns it as is, null until one is
   * set.
   */
  @Bindable
  public AllViewModel mViewModel;

  /**
   * The argument order differs from the base class, with root first and the binding component
   * last; both views are stored as given.
   */
  public FragmentHomeTabBinding(View _root, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      Object _bindingComponent) {
    // Passes 1 as the count of observable fields, so the subclass has one slot in which to watch a
    // value.
    super(_bindingComponent, _root, 1);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable AllViewModel viewModel);

  @Nullable
  public AllViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentHomeTabBinding>inflateInternal(inflater, R.layout.fragment_home_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentHomeTabBinding>inflateInternal(inflater, R.layout.fragment_home_tab, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeTabBinding bind(@NonNull View view) {
    return (FragmentHomeTabBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_tab);
  }
}
