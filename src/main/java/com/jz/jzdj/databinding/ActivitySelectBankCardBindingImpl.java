/*
 * Concrete binding for the select-bank-card layout: a static table maps view ids to slots in an
 * array that ViewDataBinding.mapBindings fills from the inflated tree, and the constructor hands
 * those slots by position to the parent class's fields. A single dirty bit, set at construction by
 * invalidateAll, schedules a pass of executeBindings, which applies fixed rounded-corner radii to
 * three views and clears the bit. The only state these methods share is mDirtyFlags, which outside
 * its initializer is read and written under a lock on the binding.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jz.dldj.R;

import app.binding.ViewBindingAdapter;

public class ActivitySelectBankCardBindingImpl extends ActivitySelectBankCardBinding {

    /**
     * Slots 0 to 3 are absent here because mapBindings finds those views through their binding
     * tags rather than by id: slot 0 is the root, 1 viewLine, 2 idBodyLayout and 3 tvTitle, as the
     * constructor's casts show.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.con_add_card, 4);
        sViewsWithIds.put(R.id.customToolbar, 5);
        sViewsWithIds.put(R.id.et_search, 6);
        sViewsWithIds.put(R.id.tv_card_top, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.con_result, 9);
        sViewsWithIds.put(R.id.recycler_view_result, 10);
        sViewsWithIds.put(R.id.con_choose, 11);
        sViewsWithIds.put(R.id.customToolbar_choose, 12);
        sViewsWithIds.put(R.id.ll_card_1, 13);
        sViewsWithIds.put(R.id.iv_bank_1, 14);
        sViewsWithIds.put(R.id.tv_name_1, 15);
        sViewsWithIds.put(R.id.ll_card_2, 16);
        sViewsWithIds.put(R.id.iv_bank_2, 17);
        sViewsWithIds.put(R.id.tv_name_2, 18);
        sViewsWithIds.put(R.id.con_name, 19);
        sViewsWithIds.put(R.id.et_name, 20);
        sViewsWithIds.put(R.id.con_idcard, 21);
        sViewsWithIds.put(R.id.et_idcard, 22);
        sViewsWithIds.put(R.id.check_btn, 23);
        sViewsWithIds.put(R.id.agreement_txt, 24);
        sViewsWithIds.put(R.id.group_user, 25);
        sViewsWithIds.put(R.id.tv_next, 26);
        sViewsWithIds.put(R.id.bank_name, 27);
    }

    public ActivitySelectBankCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size. It must exceed the highest slot used, 27 for bank_name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    /**
     * Each slot is cast to the widget type of the matching parent field, so a layout change that
     * alters a view's type or slot makes a cast here throw ClassCastException.
     */
    private ActivitySelectBankCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.jz.jzdj.ui.view.statusview.StatusView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.jz.jzdj.app.widget.CustomToolBar) bindings[5]
            , (com.jz.jzdj.app.widget.CustomToolBar) bindings[12]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            );
        // Clearing the tags removes the binding markers that located the root and slots 1 to 3,
        // freeing the views' tags for other use; setRootTag then attaches this binding to the root
        // so DataBindingUtil can find it from that view.
        this.idBodyLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvTitle.setTag(null);
        this.viewLine.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x1 and schedules the first
        // executeBindings, so the radii are applied even though no variable is ever set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings taking its snapshot;
        // requestRebind runs after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is queued; right after construction this stays true
            // until the first executeBindings clears the bit.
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
        // Returns false because the binding registered zero observed fields, so no change
        // notification can mark it dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot then clear under the lock: an invalidateAll that arrives after this block sets
        // the bit again and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction dirtyFlags is 0x1, so 0x1 & 0x1 is nonzero and the three
        // radii are set; a second call with nothing invalidated sees 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            // The radii are constants rather than expressions, so they only need reapplying after
            // an invalidateAll.
            ViewBindingAdapter.bindClipRoundRectRadius(this.idBodyLayout, 16.0f);
            ViewBindingAdapter.bindClipRoundRectRadius(this.tvTitle, 24.0f);
            ViewBindingAdapter.bindClipRoundRectRadius(this.viewLine, 16.0f);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
