/*
 * Binds a nine-slot view tree and gives one view a rounded clip. The constructor maps the root
 * into a bindings array and passes slot 8 (R.id.btn_close) and slot 1 to FragmentRankRuleBinding.
 * It then type-checks six more views, clears the tags on the root and contentBackground, and
 * schedules one bind. mDirtyFlags, guarded by the object's monitor, drives executeBindings, which
 * gives contentBackground a 12f clip radius only when bit 0 is set.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindingAdapter;
import com.jz.dldj.R;

public class FragmentRankRuleBindingImpl extends FragmentRankRuleBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 2 to 8, and slots 0 and 1 come from binding tags. For example,
        // R.id.btn_close maps to 8, which becomes the AppCompatImageView argument below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_first_order, 3);
        sViewsWithIds.put(R.id.tv_first_content, 4);
        sViewsWithIds.put(R.id.tv_second_order, 5);
        sViewsWithIds.put(R.id.tv_second_content, 6);
        sViewsWithIds.put(R.id.space_bottom, 7);
        sViewsWithIds.put(R.id.btn_close, 8);
    }
        public FragmentRankRuleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            // The count 9 covers slot indices 0 to 8, the largest being the close button's slot.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
        }
        private FragmentRankRuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root
                , (AppCompatImageView) bindings[8]
                , (View) bindings[1]
                );
            // views without a field of their own; the casts still check the inflated view types
            AppCompatImageView ivHead = (AppCompatImageView) bindings[2];
            Space spaceBottom = (Space) bindings[7];
            AppCompatTextView tvFirstContent = (AppCompatTextView) bindings[4];
            AppCompatTextView tvFirstOrder = (AppCompatTextView) bindings[3];
            AppCompatTextView tvSecondContent = (AppCompatTextView) bindings[6];
            AppCompatTextView tvSecondOrder = (AppCompatTextView) bindings[5];
            ((ConstraintLayout) bindings[0]).setTag(null);
            this.contentBackground.setTag(null);
            setRootTag(root);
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
        // Reports every variable id as set and drops the value; executeBindings reads no variable.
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
        // Runs once per invalidation: after the constructor the flags are 0x1, so the radius is
        // applied, and a later pass with flags at 0 skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindingAdapter.bindClipRoundRectRadius(this.contentBackground, 12f);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
