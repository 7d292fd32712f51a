/*
 * Abstract binding for a rank-list tag layout whose only state is the bindable tag string. All
 * three static factories go through ViewDataBinding with the default component and this layout id,
 * and the framework returns the matching concrete subclass.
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
 * One tag chip. mTag is its only bindable variable.
 */
public abstract class RankListItemTagLayoutBinding extends ViewDataBinding {

    /**
     * Public and marked bindable, with no setter or getter declared in this class.
     */
    @Bindable
    public String mTag;

    public RankListItemTagLayoutBinding(
            Object _bindingComponent,
            View _root
    ) {
        // No observable local fields are registered.
        super(_bindingComponent, _root, 0);
    }

    /**
     * No parent is given, so the root is neither attached nor given container layout params.
     */
    @NonNull
    public static RankListItemTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return ((RankListItemTagLayoutBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.rank_list_item_tag_layout,
                null,
                false,
                DataBindingUtil.getDefaultComponent()
        ));
    }

    /**
     * Binds an existing view tree by looking up the binder for this layout id.
     */
    public static RankListItemTagLayoutBinding bind(@NonNull View view) {
        return ((RankListItemTagLayoutBinding) ViewDataBinding.bind(
                DataBindingUtil.getDefaultComponent(),
                view,
                R.layout.rank_list_item_tag_layout
        ));
    }

    /**
     * attachToRoot decides whether the tree is added to root; otherwise root only lends layout
     * params.
     */
    @NonNull
    public static RankListItemTagLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        return ((RankListItemTagLayoutBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.rank_list_item_tag_layout,
                root,
                attachToRoot,
                DataBindingUtil.getDefaultComponent()
        ));
    }

}
