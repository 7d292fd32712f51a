/*
 * Binds one ranking list row to a RankItemVm. setVariable stores the item and marks it dirty, and
 * executeBindings later copies the item's title, index, description, hot text, cover URL, rank
 * icon, tags, expose helper and click listener into the row's views. Dirty bit 0x1 means the item
 * changed and bit 0x2 means a full rebind. invalidateAll, called from the constructor, sets 0x2,
 * so the first pass also applies the cover's fixed corner radius. Every read and write of the
 * flags goes through a lock on this instance.
 */
package com.jz.jzdj.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jz.dldj.R;
import com.jz.jzdj.log.expose.ExposeEventHelper;
import com.jz.jzdj.ui.activity.rank.model.RankItemVm;
import com.jz.jzdj.ui.binding.ViewGroupBindings;
import com.jz.jzdj.ui.view.TagImageView;

import expose.ExposeBindings;

import java.util.List;

import app.binding.ImageBindingAdapter;
import app.binding.ViewBindingAdapter;

public class RankListItemLayoutBindingImpl extends RankListItemLayoutBinding {

    /**
     * These row views have no id of their own and come from fixed slots of the bindings array:
     * slot 0 is the clickable root, 1 the rank icon, 2 the index text and 7 the hot text.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final AppCompatImageView mboundView1;
    @NonNull
    public final AppCompatTextView mboundView2;
    @NonNull
    public final AppCompatTextView mboundView7;

    public RankListItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are mapped from the inflated root; slots 3 to 6 go to the base class fields
        // and the rest go to this class's fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }
    private RankListItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TagImageView) bindings[3]
            , (LinearLayoutCompat) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            );
        // Clearing each view's tag removes the binding marker that mapBindings used to place that
        // view in the array.
        this.ivCover.setTag(null);
        this.container.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.descTxt.setTag(null);
        this.titleTxt.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll then schedules the
        // first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR replaces any pending bits with the full-rebind bit; since
            // 0x2 also falls inside the 0x3 mask, every block in executeBindings runs on the next
            // pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any leftover bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 21 returns false and leaves mRankItem and the flags untouched.
        if (21 == variableId) {
            mRankItem = (RankItemVm) variable;
            synchronized(this) {
                // Only bit 0x1 is set, so a later item change rebinds the row contents but skips
                // the corner radius, which sits behind 0x2 alone.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs while binding is
        // under way sets a fresh bit and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemHot = null;
        Drawable itemCover = null;
        String itemIndex = null;
        ExposeEventHelper itemExposeHelper = null;
        boolean nullItemCover = false;
        String itemTitle = null;
        boolean itemCoverNull = false;
        String itemCoverUrl = null;
        String itemDescription = null;
        View.OnClickListener itemOnClick = null;
        RankItemVm item = mRankItem;
        List itemTags = null;
        boolean itemTagsNotEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every value stays null, the tag list counts as empty and both
                // cover checks see null.
                if (item != null) {
                    itemTitle = item.getTitle();
                    itemIndex = item.getIndex();
                    itemDescription = item.getDescription();
                    itemHot = item.getHot();
                    itemCoverUrl = item.getCover();
                    itemTags = item.getTags();
                    itemExposeHelper = item.getExposeHelper();
                    itemCover = item.getRankIcon();
                    itemOnClick = item.getOnClick();
                }

                // item.cover == null
                nullItemCover = (itemCover) == (null);
                // item.cover != null
                itemCoverNull = (itemCover) != (null);
                // item.tags.size() != 0
                itemTagsNotEmpty = ((itemTags != null) ? itemTags.size() : 0) != 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // This runs only on a full rebind, for example with flags 0x3 after construction plus
            // a first setVariable. It does not run for a later setVariable that leaves only 0x1.
            ViewBindingAdapter.bindClipRoundRectRadius(this.ivCover, 6.0f);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.bindImage(this.ivCover, itemCoverUrl, null, null, null, null);
            ViewBindingAdapter.bindVisibleOrGone(this.container, itemTagsNotEmpty);
            // Each tag becomes a row of rank_list_item_tag_layout bound under variable id 7, the
            // same id that RankListItemTagLayoutBindingImpl accepts for its String tag.
            ViewGroupBindings.bindItems(this.container, R.layout.rank_list_item_tag_layout, 7, itemTags, null, null, null);
            this.mboundView0.setOnClickListener(itemOnClick);
            ExposeBindings.bindExposeEvent(this.mboundView0, itemExposeHelper);
            // The rank icon and the index text get opposite flags: when the rank icon is non-null,
            // mboundView1 receives true and mboundView2 false, and when it is null the reverse
            // holds.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, itemCover);
            ViewBindingAdapter.bindVisibleOrGone(this.mboundView1, itemCoverNull);
            TextViewBindingAdapter.setText(this.mboundView2, itemIndex);
            ViewBindingAdapter.bindVisibleOrGone(this.mboundView2, nullItemCover);
            TextViewBindingAdapter.setText(this.mboundView7, itemHot);
            TextViewBindingAdapter.setText(this.descTxt, itemDescription);
            TextViewBindingAdapter.setText(this.titleTxt, itemTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
