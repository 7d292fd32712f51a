/*
 * Base binding for the normal theater list item. It exposes the cover, AI icon, name, rank, label
 * and subtitle views, keeps the theater item model behind a getter, and offers inflate and bind
 * factories for item_theater_tablist_normal_theater. The constructor takes the AI icon and cover
 * twice, as aiIcon/coverImage and as ivAiIcon/ivCover; the subclass passes the same slots for
 * both, so each pair references one view.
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

import app.theater.model.TabListNormalTheaterItemVM;

import com.jz.dldj.R;
import com.jz.jzdj.ui.view.TagImageView;

public abstract class ItemTheaterTablistNormalTheaterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aiIcon;

  @NonNull
  public final TagImageView coverImage;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView rankView;

  @NonNull
  public final TextView nameView;

  /**
   * Protected, so other code reads it through getTheaterItem and changes it only through
   * setTheaterItem, which marks the binding dirty.
   */
  @Bindable
  protected TabListNormalTheaterItemVM mTheaterItem;

  @NonNull
  public final android.widget.ImageView ivAiIcon;

  @NonNull
  public final com.jz.jzdj.ui.view.TagImageView ivCover;

  public ItemTheaterTablistNormalTheaterBinding(Object _bindingComponent, View _root,
      ImageView aiIcon, TagImageView coverImage, TextView subtitleView,
      TextView labelView, TextView rankView, TextView nameView,
      android.widget.ImageView ivAiIcon,
      com.jz.jzdj.ui.view.TagImageView ivCover) {
    // 0 local field observers: nothing in this layout is observed for changes.
    super(_bindingComponent, _root, 0);
    this.ivAiIcon = ivAiIcon;
    this.ivCover = ivCover;
    this.aiIcon = aiIcon;
    this.coverImage = coverImage;
    this.subtitleView = subtitleView;
    this.labelView = labelView;
    this.rankView = rankView;
    this.nameView = nameView;
  }

  public abstract void setTheaterItem(@Nullable TabListNormalTheaterItemVM theaterItem);

  @Nullable
  public TabListNormalTheaterItemVM getTheaterItem() {
    // Returns the last item set, or null before any item has been set.
    return mTheaterItem;
  }

  @NonNull
  public static ItemTheaterTablistNormalTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout with the default component; attachToRoot decides whether the view is
    // added to root.
    return ViewDataBinding.<ItemTheaterTablistNormalTheaterBinding>inflateInternal(inflater, R.layout.item_theater_tablist_normal_theater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTheaterTablistNormalTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemTheaterTablistNormalTheaterBinding>inflateInternal(inflater, R.layout.item_theater_tablist_normal_theater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTheaterTablistNormalTheaterBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout rather than inflating one.
    return (ItemTheaterTablistNormalTheaterBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_theater_tablist_normal_theater);
  }
}
