/*
 * Fills ActivityMineIncomeBinding's view fields from one walk of the layout and rounds the corners
 * of constraintLayoutBody with a clip radius of 12. With no variables and no observed fields, 0x1
 * is the only dirty bit. invalidateAll sets it, requestRebind schedules executeBindings, and that
 * pass clears the bit after applying the radius.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ViewBindingAdapter;

import com.jz.dldj.R;

public class ActivityMineIncomeBindingImpl extends ActivityMineIncomeBinding  {

    /**
     * Maps views found by id to slots 2 to 12. Slot 0 is the root and slot 1 is
     * constraintLayoutBody, and neither is listed here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_toolbar, 2);
        sViewsWithIds.put(R.id.toolbarBack, 3);
        sViewsWithIds.put(R.id.toolbarTitle, 4);
        sViewsWithIds.put(R.id.toolbarRight, 5);
        sViewsWithIds.put(R.id.tv_gold_num, 6);
        sViewsWithIds.put(R.id.tv_gold_hint, 7);
        sViewsWithIds.put(R.id.tv_money_num, 8);
        sViewsWithIds.put(R.id.tv_money_hint, 9);
        sViewsWithIds.put(R.id.tv_get_money, 10);
        sViewsWithIds.put(R.id.magic_indicator, 11);
        sViewsWithIds.put(R.id.pager, 12);
    }

    public ActivityMineIncomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, one for each index 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityMineIncomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the base constructor. For example, slot 10 becomes
        // tvGetMoney and slot 6 becomes tvGoldNum, matching the ids tv_get_money and tv_gold_num
        // in sViewsWithIds.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags on the two views that are not found through sViewsWithIds.
        this.constraintLayoutBody.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value with 0x1 and schedules the first pass.
        invalidateAll();
    }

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

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, so no field change triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so the radius is applied on the first pass and
        // after any later full invalidate.
        if ((dirtyFlags & 0x1L) != 0) {

            ViewBindingAdapter.bindClipRoundRectRadius(this.constraintLayoutBody, 12.0f);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
