/*
 * Fills the nine typed views of fragment_search for FragmentSearchBinding and keeps only a pending
 * flag, since the layout binds no values. The public constructor maps the tree into ten slots, the
 * private one casts them and clears the root tag, then invalidateAll marks a pass pending and
 * executeBindings clears the mark without changing any view.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.dldj.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    /**
     * Slots 1 to 9 hold the listed views and slot 0 holds the root FrameLayout, so mapBindings is
     * given 10.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tv_history, 1);
        viewIdMap.put(R.id.tagContainer, 2);
        viewIdMap.put(R.id.hotName, 3);
        viewIdMap.put(R.id.rvHotGrid, 4);
        viewIdMap.put(R.id.rvHotLinear, 5);
        viewIdMap.put(R.id.tvMoreHot, 6);
        viewIdMap.put(R.id.loading, 7);
        viewIdMap.put(R.id.loadingBone, 8);
        viewIdMap.put(R.id.clKeyword, 9);
    }

    /**
     * Any non-zero value makes hasPendingBindings true; after construction only 0x1 and 0 are
     * written.
     */
    public long dirtyFlags = -1;

    public FragmentSearchBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // Each index must match viewIdMap: for example R.id.loadingBone is slot 8 and is passed
        // first, as the ImageView loadingBone.
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.jz.jzdj.ui.view.androidtagview.TagContainerLayout) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so a later lookup from it finds this instance.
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

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables; any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole pass; hasPendingBindings then returns false until
        // invalidateAll runs again.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
