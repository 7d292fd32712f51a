/*
 * Binds a rights item whose only bound step is clipping rightIcon to a rounded rectangle of radius
 * 100f. There is no data variable: invalidateAll sets bit 0x1, and executeBindings applies the
 * radius when that bit is set. So the radius is applied on the first pass and after each later
 * invalidateAll.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.dldj.R;

import app.binding.ViewBindingAdapter;

public class LayoutDialogVipRightsItemBindingImpl extends LayoutDialogVipRightsItemBinding {

    /**
     * The title and description views take slots 2 and 3 by id; slots 0 and 1 come from layout
     * tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.right_title, 2);
        sViewsWithIds.put(R.id.right_desc, 3);
    }

    public LayoutDialogVipRightsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LayoutDialogVipRightsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.rightIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so nothing but invalidateAll marks this binding dirty.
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

            // The radius is a constant, so only invalidation reapplies it.
            ViewBindingAdapter.bindClipRoundRectRadius(this.rightIcon, 100f);
        }
    }
    /**
     * Initialized before the constructor body runs, and invalidateAll there narrows it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
