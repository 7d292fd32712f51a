/*
 * Binds an AllRankListRuleItemVM's rule description to the rank-name text view. setRanklist marks
 * bit 0 and invalidateAll sets bit 1. executeBindings takes and clears the bits under a lock, and
 * when either is set it writes the text, which is null when the item is null.
 */
package com.jz.jzdj.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.theater.model.AllRankListRuleItemVM;

public class ItemRuleAllRanklistBindingImpl extends ItemRuleAllRanklistBinding {

    // bit 0: ranklist changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;

    public ItemRuleAllRanklistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root ConstraintLayout at 0 and the text view at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemRuleAllRanklistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvRankName.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass writes the text even before setRanklist.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops a pending bit 0, but 0x2 still passes the 0x3
                // mask, so the text is rewritten.
                dirtyFlags = 0x2L;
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
        if (21 == variableId) {
            setRanklist((AllRankListRuleItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setRanklist(@Nullable AllRankListRuleItemVM Ranklist) {
        this.mRanklist = Ranklist;
        synchronized(this) {
            // The bit is ORed under the lock so a concurrent snapshot cannot lose it.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing together under the lock keep bits set during binding for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AllRankListRuleItemVM ranklist = mRanklist;
        java.lang.String ranklistRuleDesc = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the description stays null, and null is written to the text
                // view.
                if (ranklist != null) {
                    // read ranklist.ruleDesc
                    ranklistRuleDesc = ranklist.getRuleDesc();
                }
        }
        // Either bit triggers the write, so a full rebind re-applies the current description.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvRankName, ranklistRuleDesc);
        }
    }
}
