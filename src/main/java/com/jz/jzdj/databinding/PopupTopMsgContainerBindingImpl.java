/*
 * Binds the top-message popup container layout, which exposes one card view and has no variables.
 * The public constructor maps the inflated tree into a two-slot array and hands slot 1 to the
 * parent binding as the card. It then marks everything dirty. executeBindings only clears the
 * dirty flags, so a rebind changes no views.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.dldj.R;

public class PopupTopMsgContainerBindingImpl extends PopupTopMsgContainerBinding {

    /**
     * Maps the card's view id to array slot 1; slot 0 is kept for the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_top_msg, 1);
    }

    /**
     * Starts at -1, with all bits set, but invalidateAll in the constructor resets it to 1 at
     * once.
     */
    public long mDirtyFlags = -1L;

    public PopupTopMsgContainerBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // The size 2 covers the root at index 0 and the one mapped id at index 1.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 2, null, sViewsWithIds)
        );
    }

    private PopupTopMsgContainerBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                ((com.jz.jzdj.ui.view.ShadowCardView) bindings[1])
        );

        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Guarded by this lock, because hasPendingBindings reads it and executeBindings clears
            // it under the same lock.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(
            int variableId,
            @Nullable Object variable
    ) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        return false;
    }

}
