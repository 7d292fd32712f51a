/*
 * Binds a video item layout whose only data-driven step is making progressBar visible. The static
 * table maps each view id to a slot in the array that mapBindings fills. The constructor hands
 * those slots to the superclass and calls invalidateAll, and executeBindings applies the
 * visibility when the requested rebind runs. Dirty state is one long guarded by the instance lock.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.dldj.R;

import app.binding.ViewBindingAdapter;

import app.state.LoadingState;

public class ItemVideoSimplePlayBindingImpl extends ItemVideoSimplePlayBinding {

    /**
     * Slots 2 to 18 belong to views found by id; slots 0 and 1 are not in this table and are
     * filled from layout tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.surface_container, 2);
        sViewsWithIds.put(R.id.surface, 3);
        sViewsWithIds.put(R.id.play_cover, 4);
        sViewsWithIds.put(R.id.barrage_view, 5);
        sViewsWithIds.put(R.id.status_bar, 6);
        sViewsWithIds.put(R.id.img_play, 7);
        sViewsWithIds.put(R.id.img_pause, 8);
        sViewsWithIds.put(R.id.ll_time, 9);
        sViewsWithIds.put(R.id.current_time, 10);
        sViewsWithIds.put(R.id.tv_middle_guide, 11);
        sViewsWithIds.put(R.id.max_time, 12);
        sViewsWithIds.put(R.id.bg_tran, 13);
        sViewsWithIds.put(R.id.enter_info_lay_bg, 14);
        sViewsWithIds.put(R.id.layout_filing, 15);
        sViewsWithIds.put(R.id.iv_filing_ai_icon, 16);
        sViewsWithIds.put(R.id.tv_theater_identifier, 17);
        sViewsWithIds.put(R.id.iv_back, 18);
    }

    /**
     * Starts with every bit set, but the constructor body runs after this initializer, and its
     * invalidateAll call narrows the value to 0x2.
     */
    public long mDirtyFlags = -1L;
    public ItemVideoSimplePlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count, one more than the highest index, 18, used in the table and the
        // cast list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private ItemVideoSimplePlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[1]
            , (androidx.media3.ui.PlayerView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            );
        // Clearing the tag drops the layout tag that was used to find this view once it is held in
        // a field; progressBar gets a fixed string tag instead of null.
        this.controlLayout.setTag(null);
        this.progressBar.setTag("seek_bar_with_delegate");
        setRootTag(root);
        // Marks the binding dirty so the first binding pass shows progressBar.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets, and it is the only bit executeBindings
                // tests.
                mDirtyFlags = 0x2L;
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
        if (21 == variableId) {
            LoadingState bean = (LoadingState) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change made while binding runs
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on the first pass and after each invalidateAll, always forcing progressBar visible
        // with Boolean.TRUE.
        if ((dirtyFlags & 0x2L) != 0) {
                    ViewBindingAdapter.bindVisibleOrGone(this.progressBar, Boolean.TRUE);
        }
    }
}
