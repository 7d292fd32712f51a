/*
 * Binds a toast layout whose only data-driven step rounds the root container's corners with radius
 * 16 on the first or full rebind. The hint, title and image views are located in the mapping pass
 * but not stored by this class. There is no variable, so invalidateAll setting bit 0x1 is the only
 * way a pass does work.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jz.dldj.R;

import app.binding.ViewBindingAdapter;

public class ToastCollectCollectionSuccessBindingImpl extends ToastCollectCollectionSuccessBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_hint, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        // Ids fill slots 1 to 3 of a four-slot array; slot 0 is the root.
        sViewsWithIds.put(R.id.iv_img, 3);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ToastCollectCollectionSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ToastCollectCollectionSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        // the remaining views are only type-checked
        ImageView image = (ImageView) bindings[3];
        TextView hint = (TextView) bindings[1];
        TextView title = (TextView) bindings[2];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x1 so the first pass rounds the corners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is the only bit this class uses.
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
            // Stores nothing and reports true for every id.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock makes a repeated pass without invalidateAll a no-op.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindingAdapter.bindClipRoundRectRadius(this.mboundView0, 16.0F);
        }
    }
    // dirty flags: 0x1L = initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
