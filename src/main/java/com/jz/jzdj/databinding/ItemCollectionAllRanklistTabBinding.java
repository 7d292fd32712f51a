/*
 * Abstract binding for the tab variant of the all-rank-list collection layout. It has the same
 * single cover view as the row binding, but its AllRankListCollectionItemVM variable is named tab.
 * A subclass implements setTab, and getTab returns the last stored value or null. inflate and bind
 * go through ViewDataBinding with the default component and item_collection_all_ranklist_tab.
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

public abstract class ItemCollectionAllRanklistTabBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from a view the subclass has already found.
   */
  @NonNull
  public final com.jz.jzdj.ui.view.TagImageView ivCover;

  @Bindable
  protected com.jz.jzdj.theatertab.model.AllRankListCollectionItemVM mTab;

  public ItemCollectionAllRanklistTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.jz.jzdj.ui.view.TagImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
  }

  /**
   * A null tab is allowed; the subclass decides how it is stored and rebound.
   */
  public abstract void setTab(@Nullable com.jz.jzdj.theatertab.model.AllRankListCollectionItemVM tab);

  @Nullable
  public com.jz.jzdj.theatertab.model.AllRankListCollectionItemVM getTab() {
    // Returns null until setTab has been called.
    return mTab;
  }

  @NonNull
  public static ItemCollectionAllRanklistTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ItemCollectionAllRanklistTabBinding>inflateInternal(inflater, R.layout.item_collection_all_ranklist_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCollectionAllRanklistTabBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemCollectionAllRanklistTabBinding>inflateInternal(inflater, R.layout.item_collection_all_ranklist_tab, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCollectionAllRanklistTabBinding bind(@NonNull View view) {
    // Looks up the binding for an existing view by this layout id and casts it to this type.
    return (ItemCollectionAllRanklistTabBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_collection_all_ranklist_tab);
  }
}
