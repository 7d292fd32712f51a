/*
 * Binds the views of a layout by id and has no data variables or observed fields, so its rebind
 * cycle only clears a dirty flag. The constructor has mapBindings walk the inflated tree into a
 * ten-slot array, slot 0 being the root and slots 1 to 9 coming from sViewsWithIds, then hands
 * chosen slots to the base class. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock: invalidate sets it, the pending check reads it, execute
 * clears it.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.dldj.R;

public class ActivityOperationMoreListBindingImpl extends ActivityOperationMoreListBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the array mapBindings fills; the size 10 passed below must
        // stay one more than the highest slot, since slot 0 is the root.
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.customToolbar, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
        sViewsWithIds.put(R.id.ivAiIcon, 4);
        sViewsWithIds.put(R.id.playImg, 5);
        sViewsWithIds.put(R.id.titleBar, 6);
        sViewsWithIds.put(R.id.tvIntroduction, 7);
        sViewsWithIds.put(R.id.tvTheme, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
    }

    public ActivityOperationMoreListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityOperationMoreListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the base constructor's parameter order; slot 1 (status_bar) is
        // found but not handed on, and two TextView slots swapped here would compile yet bind the
        // wrong views.
        super(bindingComponent, root
            , (com.jz.jzdj.app.widget.CustomToolBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            
                , (android.widget.ImageView) bindings[4]
                , (android.view.View) bindings[5]
                , (com.jz.jzdj.app.widget.CustomToolBar) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 1 and schedules a rebind that just clears
        // it.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
