/*
 * Binds a fixed result layout that has no variables or observed values; the only dynamic work is
 * passing rounding radii for three views to ViewBindingAdapter.bindClipRoundRectRadius. Its single
 * dirty bit, 0x1, is set only by invalidateAll, which the constructor calls, so executeBindings
 * applies the radii on its first run and again after each later invalidateAll.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jz.dldj.R;

import app.binding.ViewBindingAdapter;

public class ActivityVipRechargeResultBindingImpl extends ActivityVipRechargeResultBinding {

    /**
     * Gives slots 4 to 28 of the 29-entry bindings array to the listed view ids; slots 0 to 3 are
     * not listed here, and the constructor reads the root from slot 0 and views from slots 1 to 3.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 4);
        sViewsWithIds.put(R.id.v_toolbar, 5);
        sViewsWithIds.put(R.id.toolbarBack, 6);
        sViewsWithIds.put(R.id.toolbarTitle, 7);
        sViewsWithIds.put(R.id.start_line, 8);
        sViewsWithIds.put(R.id.end_line, 9);
        sViewsWithIds.put(R.id.iv_logo, 10);
        sViewsWithIds.put(R.id.tv_status, 11);
        sViewsWithIds.put(R.id.tv_status_hint, 12);
        sViewsWithIds.put(R.id.tv_vip_goods_tile, 13);
        sViewsWithIds.put(R.id.tv_vip_goods, 14);
        sViewsWithIds.put(R.id.tv_vip_goods_price_tile, 15);
        sViewsWithIds.put(R.id.tv_vip_goods_price, 16);
        sViewsWithIds.put(R.id.tv_vip_goods_time_tile, 17);
        sViewsWithIds.put(R.id.tv_vip_goods_time, 18);
        sViewsWithIds.put(R.id.tv_vip_goods_next_price_tile, 19);
        sViewsWithIds.put(R.id.tv_vip_goods_next_price, 20);
        sViewsWithIds.put(R.id.tv_auto_hint, 21);
        sViewsWithIds.put(R.id.auto_group, 22);
        sViewsWithIds.put(R.id.tvAmount, 23);
        sViewsWithIds.put(R.id.tvNextExecuteAmount, 24);
        sViewsWithIds.put(R.id.tvNextExecuteDate, 25);
        sViewsWithIds.put(R.id.tvProductName, 26);
        sViewsWithIds.put(R.id.tvRenewTip, 27);
        sViewsWithIds.put(R.id.tvSure, 28);
    }

    public ActivityVipRechargeResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 covers slots 0 to 28, the highest being R.id.tvSure's 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }

    private ActivityVipRechargeResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a view by slot, and its position in this list decides which base field
        // receives it, so a slot and its position must change together.
        super(bindingComponent, root
                , (androidx.constraintlayout.widget.Group) bindings[22]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[18]
                , (android.view.View) bindings[5]
        
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[28]
                );
        // Clears the tags of the three views executeBindings rounds and of the root, then tags the
        // root with this binding.
        this.view1.setTag(null);
        this.view2.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.vToolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the only bit executeBindings tests; requestRebind then asks for the pass that applies
     * the radii.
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

    /**
     * No variable is declared for this layout, so the id and value are ignored.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    /**
     * Nothing is observed, so no field change can mark this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock; when 0x1 was set, view1 and view2 get radius
     * 16 and vToolbar gets 100, otherwise nothing happens.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            ViewBindingAdapter.bindClipRoundRectRadius(this.view1, 16.0f);
            ViewBindingAdapter.bindClipRoundRectRadius(this.view2, 16.0f);
            ViewBindingAdapter.bindClipRoundRectRadius(this.vToolbar, 100.0f);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x1 before any
     * binding pass runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
