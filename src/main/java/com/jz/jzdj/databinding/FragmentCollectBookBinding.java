/*
 * Gives typed access to the collected-books screen: a PageRefreshLayout, a SmartRefreshLayout, the
 * list, a StatusView and a StateLayout, plus an untyped bindable vm. inflate and bind produce the
 * concrete binding for R.layout.fragment_collect_book.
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

public abstract class FragmentCollectBookBinding extends ViewDataBinding {
  @NonNull
  public final com.drake.brv.PageRefreshLayout mine10preFlr;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCollectBook;

  @NonNull
  public final com.drake.statelayout.StateLayout stateLayout;

  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusview;

  /**
   * Typed as Object, so any vm value is accepted without a cast.
   */
  @Bindable
  protected java.lang.Object mVm;


  /**
   * Here statusview comes before stateLayout, which differs from the field order. The
   * implementation passes slot 4 as statusview and slot 5 as stateLayout.
   */
  public FragmentCollectBookBinding(Object _bindingComponent, View _root, int _localFieldCount, com.drake.brv.PageRefreshLayout mine10preFlr, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvCollectBook, com.jz.jzdj.ui.view.statusview.StatusView statusview, com.drake.statelayout.StateLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mine10preFlr = mine10preFlr;
    this.refreshLayout = refreshLayout;
    this.rvCollectBook = rvCollectBook;
    this.statusview = statusview;
    this.stateLayout = stateLayout;
  }

  /**
   * The implementation only stores the value.
   */
  public abstract void setVm(@Nullable java.lang.Object vm);

  @Nullable
  public java.lang.Object getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCollectBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the view is added to root or root only supplies layout params.
    return ViewDataBinding.<FragmentCollectBookBinding>inflateInternal(inflater, R.layout.fragment_collect_book, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCollectBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached.
    return ViewDataBinding.<FragmentCollectBookBinding>inflateInternal(inflater, R.layout.fragment_collect_book, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCollectBookBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_collect_book inflation.
    return (FragmentCollectBookBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_collect_book);
  }
}
