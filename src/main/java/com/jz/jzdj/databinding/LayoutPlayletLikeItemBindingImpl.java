/*
 * Concrete binding for the liked-playlet row, binding only a fixed radius onto the cover. Five
 * slots are mapped: root and cover come from layout tags, while chapter size, title and icon are
 * found by ID. Construction clears the two tags and calls invalidateAll. Its 0x1 bit makes the
 * next executeBindings apply the radius once.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jz.dldj.R;
import com.jz.jzdj.ui.view.TagImageView;

import app.binding.ViewBindingAdapter;

public class LayoutPlayletLikeItemBindingImpl extends LayoutPlayletLikeItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2, 3 and 4 are read back in the constructor as tvChapterSize, tvTitle and aiIcon.
        sViewsWithIds.put(R.id.tv_chapter_size, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_ai_icon, 4);
    }

    public LayoutPlayletLikeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LayoutPlayletLikeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow this superclass's own order, root view first and component last, so
        // bindings[4] is passed before bindings[2].
        super(root
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TagImageView) bindings[1]
            , bindingComponent
            );
        // Only slots 0 and 1 were found by tag, so only these two tags are cleared.
        this.root.setTag(null);
        this.coverImg.setTag(null);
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
        // Takes and clears the bits under the lock. With no variables, only invalidateAll sets
        // 0x1, so later passes do nothing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // 8.0F is passed to bindClipRoundRectRadius as the cover's radius.
            ViewBindingAdapter.bindClipRoundRectRadius(this.coverImg, 8.0F);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
