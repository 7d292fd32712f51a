/*
 * Finds the five id'd views of the member expire layout and passes them up in the parent's
 * parameter order, with the binding component last. It then tags the root and marks a pending
 * rebind through one dirty flag. There are no variables, so executeBindings changes no view.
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

public class DialogMemberExpireBindingImpl extends DialogMemberExpireBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow put order, from icon at 1 to tip at 5; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.pay_btn, 2);
        sViewsWithIds.put(R.id.pay_img, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.tip, 5);
    }

    public DialogMemberExpireBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: five ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogMemberExpireBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace by slot: icon 1, then payImg 3, payBtn 2, tip 5, title 4, matching the parent's
        // parameters rather than slot order; the component goes last.
        super(root
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , bindingComponent
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the layout tag and then stores this binding on the root, so a later bind on the
        // root reuses this instance.
        setRootTag(root);
        // Leaves the flag at 1 with a rebind requested until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The same lock also guards the flag reads and the clearing.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings sets the flag to 0.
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
        // Nothing is bound to views, so a rebind only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
