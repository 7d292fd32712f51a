/*
 * Declares the views of a hot theater row and its bindable SearchHotWordVM. The views are an AI
 * icon, a tagged cover, and time, count, title and badge text views, plus a second icon field and
 * two tag label text views. The constructor stores each view it is given, and subclasses supply
 * setHotWord. The static inflate and bind methods resolve the item_search_hot_theater layout with
 * the default binding component and cast the result to this type.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * 搜索热播项容器
 */
public abstract class ItemSearchHotTheaterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView aiIconView;
    @NonNull
    public final com.jz.jzdj.ui.view.TagImageView coverView;
    @NonNull
    public final android.widget.TextView timeView;
    @NonNull
    public final android.widget.TextView countView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView badgeView;
    /**
     * Holds the last model passed to setHotWord. It is public and has no getter in this class.
     */
    @Bindable
    public com.jz.jzdj.search.vm.SearchHotWordVM mHotWord;

  @NonNull
  public final android.widget.ImageView ivAiIcon;

  @NonNull
  public final android.widget.TextView tvTagLabel1;

  @NonNull
  public final android.widget.TextView tvTagLabel2;

    public ItemSearchHotTheaterBinding(Object _bindingComponent, View _root, android.widget.ImageView aiIconView,
        com.jz.jzdj.ui.view.TagImageView coverView, android.widget.TextView timeView, android.widget.TextView countView,
        android.widget.TextView titleView, android.widget.TextView badgeView,
      android.widget.ImageView ivAiIcon,
      android.widget.TextView tvTagLabel1,
      android.widget.TextView tvTagLabel2) {
        // The binding registers no field listeners, so changes inside the model reach the views
        // only through a new setHotWord call or an invalidation.
        super(_bindingComponent, _root, 0);
    this.ivAiIcon = ivAiIcon;
    this.tvTagLabel1 = tvTagLabel1;
    this.tvTagLabel2 = tvTagLabel2;
        this.aiIconView = aiIconView;
        this.coverView = coverView;
        this.timeView = timeView;
        this.countView = countView;
        this.titleView = titleView;
        this.badgeView = badgeView;
    }
    public abstract void setHotWord(@Nullable com.jz.jzdj.search.vm.SearchHotWordVM HotWord);

    @NonNull
    public static ItemSearchHotTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemSearchHotTheaterBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.jz.dldj.R.layout.item_search_hot_theater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchHotTheaterBinding inflate(@NonNull LayoutInflater inflater) {
        return (ItemSearchHotTheaterBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.jz.dldj.R.layout.item_search_hot_theater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSearchHotTheaterBinding bind(@NonNull View view) {
        return (ItemSearchHotTheaterBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.jz.dldj.R.layout.item_search_hot_theater);
    }
}
