/*
 * Fills the fields of ActivityVipUnitePaySuccessBinding from the inflated layout and rounds two of
 * its views once: container with radius 8 and the TextView mboundView2 with radius 20, through
 * ViewBindingAdapter.bindClipRoundRectRadius. Nothing is observed and no variable exists, so the
 * one dirty bit is set only by invalidateAll, which the constructor calls.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jz.dldj.R;

import app.binding.ViewBindingAdapter;

public class ActivityVipUnitePaySuccessBindingImpl extends ActivityVipUnitePaySuccessBinding {

    /**
     * Assigns slots 3 to 17 of the 18-entry bindings array to view ids; slots 0 to 2 hold the
     * root, container and mboundView2, which the constructor reads directly.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.iv_pay_success, 4);
        sViewsWithIds.put(R.id.tv_pay_success, 5);
        sViewsWithIds.put(R.id.ll_price, 6);
        sViewsWithIds.put(R.id.tv_pay_number, 7);
        sViewsWithIds.put(R.id.tv_join_vip_rights_title, 8);
        sViewsWithIds.put(R.id.con_dongli_rights, 9);
        sViewsWithIds.put(R.id.con_nangua_rights, 10);
        sViewsWithIds.put(R.id.tv_ng_movie, 11);
        sViewsWithIds.put(R.id.iv_nangua_content, 12);
        sViewsWithIds.put(R.id.iv_logo, 13);
        sViewsWithIds.put(R.id.tv_name, 14);
        sViewsWithIds.put(R.id.tv_desc, 15);
        sViewsWithIds.put(R.id.toolbarBack, 16);
        sViewsWithIds.put(R.id.ivDown, 17);
    }
    /**
     * Held in this class because executeBindings rounds it; it is not one of the base class
     * fields.
     */
    @NonNull
    public final android.widget.TextView mboundView2;

    public ActivityVipUnitePaySuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private ActivityVipUnitePaySuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base constructor's parameter order, so toolbarBack's slot 16 becomes
        // ivBack and tv_pay_number's slot 7 becomes tvPayNumber.
        super(bindingComponent, root
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.TextView) bindings[7], (android.widget.ImageView) bindings[17]
        );
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 2 is read after the super call because the base constructor has no parameter for
        // it.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the only bit executeBindings tests and asks for a pass that reapplies both radii.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    /**
     * No observed fields are registered, so this never marks anything dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs the rounding only when bit 0x1 was pending; the bits are read and cleared under the
     * lock first.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            ViewBindingAdapter.bindClipRoundRectRadius(this.container, 8.0f);
            ViewBindingAdapter.bindClipRoundRectRadius(this.mboundView2, 20.0f);
        }
    }
    /**
     * Starts as all ones, then the constructor's invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
