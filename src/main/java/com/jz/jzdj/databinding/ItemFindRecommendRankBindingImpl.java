/*
 * Fills one ranked theater row from an AllRankListTheaterItemVM: cover image, rank badge and
 * number, description, title, a row of heat entries, a row of tag chips, and an exposure helper on
 * the root. setItem or setVariable stores the item and marks 0x1. executeBindings reads every
 * needed value from the item in one block, derives the number text, visibility flags and list
 * sizes, and writes them all together. The item is not observed, so content changes inside it show
 * only after another setItem or invalidateAll.
 */
package com.jz.jzdj.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jz.dldj.R;
import com.jz.jzdj.log.expose.ExposeEventHelper;
import com.jz.jzdj.theatertab.model.AllRankListTheaterItemVM;
import com.jz.jzdj.ui.binding.ViewGroupBindings;
import com.jz.jzdj.ui.view.TagImageView;

import expose.ExposeBindings;

import java.util.List;

import app.binding.ImageBindingAdapter;
import app.binding.TextViewBindingAdapter2;
import app.binding.ViewBindingAdapter;

public class ItemFindRecommendRankBindingImpl extends ItemFindRecommendRankBinding {

    // dirty flags: 0x1 item, 0x2 one-time bindings
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemFindRecommendRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7: the root ConstraintLayout at 0 and the seven named child
        // views at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private ItemFindRecommendRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index to view: 1 tagImage, 2 rankImage, 3 countText, 4 titleText, 5 heatLayout, 6
        // tagLayout, 7 rankNumberText. The order follows the superclass constructor's parameters.
        super(root, ((ImageView) bindings[2])
            , ((LinearLayout) bindings[5])
            , ((TextView) bindings[7])
            , ((TextView) bindings[3])
            , ((TextView) bindings[4])
            , ((LinearLayoutCompat) bindings[6])
            , ((TagImageView) bindings[1])
            , bindingComponent
            );
        this.rankImage.setTag(null);
        this.tagImage.setTag(null);
        this.heatLayout.setTag(null);
        this.tagLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rankNumberText.setTag(null);
        this.countText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Leaves 0x2 set. The item bindings test 0x3, so the first pass also runs them with a null
        // item, giving "0" as the number text and hiding the heat, tag and description views.
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        String itemRankNumToString = null;
        String itemCoverUrl = null;
        int itemRankNumBg = 0;
        boolean itemDescIsEmpty = false;
        int itemRankNumColor = 0;
        String itemDesc = null;
        boolean itemTagsSizeInt0 = false;
        AllRankListTheaterItemVM item = this.item;
        boolean itemCountDescVmsSizeInt0 = false;
        ExposeEventHelper itemRecommendCoverExposeHelper = null;
        List itemTags = null;
        int itemRankNum = 0;
        List itemCountDescVms = null;

        // One test covers both a new item and a full invalidate, so every item-driven view is
        // rewritten together. There is no per-property dirty tracking.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.recommendCoverExposeHelper
                    itemRecommendCoverExposeHelper = item.getRecommendCoverExposeHelper();
                    // read item.rankNum
                    itemRankNum = item.getRankNum();
                    // read item.rankNumColor
                    itemRankNumColor = item.getRankNumColor();
                    // read item.rankNumBg
                    itemRankNumBg = item.getRankNumBg();
                    // read item.coverUrl
                    itemCoverUrl = item.getCoverUrl();
                    // read item.desc
                    itemDesc = item.getDesc();
                    // read item.tags
                    itemTags = item.getTags();
                    // read item.countDescVms
                    itemCountDescVms = item.getCountDescVms();
                }


                // read String.valueOf(item.rankNum), "0" without an item
                itemRankNumToString = String.valueOf(itemRankNum);


                // read TextUtils.isEmpty(item.desc)
                itemDescIsEmpty = TextUtils.isEmpty(itemDesc);
                // read item.tags.size()
                itemTagsSizeInt0 = (itemTags != null ? itemTags.size() : 0) != 0;
                // read item.countDescVms.size()
                itemCountDescVmsSizeInt0 = (itemCountDescVms != null ? itemCountDescVms.size() : 0) != 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.rankImage.setImageResource(itemRankNumBg);
            ImageBindingAdapter.bindImage(this.tagImage, itemCoverUrl, null, null, null, null);
            // Example: a countDescVms of size 3 gives true and the heat row shows, then the list
            // goes to bindItems with item_find_rank_heat and variable id 21. A null or empty list
            // gives false and the row is gone.
            ViewBindingAdapter.bindVisibleOrGone(this.heatLayout, itemCountDescVmsSizeInt0);
            ViewGroupBindings.bindItems(this.heatLayout, R.layout.item_find_rank_heat, 21, itemCountDescVms, null, null, null);
            ViewBindingAdapter.bindVisibleOrGone(this.tagLayout, itemTagsSizeInt0);
            // Tag chips use variable id 7, matching the id ItemFindRankTagBindingImpl accepts in
            // setVariable.
            ViewGroupBindings.bindItems(this.tagLayout, R.layout.item_find_rank_tag, 7, itemTags, null, null, null);
            ExposeBindings.bindExposeEvent(this.mboundView0, itemRecommendCoverExposeHelper);
            // The description goes to rankNumberText, which is shown only when the description is
            // non-empty. TextUtils.isEmpty treats null and "" alike.
            TextViewBindingAdapter.setText(this.rankNumberText, itemDesc);
            ViewBindingAdapter.bindVisibleOrGone(this.rankNumberText, !itemDescIsEmpty);
            // countText gets the rank as text in the colour from rankNumColor: for example,
            // rankNum 3 gives "3".
            TextViewBindingAdapter.setText(this.countText, itemRankNumToString);
            TextViewBindingAdapter2.setTextColorInt(this.countText, itemRankNumColor);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Applied only on invalidateAll. setItem sets only 0x1, which leaves this corner
            // radius as it was.
            ViewBindingAdapter.bindClipRoundRectRadius(this.tagImage, 10.0f);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setItem((AllRankListTheaterItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item before raising 0x1 so that the scheduled pass reads it. setVariable also
     * calls this for id 21.
     */
    @Override
    public final void setItem(@Nullable AllRankListTheaterItemVM Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing is registered for observation in this binding.
        return false;
    }
}
