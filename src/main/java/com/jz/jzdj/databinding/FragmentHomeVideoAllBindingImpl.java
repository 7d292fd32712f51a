/*
 * Fills the three views of fragment_home_video_all from the inflated tree and does no other
 * binding work. Its dirty bits only record that a pass is pending: invalidateAll sets 0x1, and
 * executeBindings clears it without touching any view.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.dldj.R;

public class FragmentHomeVideoAllBindingImpl extends FragmentHomeVideoAllBinding {

    /**
     * Slots 1 to 3 come from view ids and slot 0 is the root RelativeLayout, so mapBindings is
     * given 4 slots.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.pager, 1);
        viewIdMap.put(R.id.tab_layout, 2);
        viewIdMap.put(R.id.iv_search, 3);
    }

    public long dirtyFlags = -1;

    public FragmentHomeVideoAllBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private FragmentHomeVideoAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
        // The slots are passed in the order the base constructor takes them, icon, pager and tabs,
        // not in slot order.
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[3]
                , (androidx.viewpager2.widget.ViewPager2) bindings[1]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
        );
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
     * Stores nothing for any id and returns true.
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
        // Only clears the pending bit, so hasPendingBindings turns false after the first pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
