/*
 * Concrete binding for the search result item. It resolves the item's views from the layout once
 * and passes them to the abstract class. Its only binding work is clipping coverImage to rounded
 * corners of radius 6.0 through the app's ViewBindingAdapter. That work runs when executeBindings
 * finds the single flag set by invalidateAll. There are no variables or observed fields, so
 * nothing else ever sets the flag.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;

import com.jz.dldj.R;

import app.binding.ViewBindingAdapter;

public class LayoutSearchResultItemBindingImpl extends LayoutSearchResultItemBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1, the root and coverImage, are absent because they are found through their
        // data-binding tags. The ids here fill slots 2 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ll_tag_list, 3);
        sViewsWithIds.put(R.id.tv_play_num, 4);
        sViewsWithIds.put(R.id.tv_score_num, 5);
        sViewsWithIds.put(R.id.barrier_num, 6);
        sViewsWithIds.put(R.id.tv_intro, 7);
    }

    public LayoutSearchResultItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills an array of 8 slots, matching the two tagged
        // views plus the six listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private LayoutSearchResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last four arguments repeat slots 0, 1, 3 and 5, so the extra fields alias views that
        // are already passed earlier in the list.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jz.jzdj.ui.view.TagImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.jz.jzdj.ui.view.TagImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[5]
                );
        Barrier barrier = (Barrier) bindings[6];
        // The tags used to locate the root and coverImage are cleared. setRootTag then records
        // this binding on the root view so the library can find it again.
        this.root.setTag(null);
        this.coverImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so this value is what makes the next executeBindings apply
                // the corner clip.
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
        // With no observed fields, no change notification can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x1. The 6.0 corner clip is therefore applied on the first pass
        // and after each later invalidateAll, not on every executeBindings.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindingAdapter.bindClipRoundRectRadius(this.coverImage, 6.0f);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
