/*
 * Holds the view references of the item_theater_tablist_staggered_theater layout together with a
 * bindable item of any type, and creates bindings through the static inflate and bind methods. The
 * subclass's setItem stores the item in mItem, and getItem reads it back. The views, including a
 * SmartRefreshLayout, are final fields set once in the constructor.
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

public abstract class ItemTheaterTablistStaggeredTheaterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAiIcon;

  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView tvRanklist;

  /**
   * Typed as Object, so any value can be stored; the shown subclass only reads it when it is a
   * TabListStaggeredTheaterItemVM.
   */
  @Bindable
  protected java.lang.Object mItem;


  public ItemTheaterTablistStaggeredTheaterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAiIcon, android.widget.ImageView ivCover, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.TextView tvRanklist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAiIcon = ivAiIcon;
    this.ivCover = ivCover;
    this.refreshLayout = refreshLayout;
    this.tvRanklist = tvRanklist;
  }

  /**
   * The shown implementation stores the item, marks it dirty, notifies listeners and schedules a
   * rebind.
   */
  public abstract void setItem(@Nullable java.lang.Object item);

  @Nullable
  public java.lang.Object getItem() {
    // Returns whatever was last passed to setItem, or null before any call.
    return mItem;
  }

  @NonNull
  public static ItemTheaterTablistStaggeredTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemTheaterTablistStaggeredTheaterBinding>inflateInternal(inflater, R.layout.item_theater_tablist_staggered_theater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTheaterTablistStaggeredTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemTheaterTablistStaggeredTheaterBinding>inflateInternal(inflater, R.layout.item_theater_tablist_staggered_theater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTheaterTablistStaggeredTheaterBinding bind(@NonNull View view) {
    return (ItemTheaterTablistStaggeredTheaterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_theater_tablist_staggered_theater);
  }
}
