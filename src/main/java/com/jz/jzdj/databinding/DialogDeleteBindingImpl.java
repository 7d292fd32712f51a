/*
 * Fills DialogDeleteBinding's four text view fields from the inflated dialog_delete views and
 * keeps only a pending flag, as none of them is bound to data. The constructor collects the views,
 * tags the root and schedules one pass, which only clears the flag.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.dldj.R;

public class DialogDeleteBindingImpl extends DialogDeleteBinding  {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap;

    /**
     * Starting at -1 keeps hasPendingBindings true until the first pass clears it.
     */
    public long dirtyFlags = -1;

    static {
        // tv_title, tv_hint, tv_cancel and tv_delete take slots 1 to 4 of the 5-entry array; slot
        // 0 is the root ConstraintLayout.
        viewIdMap = new android.util.SparseIntArray();

        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.tv_hint, 2);
        viewIdMap.put(R.id.tv_cancel, 3);
        viewIdMap.put(R.id.tv_delete, 4);

    }
    public DialogDeleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private DialogDeleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 4, 2 and 1 match the superclass parameters tvCancel, tvDelete, tvHint and
        // tvTitle, in that order.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            this.dirtyFlags = 0;
        }
    }
}
