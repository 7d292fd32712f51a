/*
 * Binds the fragment_all_rank_list_common layout, exposing a SmartRefreshLayout and a RecyclerView
 * and holding two variables: an AllRankListState as navigator and an untyped page object. Callers
 * set both through the abstract setters, which the subclass implements, and read them back through
 * the getters. Instances come from inflate, or from bind on a tree already inflated from this
 * layout.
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
import app.theater.model.AllRankListState;
import com.jz.dldj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAllRankListCommonBinding extends ViewDataBinding {
  /**
   * The refresh container; any refresh or load-more handling is wired by the caller.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Null until setNavigator is called.
   */
  @Bindable
  protected AllRankListState mNavigator;

  /**
   * Kept as Object, so readers of getPageVm must cast it to the type they expect.
   */
  @Bindable
  protected Object mPageVm;

  /**
   * Stores the two views in the fields of the same names.
   */
  public FragmentAllRankListCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  /**
   * Subclasses store the state and schedule a rebind.
   */
  public abstract void setNavigator(@Nullable AllRankListState navigator);

  @Nullable
  public AllRankListState getNavigator() {
    return mNavigator;
  }

  // The page state (app.theater.model.AllRankListSubListPageVM); held untyped so the binding
  // builds without the rank list page classes.
  public abstract void setPageVm(@Nullable Object pageVm);

  @Nullable
  public Object getPageVm() {
    return mPageVm;
  }

  @NonNull
  public static FragmentAllRankListCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The tree is added to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<FragmentAllRankListCommonBinding>inflateInternal(inflater, R.layout.fragment_all_rank_list_common, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAllRankListCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentAllRankListCommonBinding>inflateInternal(inflater, R.layout.fragment_all_rank_list_common, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAllRankListCommonBinding bind(@NonNull View view) {
    // Attaches to a view inflated from fragment_all_rank_list_common.
    return (FragmentAllRankListCommonBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_all_rank_list_common);
  }
}
