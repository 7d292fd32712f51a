/*
 * Maps 33 view slots of a dialog layout and binds no variables, so its one piece of binding work
 * is a constant corner radius of 16 on the root ConstraintLayout. The constructor keeps the root
 * in mboundView0, clears its tag and calls invalidateAll. executeBindings applies the radius
 * whenever that call's bit 0x1 is pending, then clears it.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.dldj.R;

import app.binding.ViewBindingAdapter;

public class DialogPayTypeChooseBindingImpl extends DialogPayTypeChooseBinding  {

    /**
     * Slot 0, the root, is the only index missing from this id-to-slot map; each slot from 1 to 32
     * has an entry.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.ll_pay_select, 3);
        sViewsWithIds.put(R.id.cl_wechat_select, 4);
        sViewsWithIds.put(R.id.iv_wx, 5);
        sViewsWithIds.put(R.id.tv_wx, 6);
        sViewsWithIds.put(R.id.iv_wechat_mark, 7);
        sViewsWithIds.put(R.id.cl_zfb_select, 8);
        sViewsWithIds.put(R.id.iv_zfb, 9);
        sViewsWithIds.put(R.id.tv_zfb, 10);
        sViewsWithIds.put(R.id.iv_alipay_mark, 11);
        sViewsWithIds.put(R.id.cl_unionpay_select, 12);
        sViewsWithIds.put(R.id.iv_unionpay, 13);
        sViewsWithIds.put(R.id.tv_unionpay, 14);
        sViewsWithIds.put(R.id.iv_card_mark, 15);
        sViewsWithIds.put(R.id.ll_card_1, 16);
        sViewsWithIds.put(R.id.iv_card_1, 17);
        sViewsWithIds.put(R.id.tv_card_1, 18);
        sViewsWithIds.put(R.id.iv_card_mark_1, 19);
        sViewsWithIds.put(R.id.ll_card_2, 20);
        sViewsWithIds.put(R.id.iv_card_2, 21);
        sViewsWithIds.put(R.id.tv_card_2, 22);
        sViewsWithIds.put(R.id.iv_card_mark_2, 23);
        sViewsWithIds.put(R.id.ll_other_card, 24);
        sViewsWithIds.put(R.id.iv_other_card, 25);
        sViewsWithIds.put(R.id.tv_other_card, 26);
        sViewsWithIds.put(R.id.layoutAddCard, 27);
        sViewsWithIds.put(R.id.layoutCardFirst, 28);
        sViewsWithIds.put(R.id.layoutCardList, 29);
        sViewsWithIds.put(R.id.layoutCardSecond, 30);
        sViewsWithIds.put(R.id.tvCardFirst, 31);
        sViewsWithIds.put(R.id.tvCardSecond, 32);
    }
    /**
     * The root view from bindings[0], kept because executeBindings needs it for the corner radius.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogPayTypeChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots cover indices 0 to 32, one past the largest mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }
    /**
     * Arguments go in the parent constructor's parameter order, not slot order. Each cast must
     * match the view type found at that slot, or construction throws ClassCastException.
     */
    private DialogPayTypeChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            
                , (android.view.View) bindings[27]
                , (android.view.View) bindings[28]
                , (androidx.recyclerview.widget.RecyclerView) bindings[29]
                , (android.view.View) bindings[30]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[32]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Cleared once the root has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass, with bit 0x1 set, rounds the root's corners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Replaces any pending bits with 0x1 before scheduling the rebind.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending only between invalidateAll and the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears mDirtyFlags in one locked step, so a concurrent invalidateAll is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The radius is constant, so it is reapplied only when invalidateAll has set 0x1 again.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindingAdapter.bindClipRoundRectRadius(this.mboundView0, 16f);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
