/*
 * Abstract binding type for the rank-heat item layout. It holds the bindable item and creates or
 * attaches bindings through the default DataBindingComponent, while its implementation class reads
 * the item and writes the views.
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

import app.theater.model.AllRankListCountDescVM;

import com.jz.dldj.R;

public abstract class ItemFindRankHeatBinding extends ViewDataBinding {
    
    /**
     * Set through setVariable in the implementation; no setter or getter is declared here.
     */
    @Bindable
    public AllRankListCountDescVM mItem;
    public ItemFindRankHeatBinding(Object _bindingComponent, View _root) {
        // Zero observable slots are reserved, so no field of the item is watched for changes.
        super(_bindingComponent, _root, 0);
    }
    @NonNull
    public static ItemFindRankHeatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemFindRankHeatBinding>inflateInternal(inflater, R.layout.item_find_rank_heat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFindRankHeatBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument inflate, with no parent and no attaching.
        return ViewDataBinding.<ItemFindRankHeatBinding>inflateInternal(inflater, R.layout.item_find_rank_heat, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFindRankHeatBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from item_find_rank_heat instead of inflating a new
        // one.
        return (ItemFindRankHeatBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_find_rank_heat);
    }
}
