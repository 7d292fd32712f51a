/*
 * Declares the view references and the inflate and bind entry points for the fragment_find_ranking
 * layout, leaving setViewModel to the concrete subclass. The inflate overloads and bind go through
 * ViewDataBinding with the default component and cast the result to this type. The constructor
 * only stores the views, and the bound AllRankListState is kept in mViewModel for the subclass to
 * read.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.theater.model.AllRankListState;

import com.google.android.material.appbar.AppBarLayout;
import com.jz.dldj.R;
import com.jz.jzdj.theatertab.widget.DisallowInterceptHorizontalRecyclerView;
import com.jz.jzdj.ui.view.RankTitleGradientTextView;
import com.jz.jzdj.ui.view.statusview.StatusView;

public abstract class FragmentFindRankingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clAppBarContent;

  @NonNull
  public final DisallowInterceptHorizontalRecyclerView rvPrimaryTabs;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView tvRankRule;

  @NonNull
  public final RankTitleGradientTextView tvTitle;

  @NonNull
  public final View viewTop;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Read by the subclass in executeBindings; the subclass's setViewModel also sets the dirty flags
   * and requests a rebind.
   */
  @Bindable
  public AllRankListState mViewModel;

  public FragmentFindRankingBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar, ConstraintLayout clAppBarContent,
      DisallowInterceptHorizontalRecyclerView rvPrimaryTabs, StatusView statusView,
      TextView tvRankRule, RankTitleGradientTextView tvTitle, View viewTop, ViewPager2 viewPager) {
    // 2 reserves two observer slots, which the subclass fills with the titleText and progress
    // LiveData.
    super(_bindingComponent, _root, 2);
    this.appBar = appBar;
    this.clAppBarContent = clAppBarContent;
    this.rvPrimaryTabs = rvPrimaryTabs;
    this.statusView = statusView;
    this.tvRankRule = tvRankRule;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable AllRankListState viewModel);

  @Nullable
  public AllRankListState getViewModel() {
    // Returns the last model passed to setViewModel, or null before any.
    return mViewModel;
  }

  @NonNull
  public static FragmentFindRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return (FragmentFindRankingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_find_ranking,
        root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFindRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated detached, with no parent layout parameters.
    return (FragmentFindRankingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_find_ranking,
        null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFindRankingBinding bind(@NonNull View view) {
    // Binds to a view already inflated from fragment_find_ranking instead of inflating a new one.
    return (FragmentFindRankingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.fragment_find_ranking);
  }
}
