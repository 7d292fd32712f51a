/*
 * Base binding for the VIP normal list item. It exposes the AI icon, tagged cover, title, subtitle
 * and tag views, a public bindable vipItem model, and inflate and bind factories for
 * item_theater_tablist_normal_with_vip. The constructor receives the AI icon and cover through two
 * parameter pairs, aiIcon/coverImage and ivAiIcon/ivCover, and stores each separately.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.theater.model.TabListNormal3cWithTopItemVM;

import com.jz.dldj.R;
import com.jz.jzdj.ui.view.TagImageView;

public abstract class ItemTheaterTablistNormalWithVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aiIcon;

  @NonNull
  public final TagImageView coverImage;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView tagView;

  /**
   * Public and intended to be set through setVipItem; a direct write skips any dirty marking a
   * subclass does there.
   */
  @Bindable
  public TabListNormal3cWithTopItemVM vipItem;

  @NonNull
  public final android.widget.ImageView ivAiIcon;

  @NonNull
  public final com.jz.jzdj.ui.view.TagImageView ivCover;

  public ItemTheaterTablistNormalWithVipBinding(Object _bindingComponent, View _root,
      ImageView aiIcon, TagImageView coverImage, TextView titleView,
      TextView subtitleView, TextView tagView,
      android.widget.ImageView ivAiIcon,
      com.jz.jzdj.ui.view.TagImageView ivCover) {
    // 0 local field observers, so nothing in this layout is watched for changes.
    super(_bindingComponent, _root, 0);
    this.ivAiIcon = ivAiIcon;
    this.ivCover = ivCover;
    this.aiIcon = aiIcon;
    this.coverImage = coverImage;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.tagView = tagView;
  }

  public abstract void setVipItem(@Nullable TabListNormal3cWithTopItemVM vipItem);

  @NonNull
  public static ItemTheaterTablistNormalWithVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout with the default component; with attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemTheaterTablistNormalWithVipBinding>inflateInternal(inflater, R.layout.item_theater_tablist_normal_with_vip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTheaterTablistNormalWithVipBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemTheaterTablistNormalWithVipBinding>inflateInternal(inflater, R.layout.item_theater_tablist_normal_with_vip, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTheaterTablistNormalWithVipBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from item_theater_tablist_normal_with_vip.
    return (ItemTheaterTablistNormalWithVipBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_theater_tablist_normal_with_vip);
  }
}
