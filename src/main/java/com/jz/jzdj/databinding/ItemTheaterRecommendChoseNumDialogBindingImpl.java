/*
 * Wraps the chosen-number dialog item layout. The constructor gathers eighteen views, two from
 * binding tags (slots 0 and 1) and sixteen by id through sViewsWithIds, and hands them to the
 * superclass in slot order. No variable is bound. The only binding work is rounding iconView's
 * corners when invalidateAll has set bit 0x1, which happens at construction and on any later
 * invalidation.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.dldj.R;

public class ItemTheaterRecommendChoseNumDialogBindingImpl extends ItemTheaterRecommendChoseNumDialogBinding  {

    /**
     * Slots 2 to 17 are found by these ids; slots 0 and 1 are left to tag lookup, so the table
     * must not reuse those indices.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.clCollect, 3);
        sViewsWithIds.put(R.id.followVO, 4);
        sViewsWithIds.put(R.id.ivArrowInfo, 5);
        sViewsWithIds.put(R.id.ivStar, 6);
        sViewsWithIds.put(R.id.rvNum, 7);
        sViewsWithIds.put(R.id.rvTags, 8);
        sViewsWithIds.put(R.id.rvTheater, 9);
        sViewsWithIds.put(R.id.tvAuthor, 10);
        sViewsWithIds.put(R.id.tvEpisode, 11);
        sViewsWithIds.put(R.id.tvInfo, 12);
        sViewsWithIds.put(R.id.tvNotice, 13);
        sViewsWithIds.put(R.id.tvNoticePOpen, 14);
        sViewsWithIds.put(R.id.tvNoticeText, 15);
        sViewsWithIds.put(R.id.tvScore, 16);
        sViewsWithIds.put(R.id.tvTitle, 17);
    }

    public ItemTheaterRecommendChoseNumDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: 0 and 1 from tags, 2 to 17 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ItemTheaterRecommendChoseNumDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.view.View) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                );
        // Only the two tag-located views have their tags cleared; views found by id keep whatever
        // tag they had.
        this.rootContainer.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single dirty bit serves as the full-refresh flag and replaces the all-ones
                // field initializer.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means an invalidateAll arriving during this pass schedules a
            // fresh pass.
            mDirtyFlags = 0;
        }
        // The 2f radius is the only write, and it runs only when bit 0x1 was set.
        if ((dirtyFlags & 0x1L) != 0) {
            app.binding.ViewBindingAdapter.bindClipRoundRectRadius(this.iconView, 2f);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
