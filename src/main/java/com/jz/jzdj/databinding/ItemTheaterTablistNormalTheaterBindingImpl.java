/*
 * Fills a normal theater list card from its item model: cover image and tag, name, and subtitle,
 * label and rank texts that are hidden when empty. The constructor maps seven view slots, and
 * setTheaterItem and invalidateAll only set dirty bits and request a rebind. executeBindings later
 * copies and clears the bits under the lock, then writes the views. Bit 0x1 means a new item and
 * bit 0x2 means a full refresh, which also reapplies the fixed corner radius.
 */
package com.jz.jzdj.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.theater.model.TabListNormalTheaterItemVM;

import app.filing.TagImageBinder;

import com.jz.dldj.R;
import com.jz.jzdj.ui.view.TagImageView;

import app.binding.ImageBindingAdapter;
import app.binding.ViewBindingAdapter;

public class ItemTheaterTablistNormalTheaterBindingImpl extends ItemTheaterTablistNormalTheaterBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The AI icon has an id but no bound expressions, so it is found by id and placed in slot
        // 6.
        sViewsWithIds.put(R.id.iv_ai_icon, 6);
    }

    public ItemTheaterTablistNormalTheaterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root 0, cover 1, subtitle 2, name 3, rank 4, label 5, AI icon 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemTheaterTablistNormalTheaterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6 and 1 are each passed twice, so aiIcon and ivAiIcon share one view, as do
        // coverImage and ivCover.
        super(bindingComponent, root
            , (ImageView) bindings[6]
            , (TagImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (com.jz.jzdj.ui.view.TagImageView) bindings[1]
                );
        // Clears the tags from layout processing on each bound view and on the root layout, which
        // is not kept in a field.
        this.coverImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleView.setTag(null);
        this.labelView.setTag(null);
        this.rankView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright because that bit alone selects every block in
                // executeBindings.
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
        // 21 is the id of this layout's item variable
        if (21 == variableId) {
            setTheaterItem((TabListNormalTheaterItemVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTheaterItem(@Nullable TabListNormalTheaterItemVM TheaterItem) {
        this.mTheaterItem = TheaterItem;
        synchronized(this) {
            // ORing keeps a pending full refresh; invalidateAll then setTheaterItem leaves 0x3, so
            // the radius still runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so child changes never dirty this binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear happen under the lock so concurrent setters are not lost.
            mDirtyFlags = 0;
        }
        String theaterItemName = null;
        String theaterItemTagSource = null;
        String theaterItemLabel = null;
        String theaterItemRank = null;
        String theaterItemSubtitle = null;
        TabListNormalTheaterItemVM theaterItem = this.mTheaterItem;
        boolean theaterItemSubtitleNotEmpty = false;
        boolean theaterItemRankNotEmpty = false;
        boolean theaterItemLabelNotEmpty = false;
        String theaterItemCoverUrl = null;

        // A null item leaves all strings null and every non-empty flag false, hiding subtitle,
        // label and rank while clearing the name.
        if ((dirtyFlags & 0x3L) != 0) {

                if (theaterItem != null) {
                    // read theaterItem.name
                    theaterItemName = theaterItem.getTitle();
                    // read theaterItem.coverUrl
                    theaterItemCoverUrl = theaterItem.getImgUrl();
                    // read theaterItem.tagSource
                    theaterItemTagSource = theaterItem.getTagUrl();
                    // read theaterItem.label
                    theaterItemLabel = theaterItem.getNumLabel();
                    // read theaterItem.rank
                    theaterItemRank = theaterItem.getPlayNum();
                    // read theaterItem.subtitle
                    theaterItemSubtitle = theaterItem.getThemeStr();
                }

                // read !TextUtils.isEmpty(theaterItem.subtitle)
                theaterItemSubtitleNotEmpty = !TextUtils.isEmpty(theaterItemSubtitle);
                // read !TextUtils.isEmpty(theaterItem.rank)
                theaterItemRankNotEmpty = !TextUtils.isEmpty(theaterItemRank);
                // read !TextUtils.isEmpty(theaterItem.label)
                theaterItemLabelNotEmpty = !TextUtils.isEmpty(theaterItemLabel);
        }
        // Only a full refresh reapplies the 8f radius; an item swap (0x1 & 0x2 = 0) skips it.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingAdapter.bindClipRoundRectRadius(this.coverImage, 8.0f);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the tag URL and the constant 18 to the tag binder as given.
            TagImageBinder.bindTagSource(this.coverImage, theaterItemTagSource, 18);
            // Loads the cover URL with null for all other arguments, including the placeholder.
            ImageBindingAdapter.bindImage(this.coverImage, theaterItemCoverUrl, null, null, null, null);
            TextViewBindingAdapter.setText(this.subtitleView, theaterItemSubtitle);
            // Each optional text is set, then hidden when empty; for example, a rank of "" is
            // written but its view becomes gone.
            ViewBindingAdapter.bindVisibleOrGone(this.subtitleView, theaterItemSubtitleNotEmpty);
            TextViewBindingAdapter.setText(this.labelView, theaterItemLabel);
            ViewBindingAdapter.bindVisibleOrGone(this.labelView, theaterItemLabelNotEmpty);
            TextViewBindingAdapter.setText(this.rankView, theaterItemRank);
            ViewBindingAdapter.bindVisibleOrGone(this.rankView, theaterItemRankNotEmpty);
            // The name has no visibility rule, so it stays shown even when null.
            TextViewBindingAdapter.setText(this.nameView, theaterItemName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theaterItem
        flag 1 (0x2L): null
    flag mapping end*/
}
