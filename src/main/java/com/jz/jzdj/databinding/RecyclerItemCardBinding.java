/*
 * Abstract binding for a card item in a recycler list, exposing the root linear layout and a
 * bindable SimpleBank. The bank is written through an abstract setter that a concrete subclass
 * supplies, and it is read back through getBank. The static factories inflate or bind this layout
 * with the default component and return that subclass.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.dldj.R;
import com.jz.jzdj.data.response.member.SimpleBank;

public abstract class RecyclerItemCardBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Holds whatever setBank last stored; it is null until then.
     */
    @Bindable
    public SimpleBank mBank;

    public RecyclerItemCardBinding(
            Object _bindingComponent,
            View _root,
            LinearLayout rootLayout
    ) {
        // Zero observable local fields are registered.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }

    /**
     * Implemented by the concrete binding; null is allowed.
     */
    public abstract void setBank(@Nullable SimpleBank bank);

    @Nullable
    public SimpleBank getBank() {
        // Returns the field directly, so it is null before any setBank call.
        return mBank;
    }

    /**
     * Parentless inflation: the root gets no container layout params and is not attached.
     */
    @NonNull
    public static RecyclerItemCardBinding inflate(@NonNull LayoutInflater inflater) {
        return ((RecyclerItemCardBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.recycler_item_card,
                null,
                false,
                DataBindingUtil.getDefaultComponent()
        ));
    }

    public static RecyclerItemCardBinding bind(@NonNull View view) {
        return ((RecyclerItemCardBinding) ViewDataBinding.bind(
                DataBindingUtil.getDefaultComponent(),
                view,
                R.layout.recycler_item_card
        ));
    }

    /**
     * With attachToRoot true the tree is added to root; with false, root is used only for layout
     * params.
     */
    @NonNull
    public static RecyclerItemCardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        return ((RecyclerItemCardBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.recycler_item_card,
                root,
                attachToRoot,
                DataBindingUtil.getDefaultComponent()
        ));
    }

}
