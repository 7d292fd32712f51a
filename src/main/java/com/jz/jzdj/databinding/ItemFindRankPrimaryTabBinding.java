/*
 * Abstract binding type for the primary rank tab item layout. It keeps the bindable item, declares
 * an abstract setter for the concrete binding, and creates or attaches bindings through the
 * default DataBindingComponent.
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

import findrank.FindRankPrimaryTabVM;

import com.jz.dldj.R;

public abstract class ItemFindRankPrimaryTabBinding extends ViewDataBinding {
    
    @Bindable
    public FindRankPrimaryTabVM mItem;
    public ItemFindRankPrimaryTabBinding(Object _bindingComponent, View _root) {
        // Reserves one observable slot, unlike the rank-heat binding's zero, so the concrete
        // binding can watch one observable.
        super(_bindingComponent, _root, 1);
    }
    /**
     * Implemented by the concrete binding; getItem only returns what mItem holds.
     */
    public abstract void setItem(@Nullable FindRankPrimaryTabVM item);

    @Nullable
    public FindRankPrimaryTabVM getItem() {
        // Returns the stored item as it is, which is null until one is set.
        return mItem;
    }
    @NonNull
    public static ItemFindRankPrimaryTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemFindRankPrimaryTabBinding>inflateInternal(inflater, R.layout.item_find_rank_primary_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFindRankPrimaryTabBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller adds the root view itself.
        return ViewDataBinding.<ItemFindRankPrimaryTabBinding>inflateInternal(inflater, R.layout.item_find_rank_primary_tab, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFindRankPrimaryTabBinding bind(@NonNull View view) {
        return (ItemFindRankPrimaryTabBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_find_rank_primary_tab);
    }
}
