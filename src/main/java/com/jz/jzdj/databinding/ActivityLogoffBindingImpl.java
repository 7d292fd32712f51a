/*
 * Maps the logoff layout's views into slots, passes two of them to the parent binding and tracks a
 * one-bit rebind state. The constructor order matters: first the casts, then clearing the root's
 * layout tag, then setRootTag and invalidateAll. A rebind changes no view and only clears the
 * flag.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.dldj.R;
import com.lib.common.widget.alpha.UITextView;

public class ActivityLogoffBindingImpl extends ActivityLogoffBinding  {

    /**
     * The table maps four ids to slots 1 to 4, and the root takes slot 0, which is why 5 slots are
     * requested below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_layout, 1);
        sViewsWithIds.put(R.id.check_btn, 2);
        sViewsWithIds.put(R.id.check_hint, 3);
        sViewsWithIds.put(R.id.logoff_btn, 4);
    }

    public ActivityLogoffBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views mapped by id so they can be handed to the base binding
    private ActivityLogoffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Of the four mapped slots, only slot 2 (check_btn) and slot 4 (logoff_btn) reach the
        // parent, as checkBtn and logoffBtn. A view of another class in either slot would throw at
        // this cast.
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (UITextView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found from that view later. The root's
        // layout tag was cleared just before.
        setRootTag(root);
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
            // Nonzero from construction or invalidateAll onward, and zero only after
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing, so the value passed in has no effect.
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
