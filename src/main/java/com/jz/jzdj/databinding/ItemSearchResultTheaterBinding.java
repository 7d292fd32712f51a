/*
 * Declares the ten views of a theater search result row: root and content layouts, a plain cover
 * image, two tagged image views, an AI icon, and title, subtitle, badge and count text views.
 * There is no bindable model and no setter, so the class only holds view references. The
 * constructor stores each view it receives. The static inflate and bind methods resolve
 * item_search_result_theater with the default binding component and cast the result to this type.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * 搜索结果短剧项容器
 */
public abstract class ItemSearchResultTheaterBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView coverView;
    @NonNull
    public final com.jz.jzdj.ui.view.TagImageView posterView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView badgeView;

  @NonNull
  public final com.jz.jzdj.ui.view.TagImageView ivCover;

  @NonNull
  public final android.widget.ImageView ivAiIcon;

  @NonNull
  public final android.widget.TextView countView;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContent;


    public ItemSearchResultTheaterBinding(Object _bindingComponent, View _root,
        androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageView coverView,
        com.jz.jzdj.ui.view.TagImageView posterView, android.widget.TextView titleView,
        android.widget.TextView subtitleView, android.widget.TextView badgeView,
      com.jz.jzdj.ui.view.TagImageView ivCover,
      android.widget.ImageView ivAiIcon,
      android.widget.TextView countView,
      androidx.constraintlayout.widget.ConstraintLayout clContent) {
        // The third argument 0 registers no observed fields, which matches the absence of any
        // variable to observe.
        super(_bindingComponent, _root, 0);
    this.clContent = clContent;
    this.ivCover = ivCover;
    this.ivAiIcon = ivAiIcon;
    this.countView = countView;
        this.rootLayout = rootLayout;
        this.coverView = coverView;
        this.posterView = posterView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.badgeView = badgeView;
    }

    @NonNull
    public static ItemSearchResultTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return (ItemSearchResultTheaterBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.jz.dldj.R.layout.item_search_result_theater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchResultTheaterBinding inflate(@NonNull LayoutInflater inflater) {
        return (ItemSearchResultTheaterBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.jz.dldj.R.layout.item_search_result_theater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSearchResultTheaterBinding bind(@NonNull View view) {
        return (ItemSearchResultTheaterBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.jz.dldj.R.layout.item_search_result_theater);
    }
}
