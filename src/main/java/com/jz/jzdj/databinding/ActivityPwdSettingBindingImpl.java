/*
 * Concrete binding for the password-setting screen: it locates nine views by id, passes eight of
 * them to ActivityPwdSettingBinding in its field order, and has no expressions to evaluate.
 * mDirtyFlags, guarded by the instance lock, is set by invalidateAll, read by hasPendingBindings
 * and zeroed by executeBindings, so a rebind only clears pending state.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.dldj.R;

public class ActivityPwdSettingBindingImpl extends ActivityPwdSettingBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the array from mapBindings, sized 10 below with slot 0 the root;
        // keyboard_layout in slot 8 is located but not stored in any field.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tip, 3);
        sViewsWithIds.put(R.id.pwd_error, 4);
        sViewsWithIds.put(R.id.et_password, 5);
        sViewsWithIds.put(R.id.forget_pwd_btn, 6);
        sViewsWithIds.put(R.id.done, 7);
        sViewsWithIds.put(R.id.keyboard_layout, 8);
        sViewsWithIds.put(R.id.keyboard_view, 9);
    }

    public ActivityPwdSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityPwdSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Pairs slots with fields, e.g. done (7) becomes doneButton and iv_back (1) becomes
        // backImage; the order follows the base constructor, not the slot numbers.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[7]
            , (com.jz.jzdj.ui.view.PasswordEditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.jz.jzdj.ui.view.keyboard.NumKeyboardView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 rather than its all-ones initial value, and schedules a rebind
        // that only clears it.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
