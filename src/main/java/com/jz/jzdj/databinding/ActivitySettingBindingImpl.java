/*
 * Concrete binding for the settings layout. A static table assigns each view id a slot,
 * mapBindings fills a 23-slot array by walking the inflated tree, and the private constructor
 * casts fifteen of those slots into the parent's fields. No expressions are bound, so the dirty
 * flag only records that a rebind was requested, and executeBindings just clears it.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.dldj.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root. Slots 2, 6, 7, 9, 11, 12 and 15 are filled by mapping but
        // not passed to any field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.customToolbar, 1);
        sViewsWithIds.put(R.id.cl_user, 2);
        sViewsWithIds.put(R.id.si_user, 3);
        sViewsWithIds.put(R.id.si_teenager, 4);
        sViewsWithIds.put(R.id.ugc, 5);
        sViewsWithIds.put(R.id.cl_personalize, 6);
        sViewsWithIds.put(R.id.tv_personalize_ad, 7);
        sViewsWithIds.put(R.id.slb_personalize_ad, 8);
        sViewsWithIds.put(R.id.tv_personalize_content, 9);
        sViewsWithIds.put(R.id.slb_personalize_content, 10);
        sViewsWithIds.put(R.id.cl_notice_cache, 11);
        sViewsWithIds.put(R.id.tv_notice, 12);
        sViewsWithIds.put(R.id.slb_notice, 13);
        sViewsWithIds.put(R.id.sl_cache, 14);
        sViewsWithIds.put(R.id.cl_other, 15);
        sViewsWithIds.put(R.id.sl_custom, 16);
        sViewsWithIds.put(R.id.sl_feed_back, 17);
        sViewsWithIds.put(R.id.sl_about, 18);
        sViewsWithIds.put(R.id.sl_update, 19);
        sViewsWithIds.put(R.id.slAutoBuy, 20);
        sViewsWithIds.put(R.id.auto_buy, 21);
        sViewsWithIds.put(R.id.tv_logout, 22);
    }

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 23 is the top slot, 22, plus one, with slot 0 taken by the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order. For example, slot 21
        // (auto_buy) becomes autoBuy and slot 20 (slAutoBuy) becomes slAutoBuy. Swapping two
        // SettingItem slots would still compile and would silently bind the wrong rows.
        super(bindingComponent, root
            , (com.jz.jzdj.ui.view.SettingItem) bindings[21]
            , (com.jz.jzdj.app.widget.CustomToolBar) bindings[1]
            , (com.jz.jzdj.ui.view.SettingItem) bindings[4]
            , (com.jz.jzdj.ui.view.SettingItem) bindings[3]
            , (com.jz.jzdj.ui.view.SettingItem) bindings[18]
            , (com.jz.jzdj.ui.view.SettingItem) bindings[20]
            , (com.jz.jzdj.ui.view.SettingItem) bindings[14]
            , (com.jz.jzdj.ui.view.SettingItem) bindings[16]
            , (com.jz.jzdj.ui.view.SettingItem) bindings[17]
            , (com.jz.jzdj.ui.view.SettingItem) bindings[19]
            , (com.jz.jzdj.ui.view.SlideButton) bindings[13]
            , (com.jz.jzdj.ui.view.SlideButton) bindings[8]
            , (com.jz.jzdj.ui.view.SlideButton) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (com.jz.jzdj.ui.view.SettingItem) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Runs at the end of construction, replacing the all-ones initial flag with a
                // single bit. requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending, so this stays true from construction until
            // executeBindings has run.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
