/*
 * Binds a SearchHotWordVM to a hot keyword tab holding an icon and a title. setHotWord stores the
 * model under variable id 21, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets
 * the flags to 0x2. executeBindings copies and clears the flags under the lock. On either bit the
 * icon is shown only when its link is non-empty, the image adapter loads that link with no
 * placeholder arguments, and the title text is set.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ImageBindingAdapter;
import app.binding.ViewBindingAdapter;

public class ItemSearchHotKeywordsTheaterTabBindingImpl extends ItemSearchHotKeywordsTheaterTabBinding {

    public ItemSearchHotKeywordsTheaterTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots, all found by binding tag: 0 the root layout, 1 the icon, 2 the
        // title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemSearchHotKeywordsTheaterTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.iconView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits with 0x2. The 0x3 mask in executeBindings still
                // covers it, so a full rebind follows.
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
            setHotWord((com.jz.jzdj.search.vm.SearchHotWordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setHotWord(@Nullable com.jz.jzdj.search.vm.SearchHotWordVM HotWord) {
        this.mHotWord = HotWord;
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
        java.lang.String hotWordTitle = null;
        java.lang.String hotWordIconUrl = null;
        boolean viewBindingAdapterBindVisibleOrGoneHotWordIconUrlIsEmpty = false;
        com.jz.jzdj.search.vm.SearchHotWordVM hotWord = mHotWord;

        if ((dirtyFlags & 0x3L) != 0) {
                if (hotWord != null) {
                    // read hotWord.title
                    hotWordTitle = hotWord.getTitle();
                    // read hotWord.iconUrl
                    hotWordIconUrl = hotWord.getIconUrl();
                }

                // read !TextUtils.isEmpty(hotWord.iconUrl)
                viewBindingAdapterBindVisibleOrGoneHotWordIconUrlIsEmpty = !android.text.TextUtils.isEmpty(hotWordIconUrl);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility is set before the image load. bindImage still runs with an empty or null
            // link and receives that value.
            ViewBindingAdapter.bindVisibleOrGone(this.iconView, viewBindingAdapterBindVisibleOrGoneHotWordIconUrlIsEmpty);
            ImageBindingAdapter.bindImage(this.iconView, hotWordIconUrl, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, hotWordTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
