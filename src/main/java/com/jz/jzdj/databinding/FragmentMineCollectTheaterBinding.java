/*
 * Declares the binding for fragment_mine_collect_theater. It holds seven views found by id and has
 * no bindable variables. Callers obtain an instance through the static inflate or bind methods,
 * which go through ViewDataBinding with DataBindingUtil's default component. The constructor only
 * stores the views that a subclass has already located.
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

public abstract class FragmentMineCollectTheaterBinding extends ViewDataBinding {
  /**
   * There are two separate RecyclerView fields, recyclerView and rvCollectList, each tied to its
   * own id.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCollectList;

  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusview;

  @NonNull
  public final android.widget.TextView tvDelete;

  @NonNull
  public final android.widget.TextView tvSelectAll;

  /**
   * It is the last constructor parameter, although it is declared after the text views.
   */
  @NonNull
  public final android.widget.LinearLayout editBar;


  /**
   * Takes the views in this parameter order; a subclass must pass each view in its matching
   * position, whatever order its lookup table uses.
   */
  public FragmentMineCollectTheaterBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvCollectList, com.jz.jzdj.ui.view.statusview.StatusView statusview, android.widget.TextView tvDelete, android.widget.TextView tvSelectAll, android.widget.LinearLayout editBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvCollectList = rvCollectList;
    this.statusview = statusview;
    this.tvDelete = tvDelete;
    this.tvSelectAll = tvSelectAll;
    this.editBar = editBar;
  }

  @NonNull
  public static FragmentMineCollectTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentMineCollectTheaterBinding>inflateInternal(inflater, R.layout.fragment_mine_collect_theater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineCollectTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentMineCollectTheaterBinding>inflateInternal(inflater, R.layout.fragment_mine_collect_theater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of this layout; the default component maps the layout id to the
   * matching binding.
   */
  public static FragmentMineCollectTheaterBinding bind(@NonNull View view) {
    return (FragmentMineCollectTheaterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mine_collect_theater);
  }
}
