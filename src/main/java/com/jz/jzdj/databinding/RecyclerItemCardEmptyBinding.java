/*
 * Abstract binding for the empty-state recycler card layout, with no views or variables of its own
 * beyond the root. Its factories pass this layout id and the default component to ViewDataBinding,
 * which creates the concrete subclass.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.dldj.R;

public abstract class RecyclerItemCardEmptyBinding extends ViewDataBinding {

    public RecyclerItemCardEmptyBinding(
            Object _bindingComponent,
            View _root
    ) {
        // Registers no observable local fields.
        super(_bindingComponent, _root, 0);
    }

    /**
     * Inflates with no parent, so the root is detached and lacks container layout params.
     */
    @NonNull
    public static RecyclerItemCardEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return ((RecyclerItemCardEmptyBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.recycler_item_card_empty,
                null,
                false,
                DataBindingUtil.getDefaultComponent()
        ));
    }

    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    public static RecyclerItemCardEmptyBinding bind(@NonNull View view) {
        return ((RecyclerItemCardEmptyBinding) ViewDataBinding.bind(
                DataBindingUtil.getDefaultComponent(),
                view,
                R.layout.recycler_item_card_empty
        ));
    }

    /**
     * root may be null; when it is non-null it supplies layout params, and attachToRoot decides
     * whether the tree is added to it.
     */
    @NonNull
    public static RecyclerItemCardEmptyBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        return ((RecyclerItemCardEmptyBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.recycler_item_card_empty,
                root,
                attachToRoot,
                DataBindingUtil.getDefaultComponent()
        ));
    }

}
