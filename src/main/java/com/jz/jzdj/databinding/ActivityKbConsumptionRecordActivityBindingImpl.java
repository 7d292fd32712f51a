/*
 * Turns the inflated record-screen layout into typed view fields: the public constructor walks the
 * tree once and fills a slot array from the id table, and the private one casts those slots into
 * the parent binding's fields. A dirty flag, guarded by the instance lock, shows whether a rebind
 * is pending. Construction sets that flag and schedules a rebind, and executeBindings only clears
 * it again.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.jz.dldj.R;
import com.jz.jzdj.ui.view.statusview.StatusView;

public class ActivityKbConsumptionRecordActivityBindingImpl extends ActivityKbConsumptionRecordActivityBinding  {

    /**
     * Maps each view id to a slot in the array that mapBindings returns. Slot 0 belongs to the
     * root, so the ids start at 1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusview, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.statusView, 5);
    }

    public ActivityKbConsumptionRecordActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots cover the root plus the five ids above, and the null argument means no
        // included sub-layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Receives the views mapped by id so they can be handed to the base binding
    private ActivityKbConsumptionRecordActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order, so slot 2 (refresh)
        // fills the first PageRefreshLayout and slot 4 (refreshLayout) fills the second.
        super(bindingComponent, root
            , (PageRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (StatusView) bindings[1]
            
                , (com.drake.brv.PageRefreshLayout) bindings[4]
                , (com.jz.jzdj.ui.view.statusview.StatusView) bindings[5]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending, so this single bit replaces the
                // all-ones starting value.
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
