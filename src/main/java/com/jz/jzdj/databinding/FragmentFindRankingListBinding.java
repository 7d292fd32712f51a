/*
 * Declares the views and entry points for the fragment_find_ranking_list layout, with setters for
 * a ranking model and a list model left to the concrete subclass. The inflate overloads and bind
 * go through ViewDataBinding with the default component. The constructor passes 0 observer slots,
 * since the subclass registers no LiveData.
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

import app.theater.model.AllRankListState;
import app.theater.model.AllRankListSubListPageVM;

import com.jz.dldj.R;
import com.jz.jzdj.theatertab.widget.DisallowInterceptHorizontalScrollView;
import com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentFindRankingListBinding extends ViewDataBinding {
  @NonNull
  public final DisallowInterceptHorizontalScrollView horizontalScroll;

  @NonNull
  public final DirectionPreferenceRecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Read by the subclass in executeBindings; the subclass's setListViewModel sets it along with
   * the dirty flag.
   */
  @Bindable
  public AllRankListSubListPageVM mListViewModel;

  public FragmentFindRankingListBinding(Object _bindingComponent, View _root,
      DisallowInterceptHorizontalScrollView horizontalScroll,
      DirectionPreferenceRecyclerView rv, SmartRefreshLayout srl) {
    super(_bindingComponent, _root, 0);
    this.horizontalScroll = horizontalScroll;
    this.rv = rv;
    this.srl = srl;
  }

  public abstract void setRankingViewModel(@Nullable AllRankListState rankingViewModel);

  public abstract void setListViewModel(@Nullable AllRankListSubListPageVM listViewModel);

  @NonNull
  public static FragmentFindRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters.
    return (FragmentFindRankingListBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_find_ranking_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFindRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached, with no parent.
    return (FragmentFindRankingListBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_find_ranking_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFindRankingListBinding bind(@NonNull View view) {
    // Binds to a view already inflated from fragment_find_ranking_list.
    return (FragmentFindRankingListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.fragment_find_ranking_list);
  }
}
