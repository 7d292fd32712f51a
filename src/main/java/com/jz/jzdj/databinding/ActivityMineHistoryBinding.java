/*
 * Abstract binding for the activity_mine_history layout, holding twenty-one final view references
 * and no bindable variables. The concrete subclass looks up each view by id and hands it to the
 * constructor by position. The static inflate and bind methods go through ViewDataBinding with the
 * default component. Several fields are typed only as View, so their layout-specific type is not
 * exposed through this class.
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

public abstract class ActivityMineHistoryBinding extends ViewDataBinding {
  /**
   * Typed as plain View, like bottomBar, checkBtn, toolbarBack, topBg and emptyLayout. Code that
   * needs a narrower type must cast.
   */
  @NonNull
  public final android.view.View actionBtn;

  @NonNull
  public final android.view.View bottomBar;

  @NonNull
  public final android.view.View checkBtn;

  @NonNull
  public final android.widget.TextView editBtn;

  @NonNull
  public final android.widget.ImageView playImg;

  /**
   * A PageRefreshLayout rather than a plain container; this binding only stores it and configures
   * nothing on it.
   */
  @NonNull
  public final com.drake.brv.PageRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHistoryList;

  @NonNull
  public final android.widget.TextView selectAllBtn;

  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusView;

  @NonNull
  public final android.widget.TextView titleContainer;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.view.View toolbarBack;

  @NonNull
  public final android.view.View topBg;

  @NonNull
  public final android.widget.TextView tvDelete;

  @NonNull
  public final android.widget.TextView tvHasUpdate;

  @NonNull
  public final android.widget.TextView tvLookNum;

  @NonNull
  public final android.widget.TextView tvNum;

  @NonNull
  public final android.widget.TextView tvPlay;

  @NonNull
  public final android.widget.TextView tvSelectAll;

  @NonNull
  public final android.widget.TextView tvTitle;


  /**
   * Declared after the other fields and passed as the last constructor argument, matching slot 21
   * in the subclass mapping.
   */
  @NonNull
  public final android.view.View emptyLayout;

  /**
   * Takes twenty-one views in a fixed order, and the subclass passes bindings[1] through
   * bindings[21] in this same sequence. Adding a view means extending this list, the field list
   * and the subclass's id table together. Because many arguments share the TextView type, a
   * swapped pair would compile and quietly bind the wrong view.
   */
  public ActivityMineHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View actionBtn, android.view.View bottomBar, android.view.View checkBtn, android.widget.TextView editBtn, android.widget.ImageView playImg, com.drake.brv.PageRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvHistoryList, android.widget.TextView selectAllBtn, com.jz.jzdj.ui.view.statusview.StatusView statusView, android.widget.TextView titleContainer, android.widget.TextView titleText, android.view.View toolbarBack, android.view.View topBg, android.widget.TextView tvDelete, android.widget.TextView tvHasUpdate, android.widget.TextView tvLookNum, android.widget.TextView tvNum, android.widget.TextView tvPlay, android.widget.TextView tvSelectAll, android.widget.TextView tvTitle,
      android.view.View emptyLayout) {
    // The subclass passes 0 here, so no observable fields are registered for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.bottomBar = bottomBar;
    this.checkBtn = checkBtn;
    this.editBtn = editBtn;
    this.playImg = playImg;
    this.refreshLayout = refreshLayout;
    this.rvHistoryList = rvHistoryList;
    this.selectAllBtn = selectAllBtn;
    this.statusView = statusView;
    this.titleContainer = titleContainer;
    this.titleText = titleText;
    this.toolbarBack = toolbarBack;
    this.topBg = topBg;
    this.tvDelete = tvDelete;
    this.tvHasUpdate = tvHasUpdate;
    this.tvLookNum = tvLookNum;
    this.tvNum = tvNum;
    this.tvPlay = tvPlay;
    this.tvSelectAll = tvSelectAll;
    this.tvTitle = tvTitle;
    this.emptyLayout = emptyLayout;
  }

  @NonNull
  public static ActivityMineHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to the parent. With false, the parent
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityMineHistoryBinding>inflateInternal(inflater, R.layout.activity_mine_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout parameters declared on the layout's root element are not applied.
    return ViewDataBinding.<ActivityMineHistoryBinding>inflateInternal(inflater, R.layout.activity_mine_history, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMineHistoryBinding bind(@NonNull View view) {
    // Expects a view inflated from this layout, because the result is cast to this binding type.
    return (ActivityMineHistoryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_mine_history);
  }
}
