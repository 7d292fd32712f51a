/*
 * Concrete binding for the pin-widget success message. Its static map gives five view ids the
 * slots 1 to 5, and mapBindings fills a six-slot array with the root at 0. The constructor passes
 * slots 0, 3 and 5 to the parent's fields. There are no variables, so invalidation and
 * executeBindings only set and clear the dirty flags.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.dldj.R;

public class PopupTopMsgContentPinWdigetSuccessBindingImpl extends PopupTopMsgContentPinWdigetSuccessBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1, 2 and 4 are filled by mapBindings, but no field keeps them.
        sViewsWithIds.put(R.id.iv_tag, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_coin_count, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.tv_get_coin, 5);
    }

    /**
     * Set to 1 right away by invalidateAll; any nonzero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public PopupTopMsgContentPinWdigetSuccessBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // Six slots: the root plus the five mapped ids.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 6, null, sViewsWithIds)
        );
    }

    private PopupTopMsgContentPinWdigetSuccessBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]),
                ((android.widget.TextView) bindings[3]),
                ((android.widget.TextView) bindings[5])
        );

        // Clears the root's tag before setRootTag tags the root for this binding.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        // No variable is stored; the result is true whatever the id.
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
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

}
