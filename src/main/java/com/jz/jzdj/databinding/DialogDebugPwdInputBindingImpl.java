/*
 * Fills DialogDebugPwdInputBinding's fields from the inflated views and keeps only a pending flag,
 * since no view is bound to data. The constructor collects the views, tags the root and schedules
 * one pass, which only clears the flag.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.dldj.R;

public class DialogDebugPwdInputBindingImpl extends DialogDebugPwdInputBinding  {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap;

    /**
     * Starting at -1 keeps hasPendingBindings true until the first pass.
     */
    public long dirtyFlags = -1;

    static {
        // title, et_pwd and tv_complete take slots 1, 2 and 3 of the 4-entry array; slot 0 is the
        // root ConstraintLayout.
        viewIdMap = new android.util.SparseIntArray();

        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(R.id.et_pwd, 2);
        viewIdMap.put(R.id.tv_complete, 3);

    }
    public DialogDebugPwdInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private DialogDebugPwdInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // etPwd comes from slot 2 and tvComplete from slot 3; the title view in slot 1 is not
        // passed to the superclass.
        super(bindingComponent, root
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        TextView title = (TextView) bindings[1];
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
