/*
 * Applies one fixed corner radius to the young-mode type container. invalidateAll sets the single
 * dirty bit 0x1, and executeBindings consumes it. There are no variables or observed fields, so
 * nothing else triggers binding work.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ViewBindingAdapter;

public class LayoutYoungModeItemBindingImpl extends LayoutYoungModeItemBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps expression-free views to slots 2 to 6. Slot 0 is the root and slot 1 is
        // llcYoungModeType. cl_top takes slot 2 but has no field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jz.dldj.R.id.cl_top, 2);
        sViewsWithIds.put(com.jz.dldj.R.id.iv_cover, 3);
        sViewsWithIds.put(com.jz.dldj.R.id.tv_title, 4);
        sViewsWithIds.put(com.jz.dldj.R.id.tv_desc, 5);
        sViewsWithIds.put(com.jz.dldj.R.id.iv_ai_icon, 6);
    }

    public LayoutYoungModeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots for indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private LayoutYoungModeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (com.lib.common.widget.alpha.UIImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.root.setTag(null);
        // Clears the tag that marked llcYoungModeType as an expression view once mapping has found
        // it.
        this.llcYoungModeType.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs before this body even though the field is declared at
        // the end of the class, so the 0x1 set here is what survives.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // this layout has no variables, every id is accepted
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can require a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
                // Runs only when bit 0x1 is set. Since only invalidateAll sets it, the 100 radius
                // is applied on the first bind and on later full invalidations.
                ViewBindingAdapter.bindClipRoundRectRadius(this.llcYoungModeType, 100.0f);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
