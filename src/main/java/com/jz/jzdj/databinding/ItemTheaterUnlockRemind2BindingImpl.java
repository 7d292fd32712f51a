/*
 * Drives a layout that has no data variables; its one binding step rounds tagImage's corners with
 * radius 8. That step runs when invalidateAll has set dirty bit 0x1 and the rebind follows.
 * onFieldChange ignores every change, so no field change marks this binding dirty.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ViewBindingAdapter;

import com.jz.dldj.R;

public class ItemTheaterUnlockRemind2BindingImpl extends ItemTheaterUnlockRemind2Binding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title, description and chapter-size views are resolved by id into slots 2 to 4 but
        // are not passed to the superclass constructor, which receives only slots 0 and 1.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.tv_chapter_size, 4);
    }

    public ItemTheaterUnlockRemind2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemTheaterUnlockRemind2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jz.jzdj.ui.view.TagImageView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.tagImage.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which is what applies the corner radius.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is the only flag, so each pass that follows invalidateAll reapplies the radius
        // of 8.
        if ((dirtyFlags & 0x1L) != 0) {
                ViewBindingAdapter.bindClipRoundRectRadius(this.tagImage, 8.0f);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
