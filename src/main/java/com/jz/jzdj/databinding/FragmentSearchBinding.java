/*
 * Holds typed references to the views of fragment_search and offers inflate and bind entry points
 * that all use the default binding component. The layout has no variables, so nothing here is
 * observed or rebound.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.dldj.R;
import com.jz.jzdj.ui.view.androidtagview.TagContainerLayout;

/**
 * View holder for fragment_search: the history section (clKeyword) with its text and tags, the hot
 * title, grid and linear hot lists, the more-hot text and a loading overlay with its image.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loadingBone;

  @NonNull
  public final ConstraintLayout loading;

  @NonNull
  public final RecyclerView rvHotGrid;

  @NonNull
  public final RecyclerView rvHotLinear;

  @NonNull
  public final TagContainerLayout tagContainer;

  @NonNull
  public final TextView historyText;

  @NonNull
  public final TextView tvMoreHot;

  @NonNull
  public final TextView hotName;

  @NonNull
  public final ConstraintLayout clKeyword;

  public FragmentSearchBinding(Object _bindingComponent, View _root,
      ImageView loadingBone, ConstraintLayout loading, RecyclerView rvHotGrid,
      RecyclerView rvHotLinear, TagContainerLayout tagContainer, TextView historyText,
      TextView tvMoreHot, TextView hotName, ConstraintLayout clKeyword) {
    // Assigns the nine views in parameter order; the implementation class passes them from its
    // slot array, so this order must match its casts.
    super(_bindingComponent, _root, 0);
    this.loadingBone = loadingBone;
    this.loading = loading;
    this.rvHotGrid = rvHotGrid;
    this.rvHotLinear = rvHotLinear;
    this.tagContainer = tagContainer;
    this.historyText = historyText;
    this.tvMoreHot = tvMoreHot;
    this.hotName = hotName;
    this.clKeyword = clKeyword;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root, and the binding for the inflated layout is
    // still returned.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, so a parent's layout params are not applied.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes a view already inflated from fragment_search and returns its binding; the cast relies on
   * that layout id.
   */
  public static FragmentSearchBinding bind(@NonNull View view) {
    return (FragmentSearchBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_search);
  }
}
