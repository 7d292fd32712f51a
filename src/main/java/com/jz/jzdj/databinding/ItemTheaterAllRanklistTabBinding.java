/*
 * Abstract binding for the tab variant of an all-rank-list theater row. It exposes the cover, rank
 * badge, rank text, rank container, title, description and tag container views as public final
 * fields, plus a TagImageView cover. It holds one bindable tab-item view model, set through the
 * abstract setTabItem. Static helpers inflate or bind item_theater_all_ranklist_tab through the
 * default binding component and cast the result to this type.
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

public abstract class ItemTheaterAllRanklistTabBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView coverImage;

  @NonNull
  public final android.widget.TextView descText;

  @NonNull
  public final android.widget.ImageView rankBgImage;

  @NonNull
  public final android.widget.LinearLayout rankContainer;

  @NonNull
  public final android.widget.TextView rankText;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat tagContainer;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final com.jz.jzdj.ui.view.TagImageView ivCover;

  /**
   * Backing field for the tab item. No getter is declared, so subclasses read it directly.
   */
  @Bindable
  protected com.jz.jzdj.theatertab.model.AllRankListTheaterItemVM mTabItem;


  public ItemTheaterAllRanklistTabBinding(Object _bindingComponent, View _root,
      android.widget.ImageView coverImage,
      android.widget.TextView descText,
      android.widget.ImageView rankBgImage,
      android.widget.LinearLayout rankContainer,
      android.widget.TextView rankText,
      androidx.appcompat.widget.LinearLayoutCompat tagContainer,
      android.widget.TextView titleText,
      com.jz.jzdj.ui.view.TagImageView ivCover) {
    // Zero observable field slots are registered, so a change inside the tab-item model does not
    // trigger a rebind by itself.
    super(_bindingComponent, _root, 0);
    this.coverImage = coverImage;
    this.descText = descText;
    this.rankBgImage = rankBgImage;
    this.rankContainer = rankContainer;
    this.rankText = rankText;
    this.tagContainer = tagContainer;
    this.titleText = titleText;
    this.ivCover = ivCover;
  }

  /**
   * Abstract, so the concrete binding chooses whether setting the tab item also marks the row
   * dirty and requests a rebind.
   */
  public abstract void setTabItem(@Nullable com.jz.jzdj.theatertab.model.AllRankListTheaterItemVM TabItem);

  @NonNull
  public static ItemTheaterAllRanklistTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params. attachToRoot decides whether the row is also added to root.
    return ViewDataBinding.<ItemTheaterAllRanklistTabBinding>inflateInternal(inflater, R.layout.item_theater_all_ranklist_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTheaterAllRanklistTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned row itself.
    return ViewDataBinding.<ItemTheaterAllRanklistTabBinding>inflateInternal(inflater, R.layout.item_theater_all_ranklist_tab, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTheaterAllRanklistTabBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from item_theater_all_ranklist_tab.
    return (ItemTheaterAllRanklistTabBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_theater_all_ranklist_tab);
  }
}
