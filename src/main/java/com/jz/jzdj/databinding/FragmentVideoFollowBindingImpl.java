/*
 * Fills the two views of fragment_video_follow from the inflated tree and keeps only a pending
 * flag, because the layout binds no data. invalidateAll sets 0x1 and requests a rebind, and
 * executeBindings clears it.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.dldj.R;

public class FragmentVideoFollowBindingImpl extends FragmentVideoFollowBinding {

    /**
     * Slot 1 is the refresh layout and slot 2 the list; slot 0 is the root RelativeLayout, so 3
     * slots are mapped.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.refresh, 1);
        viewIdMap.put(R.id.rv_video, 2);
    }

    public long dirtyFlags = -1;

    public FragmentVideoFollowBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private FragmentVideoFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        // Casts slot 2 to the list and slot 1 to the refresh layout, in the order the base
        // constructor takes them.
        super(root, (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.drake.brv.PageRefreshLayout) bindings[1], bindingComponent);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and reports true for any id.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flag; no view is changed.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
