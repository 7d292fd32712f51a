/*
 * Shows the item's cover image in ivCover with rounded corners. There are two dirty bits: 0x1 when
 * setVariable stores an item and 0x2 from invalidateAll. executeBindings reads cover_url when
 * either bit is set, and loads the image with a default placeholder. It applies the 16 radius only
 * on 0x2.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ImageBindingAdapter;
import app.binding.ViewBindingAdapter;

public class PopupEndingRecommandTheaterNewBindingImpl extends PopupEndingRecommandTheaterNewBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 13 map expression-free views. Slot 0 is the root and slot 1 is ivCover.
        // iv_title (3) and tv_bottom_tip (7) get slots but no fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jz.dldj.R.id.iv_back, 2);
        sViewsWithIds.put(com.jz.dldj.R.id.iv_title, 3);
        sViewsWithIds.put(com.jz.dldj.R.id.tv_remind, 4);
        sViewsWithIds.put(com.jz.dldj.R.id.tv_theater_name, 5);
        sViewsWithIds.put(com.jz.dldj.R.id.tv_recommend_desc, 6);
        sViewsWithIds.put(com.jz.dldj.R.id.tv_bottom_tip, 7);
        sViewsWithIds.put(com.jz.dldj.R.id.title_text, 8);
        sViewsWithIds.put(com.jz.dldj.R.id.tv_title, 9);
        sViewsWithIds.put(com.jz.dldj.R.id.tv_tip, 10);
        sViewsWithIds.put(com.jz.dldj.R.id.jump_icon, 11);
        sViewsWithIds.put(com.jz.dldj.R.id.close_icon, 12);
        sViewsWithIds.put(com.jz.dldj.R.id.container_layout, 13);
    }

    public PopupEndingRecommandTheaterNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, indices 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    /**
     * Casts slots in base-constructor order, for example slot 2 to ivBack and slot 1 to ivCover.
     */
    private PopupEndingRecommandTheaterNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            );
        // Clears the expression-view tags on ivCover and the root, then tags the root with this
        // binding.
        this.ivCover.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment, so a pending 0x1 is replaced. 0x2 is still inside mask 0x3, so the
                // image loads anyway.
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
        // Id 21 stores the item, sets bit 0x1, notifies listeners and requests a rebind. Any other
        // id returns false.
        if (21 == variableId) {
            this.mItem = (com.jz.jzdj.data.response.JumpTheaterItemBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(21);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observables are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the mask under lock, so a later setVariable sets a new bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jz.jzdj.data.response.JumpTheaterItemBean item = mItem;
        java.lang.String cover_url = null;

        // 0x3 means either a new item or a full invalidation. With a null item, cover_url stays
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.cover_url
                    cover_url = item.getCover_url();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // Only on full invalidation. Example: setVariable alone gives flags 0x1, and 0x1 &
                // 0x2 is 0, so the radius is skipped and the one from the first bind stays.
                ViewBindingAdapter.bindClipRoundRectRadius(this.ivCover, 16.0f);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Runs for either bit with the current cover_url, null included. ic_banner_default
                // is passed as the fallback image and the last three arguments are null.
                ImageBindingAdapter.bindImage(this.ivCover, cover_url, com.jz.dldj.R.mipmap.ic_banner_default, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
