/*
 * Binds an AllRankListRuleItemVM's rule description into the tab-rules text view. The tab-name
 * view is only located, by id, and is not set here. setTab marks bit 0 and invalidateAll sets bit
 * 1. executeBindings takes and clears both under a lock and writes the text when either is set.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.theater.model.AllRankListRuleItemVM;

import com.jz.dldj.R;

public class ItemRuleAllRanklistTabBindingImpl extends ItemRuleAllRanklistTabBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: tab changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;

    static {
        // the rule name (规则) has no expression, so it gets slot 2 here for mapBindings to find it by
        // id.
        sViewsWithIds.put(R.id.tv_all_rank_tab_rule_name, 2);
    }

    public ItemRuleAllRanklistTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the bound rules view at 1, and the id-mapped view at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemRuleAllRanklistTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes tvTabName and slot 1 becomes tvTabRules, matching the base constructor's
        // name-then-rules order.
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvTabRules.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the rules text is written on the first pass even without
        // setTab.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
            setTab((AllRankListRuleItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTab(@Nullable AllRankListRuleItemVM Tab) {
        this.mTab = Tab;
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
            // Reading and clearing together under the lock let a setTab during binding survive for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AllRankListRuleItemVM tab = mTab;
        java.lang.String tabRuleDesc = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null tab leaves the description null, and null is then written to the rules
                // view.
                if (tab != null) {
                    // read tab.ruleDesc
                    tabRuleDesc = tab.getRuleDesc();
                }
        }
        // Only tvTabRules is written. tvTabName keeps whatever the layout gives it.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvTabRules, tabRuleDesc);
        }
    }
}
