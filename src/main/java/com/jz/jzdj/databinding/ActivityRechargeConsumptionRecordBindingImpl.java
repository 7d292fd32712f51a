/*
 * Binds the recharge and consumption record layout to typed view fields, with no data expressions.
 * A static table maps view ids to slots, mapBindings fills a 27-slot array, and the private
 * constructor passes selected slots to the superclass. The dirty flag only records whether a
 * rebind is pending: invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reads it under the same lock.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jz.dldj.R;

public class ActivityRechargeConsumptionRecordBindingImpl extends ActivityRechargeConsumptionRecordBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the array built by mapBindings. Slot 0 is kept
        // for the root, so these run from 1 to 26.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.welfare_left, 2);
        sViewsWithIds.put(R.id.welfare_right, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.tv_kb_balance, 5);
        sViewsWithIds.put(R.id.tv_kb_balance_tag, 6);
        sViewsWithIds.put(R.id.tv_kb_send, 7);
        sViewsWithIds.put(R.id.tv_kb_send_tag, 8);
        sViewsWithIds.put(R.id.tv_get_money, 9);
        sViewsWithIds.put(R.id.tv_info, 10);
        sViewsWithIds.put(R.id.cl_recharge_record, 11);
        sViewsWithIds.put(R.id.iv_recharge_record, 12);
        sViewsWithIds.put(R.id.tv_recharge_record, 13);
        sViewsWithIds.put(R.id.arrow_right, 14);
        sViewsWithIds.put(R.id.cl_free_kb_record, 15);
        sViewsWithIds.put(R.id.iv_free_kb_record, 16);
        sViewsWithIds.put(R.id.tv_free_kb_record, 17);
        sViewsWithIds.put(R.id.cl_kb_record, 18);
        sViewsWithIds.put(R.id.iv_kb_record, 19);
        sViewsWithIds.put(R.id.tv_kb_record, 20);
        // tvGetMoney and tv_get_money are separate ids with separate slots, 21 and 9, so both
        // views are looked up.
        sViewsWithIds.put(R.id.tvGetMoney, 21);
        sViewsWithIds.put(R.id.clRechargeRecord, 22);
        sViewsWithIds.put(R.id.clFreeKbRecord, 23);
        sViewsWithIds.put(R.id.clKbRecord, 24);
        sViewsWithIds.put(R.id.tvBuyed, 25);
        sViewsWithIds.put(R.id.tvGrantedBalance, 26);
    }

    public ActivityRechargeConsumptionRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 27 must stay one above the highest slot in sViewsWithIds. An id given slot 27
        // would need a count of 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private ActivityRechargeConsumptionRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads a fixed slot, so a layout view whose class differs from its cast throws
        // ClassCastException here. Slots 1, 6, 8, 10, 12 to 14, 16, 17, 19 and 20 are located but
        // passed to no field.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[4]
            , (com.lib.common.widget.alpha.UITextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3], (android.widget.TextView) bindings[21], (androidx.constraintlayout.widget.ConstraintLayout) bindings[22], (androidx.constraintlayout.widget.ConstraintLayout) bindings[23], (androidx.constraintlayout.widget.ConstraintLayout) bindings[24], (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[26]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Replaces the all-ones starting value with 1. Both values are non-zero, so a new binding
        // reports pending work until executeBindings runs.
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

    /**
     * No variables are handled, so any id gets true and the value is not kept.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag, since there is nothing to evaluate. After this call hasPendingBindings
     * returns false until invalidateAll runs again.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
