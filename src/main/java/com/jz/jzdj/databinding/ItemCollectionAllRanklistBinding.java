/*
 * Abstract binding for one all-rank-list collection row. It exposes the cover view and holds one
 * bindable variable, mItem, of type AllRankListCollectionItemVM. A subclass implements setItem,
 * and getItem returns the stored value. The static inflate and bind methods resolve
 * item_collection_all_ranklist through the default binding component.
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

/**
 * Binding of item_collection_all_ranklist: one collection row of the all-rank list, with its cover (ivCover, which carries the AI tag).
 */
public abstract class ItemCollectionAllRanklistBinding extends ViewDataBinding {
  /**
   * Set once from the mapped views at construction and never reassigned.
   */
  @NonNull
  public final com.jz.jzdj.ui.view.TagImageView ivCover;

  @Bindable
  protected com.jz.jzdj.theatertab.model.AllRankListCollectionItemVM mItem;

  /**
   * ivCover arrives already found by the subclass, which takes it from its mapped slots.
   */
  public ItemCollectionAllRanklistBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jz.jzdj.ui.view.TagImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
  }

  /**
   * A null item is allowed. How it is stored and when views refresh is left to the subclass.
   */
  public abstract void setItem(@Nullable com.jz.jzdj.theatertab.model.AllRankListCollectionItemVM item);

  @Nullable
  public com.jz.jzdj.theatertab.model.AllRankListCollectionItemVM getItem() {
    // Returns null until setItem has been called.
    return mItem;
  }

  @NonNull
  public static ItemCollectionAllRanklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ItemCollectionAllRanklistBinding>inflateInternal(inflater, R.layout.item_collection_all_ranklist, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCollectionAllRanklistBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemCollectionAllRanklistBinding>inflateInternal(inflater, R.layout.item_collection_all_ranklist, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCollectionAllRanklistBinding bind(@NonNull View view) {
    // Looks up the binding for an existing view by this layout id and casts it to this type.
    return (ItemCollectionAllRanklistBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_collection_all_ranklist);
  }
}
