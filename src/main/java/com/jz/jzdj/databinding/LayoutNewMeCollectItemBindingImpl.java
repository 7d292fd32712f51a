/*
 * Fills the collect-item row from a MePageHistoryListItemVM. Construction maps the inflated views
 * into a six-slot array, passes them to the superclass fields, clears their tags and calls
 * invalidateAll. setItem and invalidateAll each record a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then copies the item's strings
 * into the views.
 */
package com.jz.jzdj.databinding;

import app.binding.ImageBindingAdapter;
import app.signin.model.MePageHistoryListItemVM;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jz.dldj.R;
import com.lib.common.widget.alpha.UIImageView;

public class LayoutNewMeCollectItemBindingImpl extends LayoutNewMeCollectItemBinding {

    /**
     * Views found by ID instead of by tag; iv_ai_icon lands in slot 5.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_ai_icon, 5);
    }

    public LayoutNewMeCollectItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: 0 is the root, 1 to 4 are the tagged views, and 5 is the ID-mapped icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LayoutNewMeCollectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order; e.g. bindings[2] becomes titleText and
        // bindings[3] becomes detailText.
        super(bindingComponent, root
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (UIImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Clears the layout tags that mapBindings used to locate these views.
        this.container.setTag(null);
        this.coverImg.setTag(null);
        this.detailText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; a pending 0x1 is still covered, because executeBindings
                // tests both bits together.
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
        // 21 is the ID routed to setItem, and any other ID reports false. A value that is not a
        // MePageHistoryListItemVM throws ClassCastException.
        if (21 == variableId) {
            setItem((MePageHistoryListItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable MePageHistoryListItemVM Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 marks a new item; ID 21 is reused for the property-change notice.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setItem arriving mid-pass sets a fresh bit
        // and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MePageHistoryListItemVM item = this.item;
        String itemDetailString = null;
        String itemPlayUrl = null;
        String itemTitleString = null;
        String itemSubtitle = null;

        // Mask 0x3 covers the item bit and the full-refresh bit. With a null item, all four
        // strings stay null, so the views are emptied instead of keeping stale text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // Pairing: look count goes to detailText, cover to the image, title to
                    // titleText and num to subtitleText.
                    itemDetailString = item.getLookNum();
                    itemPlayUrl = item.getCover();
                    itemTitleString = item.getTitle();
                    itemSubtitle = item.getNum();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.bindImage(this.coverImg, itemPlayUrl, null, null, null, null);
            TextViewBindingAdapter.setText(this.detailText, itemDetailString);
            TextViewBindingAdapter.setText(this.subtitleText, itemSubtitle);
            TextViewBindingAdapter.setText(this.titleText, itemTitleString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
