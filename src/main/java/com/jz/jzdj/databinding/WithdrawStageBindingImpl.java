/*
 * Binds the withdraw stage layout, which has no data variables; the only work is rounding the
 * corners of tvWithdraw with radius 100. The constructor maps five views, passes four of them to
 * WithdrawStageBinding and calls invalidateAll, so the first executeBindings applies the clipping
 * once. Later passes find no dirty bit and do nothing unless invalidateAll runs again.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.dldj.R;

import app.binding.ViewBindingAdapter;

public class WithdrawStageBindingImpl extends WithdrawStageBinding  {

    /**
     * Maps ids of views that get no expressions to slots 2 to 4; slot 0 is the root and slot 1 is
     * tvWithdraw.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }

    public WithdrawStageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    /**
     * The casts follow the parent constructor's order: close icon, recycler, title, then
     * tvWithdraw from slot 1.
     */
    private WithdrawStageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tag now that mapBindings has located the view.
        this.tvWithdraw.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 is the only flag this binding has, and only this method raises it.
     */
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
     * Returns true for every id and stores nothing.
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

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll, so the radius is reapplied only on a full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

            ViewBindingAdapter.bindClipRoundRectRadius(this.tvWithdraw, 100f);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
