/*
 * Abstract data-binding class for the item_ranklist_search_home layout. It holds the cover image,
 * badge image and container views plus a bindable SearchRankListVM. Its static inflate and bind
 * factories return the generated implementation through the default binding component.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.dldj.R;

import search.model.SearchRankListVM;

public abstract class ItemRanklistSearchHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final LinearLayout llContainer;

  @Bindable
  public SearchRankListVM mItem;

  public ItemRanklistSearchHomeBinding(Object _bindingComponent, View _root, ImageView ivCover, ImageView ivBadge,
      LinearLayout llContainer) {
    // Registers 0 local observable fields, so no nested observable is tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.ivCover = ivCover;
    this.ivBadge = ivBadge;
    this.llContainer = llContainer;
  }

  /**
   * The implementation stores the item, marks it dirty and requests a rebind.
   */
  public abstract void setItem(@Nullable SearchRankListVM Item);


  @Nullable

  public SearchRankListVM getItem() {

      return mItem;

  }

  @NonNull
  public static ItemRanklistSearchHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the layout into root, attaching only when attachToRoot is true; root may be null.
    return (ItemRanklistSearchHomeBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_ranklist_search_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRanklistSearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to add the root view.
    return (ItemRanklistSearchHomeBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_ranklist_search_home, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_ranklist_search_home instead of inflating a new one.
   */
  public static ItemRanklistSearchHomeBinding bind(@NonNull View view) {
    return (ItemRanklistSearchHomeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_ranklist_search_home);
  }
}
