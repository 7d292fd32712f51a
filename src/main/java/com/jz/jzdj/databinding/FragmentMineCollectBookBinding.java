/*
 * Declares the binding for fragment_mine_collect_book. It holds final references to seven views
 * found by id, plus two untyped bindable values, visibility and item, that a subclass must store
 * through the abstract setters. Callers obtain an instance through the static inflate or bind
 * methods. Each of these goes through ViewDataBinding with DataBindingUtil's default component,
 * which supplies the concrete subclass for this layout.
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

public abstract class FragmentMineCollectBookBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText editLayout;

  @NonNull
  public final com.drake.brv.PageRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCollectList;

  /**
   * Separate from statusview below: the two fields come from two ids that differ only in letter
   * case, so each can hold a different StatusView.
   */
  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusView;

  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusview;

  @NonNull
  public final android.widget.TextView tvDelete;

  @NonNull
  public final android.widget.TextView tvSelectAll;

  /**
   * Declared as Object, so any value is accepted, and readers of getVisibility must cast the
   * result; only the subclass setter writes this field.
   */
  @Bindable
  protected java.lang.Object mVisibility;

  @Bindable
  protected java.lang.Object mItem;


  /**
   * Receives views that the subclass has already located. _localFieldCount tells the base class
   * how many observable slots to reserve.
   */
  public FragmentMineCollectBookBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText editLayout, com.drake.brv.PageRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvCollectList, com.jz.jzdj.ui.view.statusview.StatusView statusView, com.jz.jzdj.ui.view.statusview.StatusView statusview, android.widget.TextView tvDelete, android.widget.TextView tvSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editLayout = editLayout;
    this.refreshLayout = refreshLayout;
    this.rvCollectList = rvCollectList;
    this.statusView = statusView;
    this.statusview = statusview;
    this.tvDelete = tvDelete;
    this.tvSelectAll = tvSelectAll;
  }

  public abstract void setVisibility(@Nullable java.lang.Object visibility);

  @Nullable
  public java.lang.Object getVisibility() {
    return mVisibility;
  }

  public abstract void setItem(@Nullable java.lang.Object item);

  @Nullable
  public java.lang.Object getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentMineCollectBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentMineCollectBookBinding>inflateInternal(inflater, R.layout.fragment_mine_collect_book, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineCollectBookBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentMineCollectBookBinding>inflateInternal(inflater, R.layout.fragment_mine_collect_book, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_mine_collect_book layout; the default component maps
   * that layout id to the matching binding.
   */
  public static FragmentMineCollectBookBinding bind(@NonNull View view) {
    return (FragmentMineCollectBookBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mine_collect_book);
  }
}
