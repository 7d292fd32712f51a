/*
 * Gives the rank list item layout a typed handle: four final view references, a bindable
 * RankItemVm, and static bind and inflate factories keyed to rank_list_item_layout. The base class
 * is told to observe zero fields.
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
import com.jz.jzdj.ui.activity.rank.model.RankItemVm;
import com.jz.jzdj.ui.view.TagImageView;

public abstract class RankListItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat container;

    @NonNull
    public final TagImageView ivCover;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView descTxt;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleTxt;

    /**
     * The rank item variable. Assigning it here bypasses any dirty-flag handling the subclass
     * does.
     */
    @Bindable
    public RankItemVm mRankItem;

    /**
     * Parameters run ivCover, container, descTxt, titleTxt, which differs from the field
     * declaration order. Callers must pass views in this order.
     */
    public RankListItemLayoutBinding(Object _bindingComponent, View _root
        , TagImageView ivCover
        , androidx.appcompat.widget.LinearLayoutCompat container
        , androidx.appcompat.widget.AppCompatTextView descTxt
        , androidx.appcompat.widget.AppCompatTextView titleTxt
    ) {
        // Zero observed fields: no LiveData or observable in the item is watched through this
        // base.
        super(_bindingComponent, _root, 0);
        this.ivCover = ivCover;
        this.container = container;
        this.descTxt = descTxt;
        this.titleTxt = titleTxt;
    }

    public static RankListItemLayoutBinding bind(@NonNull View view) {
        // Wraps an inflated view. The cast assumes the default component maps this layout to this
        // type.
        return (RankListItemLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rank_list_item_layout);
    }

    @NonNull
    public static RankListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches to root only when attachToRoot is true.
        return (RankListItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rank_list_item_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RankListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so no parent layout params apply.
        return (RankListItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rank_list_item_layout, null, false, DataBindingUtil.getDefaultComponent());
    }
}
