/*
 * Declares the views of a book search result row and its bindable SearchResultBookVM: the root
 * layout, a cover image, and subtitle, rating and description text views. The model field is
 * protected and read through getItem, and subclasses supply setItem. The static inflate and bind
 * methods resolve item_search_result_book with the default binding component and cast the result
 * to this type.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import search.model.SearchResultBookVM;

/**
 * 搜索结果书籍项容器
 */
public abstract class ItemSearchResultBookBinding extends ViewDataBinding {
    @Bindable
    protected SearchResultBookVM mItem;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView coverView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView ratingView;
    @NonNull
    public final android.widget.TextView descriptionView;

    public ItemSearchResultBookBinding(Object _bindingComponent, View _root,
        androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageView coverView,
        android.widget.TextView subtitleView, android.widget.TextView ratingView,
        android.widget.TextView descriptionView) {
        // No observed fields are registered, so view updates rely on setItem requesting a rebind.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.coverView = coverView;
        this.subtitleView = subtitleView;
        this.ratingView = ratingView;
        this.descriptionView = descriptionView;
    }
    public abstract void setItem(@Nullable SearchResultBookVM Item);

    @Nullable
    public SearchResultBookVM getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSearchResultBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return (ItemSearchResultBookBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.jz.dldj.R.layout.item_search_result_book, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchResultBookBinding inflate(@NonNull LayoutInflater inflater) {
        return (ItemSearchResultBookBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.jz.dldj.R.layout.item_search_result_book, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSearchResultBookBinding bind(@NonNull View view) {
        return (ItemSearchResultBookBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.jz.dldj.R.layout.item_search_result_book);
    }
}
