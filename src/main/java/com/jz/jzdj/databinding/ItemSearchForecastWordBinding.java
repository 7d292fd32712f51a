/*
 * Declares the views and the single bindable model of a forecast word row: a title and a subtitle
 * text view plus a nullable SearchForecastVM. Subclasses implement setItem. The static inflate and
 * bind methods resolve the item_search_forecast_word layout through the default binding component
 * and cast the result to this type.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import search.model.SearchForecastVM;

/**
 * 搜索预测项容器
 */
public abstract class ItemSearchForecastWordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView titleView;
    @Bindable
    public SearchForecastVM mItem;

    public ItemSearchForecastWordBinding(Object _bindingComponent, View _root, android.widget.TextView subtitleView,
        android.widget.TextView titleView) {
        // The third argument 0 registers no observed fields, so view updates depend on setItem
        // requesting a rebind.
        super(_bindingComponent, _root, 0);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
    public abstract void setItem(@Nullable SearchForecastVM Item);

    @Nullable
    public SearchForecastVM getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSearchForecastWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemSearchForecastWordBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.jz.dldj.R.layout.item_search_forecast_word, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchForecastWordBinding inflate(@NonNull LayoutInflater inflater) {
        return (ItemSearchForecastWordBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.jz.dldj.R.layout.item_search_forecast_word, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSearchForecastWordBinding bind(@NonNull View view) {
        return (ItemSearchForecastWordBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.jz.dldj.R.layout.item_search_forecast_word);
    }
}
