/*
 * Maps 25 view slots of a dialog layout and binds no variables. Each pass after invalidateAll
 * applies a fixed corner radius of 20 to clContent. The constructor clears the tags of clContent
 * and the root, then calls invalidateAll, which sets bit 0x1 and asks for a rebind.
 * executeBindings takes and clears the bits and applies the radius only when 0x1 was set.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.dldj.R;

import app.binding.ViewBindingAdapter;

public class DialogRenewalBackBindingImpl extends DialogRenewalBackBinding  {

    /**
     * Slots 0 and 1 are left out of this id-to-slot map; the constructor clears the tags of
     * clContent and of the root in slot 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.title_txt, 3);
        sViewsWithIds.put(R.id.ll_desc, 4);
        sViewsWithIds.put(R.id.save_money_txt, 5);
        sViewsWithIds.put(R.id.tv_desc2, 6);
        sViewsWithIds.put(R.id.cl_ticket, 7);
        sViewsWithIds.put(R.id.iv_line, 8);
        sViewsWithIds.put(R.id.tv_discount_tag, 9);
        sViewsWithIds.put(R.id.rl_discount_desc, 10);
        sViewsWithIds.put(R.id.first_intro_txt, 11);
        sViewsWithIds.put(R.id.cl_desc_ticket, 12);
        sViewsWithIds.put(R.id.original_price_txt, 13);
        sViewsWithIds.put(R.id.current_price_txt, 14);
        sViewsWithIds.put(R.id.second_intro_group, 15);
        sViewsWithIds.put(R.id.tv_discount_tips1, 16);
        sViewsWithIds.put(R.id.second_intro_txt, 17);
        sViewsWithIds.put(R.id.tv_discount_tips3, 18);
        sViewsWithIds.put(R.id.third_intro_txt, 19);
        sViewsWithIds.put(R.id.fourth_intro_txt, 20);
        sViewsWithIds.put(R.id.tv_slogan, 21);
        sViewsWithIds.put(R.id.center, 22);
        sViewsWithIds.put(R.id.tv_cancel, 23);
        sViewsWithIds.put(R.id.tv_ok, 24);
    }

    public DialogRenewalBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 25 slots, indices 0 to 24, one past the largest mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private DialogRenewalBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's parameter order, starting with bindings[22]. Each cast must
        // match the view type in that slot, or construction throws ClassCastException.
        super(bindingComponent, root
            , (android.view.View) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared once the views have been mapped.
        this.clContent.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves 0x1 pending so the first pass applies the radius.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Replaces any pending bits with 0x1, the only bit executeBindings reads, then schedules a
        // rebind.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True only between invalidateAll and the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so the switch has no cases and every report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits in one locked step, so an invalidateAll during the pass
        // leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the first pass sees 0x1 and rounds clContent by 20. A later pass without a new
        // invalidateAll sees 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindingAdapter.bindClipRoundRectRadius(this.clContent, 20f);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
