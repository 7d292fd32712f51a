/*
 * Declares the views and page model of the activity_rank_list layout, and builds the binding by
 * inflation or by attaching to an existing view, in each case through ViewDataBinding with the
 * default component. Unlike the other bindings here, it holds a model, mViewModel of type
 * RankListPageVm, and registers two observable field slots with the base class.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.dldj.R;
import com.jz.jzdj.ui.activity.rank.model.RankListPageVm;
import com.jz.jzdj.ui.view.statusview.StatusView;

public abstract class ActivityRankListBinding extends ViewDataBinding {
  @NonNull
  public final View bgView;

  @NonNull
  public final AppCompatImageView backButton;

  @Bindable
  public RankListPageVm mViewModel;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final StatusView statusView;

  /**
   * bgView and rvList carry binding expressions. backButton and statusView are only located
   * by id.
   */
  public ActivityRankListBinding(Object _bindingComponent, View _root,
      View bgView, AppCompatImageView backButton, RecyclerView rvList, StatusView statusView) {
    // two observed LiveData fields: the model's title and list
    super(_bindingComponent, _root, 2);
    this.bgView = bgView;
    this.backButton = backButton;
    this.rvList = rvList;
    this.statusView = statusView;
  }

  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityRankListBinding>inflateInternal(inflater, R.layout.activity_rank_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false only lends root's layout params to the inflated view.
    return ViewDataBinding.<ActivityRankListBinding>inflateInternal(inflater, R.layout.activity_rank_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRankListBinding bind(@NonNull View view) {
    return (ActivityRankListBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_rank_list);
  }
}
