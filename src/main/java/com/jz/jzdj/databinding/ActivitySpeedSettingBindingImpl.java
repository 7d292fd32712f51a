/*
 * Binds the speed setting screen, which observes no model and only applies one fixed corner radius
 * to the rvSpeed list. The constructor maps seven view slots, clears the tags on the root and
 * rvSpeed, and calls invalidateAll, which sets bit 0x1. executeBindings then takes that bit and
 * passes 16.0f to bindClipRoundRectRadius.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.dldj.R;

import app.binding.ViewBindingAdapter;

public class ActivitySpeedSettingBindingImpl extends ActivitySpeedSettingBinding {

    /**
     * Slots 0 and 1 are not listed here; they hold the root and rvSpeed, which are filled from
     * tagged views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 2);
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.tv_description, 4);
        sViewsWithIds.put(R.id.recycler, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    public ActivitySpeedSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one entry for each slot from 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivitySpeedSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.jz.jzdj.app.widget.CustomToolBar) bindings[3]
            
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.view.View) bindings[6]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.rvSpeed.setTag(null);
        // Ties this binding to the root view before the first pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, so each full invalidation reapplies the
                // radius once on the next pass.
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
        // No LiveData or observable is registered, so there is never a field change to report.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared together under the lock, so a call to invalidateAll
            // during the pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Passes a constant, so the result is the same on every pass.
            ViewBindingAdapter.bindClipRoundRectRadius(this.rvSpeed, 16.0f);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
