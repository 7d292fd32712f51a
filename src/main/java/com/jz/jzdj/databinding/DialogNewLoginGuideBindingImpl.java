/*
 * Maps the three id'd views of the login guide layout even though no field receives them. It then
 * clears the root's layout tag, stores the binding on the root and marks a pending rebind. The
 * dirty flag is the only state. With no variables, executeBindings only resets it.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jz.dldj.R;

public class DialogNewLoginGuideBindingImpl extends DialogNewLoginGuideBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are filled during mapping, but only slot 0, the root, is used afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_coin_img, 1);
        sViewsWithIds.put(R.id.btn_receive, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
    }

    public DialogNewLoginGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: three ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogNewLoginGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only root and component go up, in this class's root-first order.
        super(root, bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root, so bind on the same root returns it.
        setRootTag(root);
        // Leaves the flag at 1 with a rebind requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The same lock guards the flag reads in hasPendingBindings and the reset in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings zeroes the flag.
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
        // No observed fields were registered, so there is never a change to handle.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing to bind, so clearing the flag is all a rebind does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
