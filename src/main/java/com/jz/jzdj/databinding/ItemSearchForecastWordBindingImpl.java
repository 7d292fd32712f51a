/*
 * Fills a forecast word row from a SearchForecastVM. The item's content goes to the title view and
 * its category name to the subtitle view, which is shown only when that name is non-empty. setItem
 * sets dirty bit 0x1 and requests a rebind, and invalidateAll resets the flags to 0x2.
 * executeBindings reads and clears the flags under the lock before writing the views. Either bit
 * triggers the same three view updates, since this row has no bindings that run only on
 * invalidation.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ViewBindingAdapter;

import search.model.SearchForecastVM;

/**
 * 搜索预测项容器
 */
public class ItemSearchForecastWordBindingImpl extends ItemSearchForecastWordBinding {

    public ItemSearchForecastWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 the root layout, 1 the title, 2 the subtitle. The id map is
        // null because all three views are found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemSearchForecastWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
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
        // Only variable id 21 is accepted. Any other id returns false and leaves the item
        // unchanged.
        if (21 == variableId) {
            setItem((SearchForecastVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable SearchForecastVM Item) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence itemTitle = null;
        java.lang.String itemSubtitle = null;
        boolean itemSubtitleNotEmpty = false;
        SearchForecastVM item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                // Example: a null item leaves the title and subtitle null. TextUtils.isEmpty(null)
                // is true, so the subtitle view gets null text and is set to gone.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getContent();
                    // read item.subtitle
                    itemSubtitle = item.getCateName();
                }

                // read !TextUtils.isEmpty(item.subtitle)
                itemSubtitleNotEmpty = !android.text.TextUtils.isEmpty(itemSubtitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, itemSubtitle);
            ViewBindingAdapter.bindVisibleOrGone(this.subtitleView, itemSubtitleNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
