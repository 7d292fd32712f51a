/*
 * Binds a toast layout, passing its text view to the superclass and rounding the root container
 * with radius 100 on the first or full rebind. There is no data variable, since setVariable stores
 * nothing. invalidateAll's bit 0x1 is the only trigger for executeBindings to do work.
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

public class ToastVipBindingImpl extends ToastVipBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_img, 1);
        // Ids fill slots 1 and 2 of a three-slot array; slot 0 is the root.
        sViewsWithIds.put(R.id.tv_toast_text, 2);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ToastVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ToastVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the text view found by id, is the only view handed to the superclass.
        super(bindingComponent, root, (TextView) bindings[2]);
        // the image view is only type-checked
        ImageView image = (ImageView) bindings[1];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1 so the first pass applies the radius.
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
            // Reports true for every id without storing the value.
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
            // Taking and zeroing the flags together means only one pass per invalidateAll applies
            // the radius.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindingAdapter.bindClipRoundRectRadius(this.mboundView0, 100.0F);
        }
    }
    // dirty flags: 0x1L = initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
