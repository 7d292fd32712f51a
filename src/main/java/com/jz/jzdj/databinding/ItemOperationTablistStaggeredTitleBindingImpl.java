/*
 * Binds a TabListOperationItemVM to an operation-tab title item. The item drives an image in a
 * TagImageView with rounded clipping, plus title and description text views that are hidden when
 * empty. Setters record which input changed in dirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the object's lock, then pushes values to the views. Bit
 * 1, set by invalidateAll from the constructor, also applies the corner radius; either bit
 * refreshes the item-driven content.
 */
package com.jz.jzdj.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.theater.model.TabListOperationItemVM;

import app.binding.ImageBindingAdapter;
import app.binding.ViewBindingAdapter;

import com.jz.jzdj.ui.view.TagImageView;

public class ItemOperationTablistStaggeredTitleBindingImpl extends ItemOperationTablistStaggeredTitleBinding {

    // bit 0: item changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;

    public ItemOperationTablistStaggeredTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the inflated tree into a 10-slot array: slot 0 is the root
        // ConstraintLayout, and slots 1 to 9 go to the base constructor in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, null));
    }

    private ItemOperationTablistStaggeredTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TagImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.view.View) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[9]
                );
        // mapBindings found these views by their binding tags; once the views are held in fields,
        // the tags are cleared.
        this.tagImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the -1 field value with 0x2 before construction ends, so the first pass applies
        // both the radius and the item content.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so a pending item bit is dropped. 0x2
                // alone still passes the 0x3 mask, so the content is rebound anyway.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a full-rebind request that has not run yet.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setOperationItem(@Nullable app.theater.model.TabListOperationItemVM operationItem) {
        this.mOperationItem = operationItem;
        requestRebind();
    }


    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is accepted. Any other id returns false, telling the caller this
        // layout has no such variable.
        if (21 == variableId) {
            setItem((TabListOperationItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable TabListOperationItemVM Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is ORed under the lock so a concurrent invalidateAll or executeBindings
            // snapshot cannot lose it.
            dirtyFlags |= 0x1L;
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
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing happen together under the lock. A setter that runs during
            // binding then sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        java.lang.String itemTitle = null;
        TabListOperationItemVM item = mItem;
        java.lang.String itemImgUrl = null;
        java.lang.String itemDesc = null;
        boolean tvTitleVisibleGoneItemTitleIsEmptyItemTitleIsEmptyVisibleGoneIsEmpty = false;
        boolean tvDescVisibleGoneItemDescIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item all three strings stay null, so both texts count as empty and
                // their views are passed false.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.imgUrl
                    itemImgUrl = item.getImgUrl();
                    // read item.desc
                    itemDesc = item.getDesc();
                }

                boolean itemTitleIsEmpty = TextUtils.isEmpty(itemTitle);
                boolean itemDescIsEmpty = TextUtils.isEmpty(itemDesc);

                // texts are only shown when they are not empty
                tvTitleVisibleGoneItemTitleIsEmptyItemTitleIsEmptyVisibleGoneIsEmpty = !itemTitleIsEmpty;
                tvDescVisibleGoneItemDescIsEmpty = !itemDescIsEmpty;
        }
        // Example: after construction the flags are 0x2, and a setItem before the first pass makes
        // them 0x3, so the radius is applied once. A later setItem alone leaves 0x1; 0x1 & 0x2 is
        // 0, so the radius is not reapplied.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter.bindClipRoundRectRadius(this.tagImage, 8.0F);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.bindImage(this.tagImage, itemImgUrl, null, null, null, null);
            TextViewBindingAdapter.setText(this.tvDesc, itemDesc);
            ViewBindingAdapter.bindVisibleOrGone(this.tvDesc, tvDescVisibleGoneItemDescIsEmpty);
            TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
            ViewBindingAdapter.bindVisibleOrGone(this.tvTitle, tvTitleVisibleGoneItemTitleIsEmptyItemTitleIsEmptyVisibleGoneIsEmpty);
        }
    }

}
