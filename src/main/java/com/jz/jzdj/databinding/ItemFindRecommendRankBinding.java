/*
 * Declares the recommend-rank item binding: seven named child views taken from the layout, a
 * bindable AllRankListTheaterItemVM and an abstract setItem. It also provides static factories for
 * item_find_recommend_rank.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.dldj.R;
import com.jz.jzdj.theatertab.model.AllRankListTheaterItemVM;
import com.jz.jzdj.ui.view.TagImageView;

public abstract class ItemFindRecommendRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rankImage;

  @NonNull
  public final TagImageView tagImage;

  /**
   * Filled from the item's countDescVms through bindItems with item_find_rank_heat, and hidden
   * when that list is null or empty.
   */
  @NonNull
  public final LinearLayout heatLayout;

  /**
   * Receives one item_find_rank_tag row per tag through bindItems, and is hidden when the tag list
   * is null or empty.
   */
  @NonNull
  public final LinearLayoutCompat tagLayout;

  @NonNull
  public final TextView rankNumberText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView titleText;

  @Bindable
  public AllRankListTheaterItemVM item;

  /**
   * Parameter order differs from field order: heatLayout and the three TextViews come before
   * tagLayout and tagImage. The implementation passes views from its bindings array by position,
   * so any reordering here must be matched there. Zero observed local fields, because the item is
   * not watched.
   */
  public ItemFindRecommendRankBinding(View _root, ImageView rankImage, LinearLayout heatLayout,
      TextView rankNumberText, TextView countText, TextView titleText, LinearLayoutCompat tagLayout,
      TagImageView tagImage, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.rankImage = rankImage;
    this.tagImage = tagImage;
    this.heatLayout = heatLayout;
    this.tagLayout = tagLayout;
    this.rankNumberText = rankNumberText;
    this.countText = countText;
    this.titleText = titleText;
  }

  /**
   * The implementation stores the item, marks it dirty and requests a rebind. setVariable with id
   * 21 routes here.
   */
  public abstract void setItem(@Nullable AllRankListTheaterItemVM item);

  public static ItemFindRecommendRankBinding bind(@NonNull View view) {
    return (ItemFindRecommendRankBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_find_recommend_rank);
  }

  @NonNull
  public static ItemFindRecommendRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return (ItemFindRecommendRankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_find_recommend_rank, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFindRecommendRankBinding inflate(@NonNull LayoutInflater inflater) {
    return (ItemFindRecommendRankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_find_recommend_rank, null, false, DataBindingUtil.getDefaultComponent());
  }
}
