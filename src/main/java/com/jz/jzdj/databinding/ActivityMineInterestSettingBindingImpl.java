/*
 * Concrete binding for the interest-setting layout. It finds the layout's views by id in one pass,
 * hands four of them to the base constructor, then runs a minimal rebind cycle. There are no
 * variables or observed fields, so the dirty flag only goes from set, after invalidateAll, to
 * cleared, after executeBindings, and no view is ever written.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.dldj.R;

public class ActivityMineInterestSettingBindingImpl extends ActivityMineInterestSettingBinding  {

    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        // Maps each view id to its slot in the bindings array, starting at 1 because slot 0 is the
        // root. Slots 1 and 3 are filled but never passed to the base constructor.
        viewIndexMap.put(R.id.constraintLayout, 1);
        viewIndexMap.put(R.id.iv_back, 2);
        viewIndexMap.put(R.id.textView5, 3);
        viewIndexMap.put(R.id.statusview, 4);
        viewIndexMap.put(R.id.rv_interest, 5);
        viewIndexMap.put(R.id.tv_confirm, 6);
    }

    public ActivityMineInterestSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIndexMap));
    }
    private ActivityMineInterestSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.jz.jzdj.ui.view.statusview.StatusView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding in the root view's tag so the runtime can look it up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks the binding stale; requestRebind then schedules
                // executeBindings, which clears it.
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
        // No observable fields exist, so returning false means no change ever schedules a rebind.
        return false;
    }



    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
