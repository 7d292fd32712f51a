/*
 * Fills DialogDatePickBinding's fields from the inflated dialog_date_pick views and keeps only a
 * pending flag, because nothing in the layout is bound to data. The constructor collects the
 * views, tags the root and schedules one pass, which merely clears the flag.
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

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.jz.dldj.R;

public class DialogDatePickBindingImpl extends DialogDatePickBinding  {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap;

    /**
     * Starting at -1 keeps hasPendingBindings true until the first pass clears it.
     */
    public long dirtyFlags = -1;

    static {
        // tv_cancel takes slot 1, tv_confirm slot 2 and date_picker slot 3 of the 4-entry array;
        // slot 0 is the root ConstraintLayout.
        viewIdMap = new android.util.SparseIntArray();

        viewIdMap.put(R.id.tv_cancel, 1);
        viewIdMap.put(R.id.tv_confirm, 2);
        viewIdMap.put(R.id.date_picker, 3);

    }
    public DialogDatePickBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private DialogDatePickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 1 and 2 match the superclass parameters datePicker, tvCancel and tvConfirm, in
        // that order.
        super(bindingComponent, root
            , (com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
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
        // No variables exist here: any id returns true and nothing is stored.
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
