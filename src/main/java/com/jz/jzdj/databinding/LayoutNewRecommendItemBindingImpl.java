/*
 * Binds the recommend-item row, whose only bound value is a fixed corner radius on the cover
 * image. The constructor maps four slots, passes the root and cover to the superclass, clears
 * their tags and calls invalidateAll. The next executeBindings sees bit 0x1 and applies the
 * radius. No variable feeds this row, so after that pass nothing sets a dirty bit until
 * invalidateAll runs again.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jz.dldj.R;
import com.jz.jzdj.ui.view.TagImageView;

import app.binding.ViewBindingAdapter;

public class LayoutNewRecommendItemBindingImpl extends LayoutNewRecommendItemBinding {

    /**
     * tv_title and tv_num are found by ID in slots 2 and 3; slots 0 and 1 come from layout tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_num, 3);
    }

    public LayoutNewRecommendItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: root, cover and the two ID-mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LayoutNewRecommendItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (TagImageView) bindings[1]
            );
        TextView tvNum = (TextView) bindings[3];
        TextView tvTitle = (TextView) bindings[2];
        this.root.setTag(null);
        this.coverImg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this class tests.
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
        // unused
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so a concurrent invalidateAll is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Passes 8.0F to bindClipRoundRectRadius for the cover; this runs only on passes that
            // follow invalidateAll.
            ViewBindingAdapter.bindClipRoundRectRadius(this.coverImg, 8.0F);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
