/*
 * Fills the many view fields of ActivityWithDrawalBinding from the inflated layout and applies a
 * single radius of 100 to flBottom through ViewBindingAdapter.bindClipRoundRectRadius. No variable
 * or observed value exists, so executeBindings only has work after invalidateAll sets the one
 * dirty bit, which happens in the constructor. The slot indexes in sViewsWithIds and the casts in
 * the private constructor must agree for every field to get its view.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jz.dldj.R;

import app.binding.ViewBindingAdapter;

public class ActivityWithDrawalBindingImpl extends ActivityWithDrawalBinding {

    /**
     * Gives slots 2 to 38 of the 39-entry bindings array to view ids; slot 0 is the root, and slot
     * 1 is a TextView that only the constructor's cast reads.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_toolbar, 2);
        sViewsWithIds.put(R.id.toolbarBack, 3);
        sViewsWithIds.put(R.id.toolbarTitle, 4);
        sViewsWithIds.put(R.id.toolbarRight, 5);
        sViewsWithIds.put(R.id.tv_money_hint, 6);
        sViewsWithIds.put(R.id.tv_money_num, 7);
        sViewsWithIds.put(R.id.tv_get_more, 8);
        sViewsWithIds.put(R.id.group_wx, 9);
        sViewsWithIds.put(R.id.iv_wx, 10);
        sViewsWithIds.put(R.id.tv_wx, 11);
        sViewsWithIds.put(R.id.rv_wx, 12);
        sViewsWithIds.put(R.id.group_zfb, 13);
        sViewsWithIds.put(R.id.iv_zfb, 14);
        sViewsWithIds.put(R.id.tv_zfb, 15);
        sViewsWithIds.put(R.id.ic_arrow_right, 16);
        sViewsWithIds.put(R.id.tv_change, 17);
        sViewsWithIds.put(R.id.tv_account_info, 18);
        sViewsWithIds.put(R.id.rv_zfb, 19);
        sViewsWithIds.put(R.id.group_rules, 20);
        sViewsWithIds.put(R.id.tv_rules_title, 21);
        sViewsWithIds.put(R.id.rv_rules, 22);
        sViewsWithIds.put(R.id.fl_bottom, 23);
        sViewsWithIds.put(R.id.status_view, 24);
        sViewsWithIds.put(R.id.ivBasic, 25);
        sViewsWithIds.put(R.id.ivBg, 26);
        sViewsWithIds.put(R.id.llAccountInfo, 27);
        sViewsWithIds.put(R.id.statusBarView, 28);
        sViewsWithIds.put(R.id.tvCashRemain, 29);
        sViewsWithIds.put(R.id.tvContent, 30);
        sViewsWithIds.put(R.id.tvPeas, 31);
        sViewsWithIds.put(R.id.tvRmb, 32);
        sViewsWithIds.put(R.id.tvSn, 33);
        sViewsWithIds.put(R.id.tvTips, 34);
        sViewsWithIds.put(R.id.tvVoucherMore, 35);
        sViewsWithIds.put(R.id.tvWithDrawal, 36);
        sViewsWithIds.put(R.id.tvWithdrawalCash, 37);
        sViewsWithIds.put(R.id.refreshLayout, 38);
    }

    public ActivityWithDrawalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 slots, 0 through 38, matching R.id.refreshLayout's 38 as the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, null, sViewsWithIds));
    }

    private ActivityWithDrawalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the base constructor's parameter order, not in slot order; for example slot
        // 23, R.id.fl_bottom, is cast first as a FrameLayout. A cast to the wrong type here throws
        // ClassCastException when the binding is built.
        super(bindingComponent, root
                , (android.widget.FrameLayout) bindings[23]
                , (androidx.constraintlayout.widget.Group) bindings[20]
                , (androidx.constraintlayout.widget.Group) bindings[9]
                , (androidx.constraintlayout.widget.Group) bindings[13]
                , (android.widget.ImageView) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[22]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (com.jz.jzdj.ui.view.statusview.StatusView) bindings[24]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
        
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.LinearLayout) bindings[27]
                , (android.view.View) bindings[28]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[37]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[38]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Only the root and flBottom have their tags cleared, as flBottom is the sole view
        // executeBindings writes to.
        this.flBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the one tested bit and asks for a rebind that applies the radius again.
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
     * The layout has no variables, so the id and value are ignored.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    /**
     * Nothing is registered for observation, so there is never a field change to handle.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and clears the dirty bits under the lock, then rounds flBottom with 100 only when 0x1
     * was pending; a second pass without another invalidateAll does nothing.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            ViewBindingAdapter.bindClipRoundRectRadius(this.flBottom, 100.0f);
        }
    }
    /**
     * Starts as all ones and is replaced by 0x1 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
