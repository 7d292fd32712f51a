/*
 * Fills a book search result row from a SearchResultBookVM. The image link goes to the cover, the
 * author name to the subtitle and the description to its text view, while the rating view and the
 * exposure hook always get null. setItem sets dirty bit 0x1, invalidateAll resets the flags to
 * 0x2, and executeBindings copies and clears them under the lock. Either bit rebinds the model
 * values. Only 0x2 applies the 6f corner clip to the cover, and it does so after the model values.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ImageBindingAdapter;
import app.binding.ViewBindingAdapter;

import expose.ExposeBindings;

import search.model.SearchResultBookVM;

/**
 * 搜索结果书籍项容器
 */
public class ItemSearchResultBookBindingImpl extends ItemSearchResultBookBinding {

    public ItemSearchResultBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View root) {
        // There are five slots, all found by binding tag: 0 the root, 1 the cover, 2 the
        // description, 3 the subtitle, 4 the rating.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemSearchResultBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.coverView.setTag(null);
        this.subtitleView.setTag(null);
        this.ratingView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones initial flags are replaced by 0x2
        // before the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Only id 21 is handled. Other ids return false without touching the item.
        if (21 == variableId) {
            setItem((SearchResultBookVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The item is kept and a rebind is requested.
    @Override
    public final void setItem(@Nullable SearchResultBookVM Item) {
        this.mItem = Item;
        synchronized(this) {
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
        // The flags are copied and cleared in one locked block. A setItem that arrives during
        // binding therefore marks a fresh 0x1 for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean subtitleVisible = false;
        boolean ratingVisible = false;
        java.lang.String itemImgUrl = null;
        java.lang.String itemAuthorNameStr = null;
        java.lang.String itemDesc = null;
        SearchResultBookVM item = mItem;

        // The item carries no rating and no expose helper, so those stay null and the rating is
        // hidden.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.imgUrl
                    itemImgUrl = item.getImgUrl();
                    // read item.authorNameStr
                    itemAuthorNameStr = item.getAuthorNameStr();
                    // read item.desc
                    itemDesc = item.getDesc();
                }
                ratingVisible = !android.text.TextUtils.isEmpty(null);
                // Example: an author string that is null or "" gives false and hides the subtitle.
                // Any non-empty author string gives true.
                subtitleVisible = !android.text.TextUtils.isEmpty(itemAuthorNameStr);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ExposeBindings.bindExposeEvent(this.rootLayout, null);
            ImageBindingAdapter.bindImage(this.coverView, itemImgUrl, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, itemAuthorNameStr);
            ViewBindingAdapter.bindVisibleOrGone(this.subtitleView, subtitleVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingView, null);
            ViewBindingAdapter.bindVisibleOrGone(this.ratingView, ratingVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, itemDesc);
        }
        // This runs only on 0x2. A setItem after the first bind leaves the flags at 0x1, which
        // skips the clip but still rebinds the text and image.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter.bindClipRoundRectRadius(this.coverView, 6f);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
