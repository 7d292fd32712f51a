/*
 * Binding for the number-key row, which copies no values into its views. The constructor maps five
 * slots, with del, numTxt, keyIcon and keyNum found by ID. It passes slots 1 to 4 to the
 * superclass, clears the root's tag and calls invalidateAll. executeBindings only resets
 * mDirtyFlags, so hasPendingBindings reports false after the first pass.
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

import app.numbers.NumBean;

public class LayoutNumKeyItemBindingImpl extends LayoutNumKeyItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers fix the superclass argument order: del is slot 1 and goes first, and
        // keyNum is slot 4 and goes last.
        sViewsWithIds.put(R.id.del, 1);
        sViewsWithIds.put(R.id.numTxt, 2);
        sViewsWithIds.put(R.id.keyIcon, 3);
        sViewsWithIds.put(R.id.keyNum, 4);
    }

    public LayoutNumKeyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 plus the four ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LayoutNumKeyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]
            , (TextView) bindings[2]
            
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // executeBindings clears every bit without testing any, so this value matters only
                // to hasPendingBindings.
                mDirtyFlags = 0x2L;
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
        // ID 21 returns true after casting the value to NumBean, so any other type throws
        // ClassCastException; other IDs return false.
        if (21 == variableId) {
            NumBean bean = (NumBean) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setBean() {}

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The whole pass is clearing the flags under the lock; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
