/*
 * Declares the data-binding contract for a collect list layout: a PageRefreshLayout, a
 * RecyclerView, a StatusView and two text actions, plus one item variable. The static inflate and
 * bind methods go through ViewDataBinding with the default component. They return the generated
 * implementation for layout_mine_book_collect_item. Each view is a final field set once in the
 * constructor.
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

public abstract class LayoutMineBookCollectItemBinding extends ViewDataBinding {
  @NonNull
  public final com.drake.brv.PageRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCollectList;

  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusview;

  @NonNull
  public final android.widget.TextView tvDelete;

  @NonNull
  public final android.widget.TextView tvSelectAll;

  /**
   * Stored as an untyped Object; in the implementation, setting it requests no rebind and no view
   * reads it.
   */
  @Bindable
  protected java.lang.Object mItem;


  public LayoutMineBookCollectItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.drake.brv.PageRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvCollectList, com.jz.jzdj.ui.view.statusview.StatusView statusview, android.widget.TextView tvDelete, android.widget.TextView tvSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvCollectList = rvCollectList;
    this.statusview = statusview;
    this.tvDelete = tvDelete;
    this.tvSelectAll = tvSelectAll;
  }

  public abstract void setItem(@Nullable java.lang.Object item);

  @Nullable
  public java.lang.Object getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutMineBookCollectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root; when root is given it also supplies the layout
    // params.
    return ViewDataBinding.<LayoutMineBookCollectItemBinding>inflateInternal(inflater, R.layout.layout_mine_book_collect_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMineBookCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutMineBookCollectItemBinding>inflateInternal(inflater, R.layout.layout_mine_book_collect_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutMineBookCollectItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (LayoutMineBookCollectItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_mine_book_collect_item);
  }
}
