/*
 * Binds one entry of the all-ranklist tab. setTabItem or setVariable stores an
 * AllRankListTheaterItemVM and marks bit 0x1, and invalidateAll marks bit 0x2. executeBindings
 * then copies the item's cover, rank number and color, title, description, tag list,
 * count-description list and exposure helper onto the views gathered by mapBindings. The private
 * constructor hands the typed views to the superclass and ends with invalidateAll, so the first
 * pass writes everything. Setters only flag and request a rebind; executeBindings does the view
 * writes after reading and clearing the flags under the object's lock.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.dldj.R;

public class ItemTheaterAllRanklistTabBindingImpl extends ItemTheaterAllRanklistTabBinding  {

    /**
     * Maps the ivCover id to bindings slot 8, so that view is found by id rather than by a binding
     * tag; every other slot comes from tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCover, 8);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTheaterAllRanklistTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 9 view slots, so every bindings[] index used below must stay within 0..8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ItemTheaterAllRanklistTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass constructor's parameter order; slot 8 arrives
        // as the TagImageView looked up by ivCover.
        super(bindingComponent, root, (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.jz.jzdj.ui.view.TagImageView) bindings[8]
            );
        // Tag-located views have their binding tags reset to null once they are held in fields;
        // the slot 8 view, found by id, is not in this list.
        this.rankContainer.setTag(null);
        this.rankBgImage.setTag(null);
        this.coverImage.setTag(null);
        this.tagContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.descText.setTag(null);
        this.rankText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // invalidateAll comes last so the first bind is requested only after every view field,
        // including mboundView0, is assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: this replaces the all-ones field initializer, and since
                // 0x2 falls inside both masks in executeBindings, the next pass rebinds data and
                // reapplies the corner radius.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work whenever any dirty bit is set; no child fields are observed, so the
        // binding's own flags are the whole answer.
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
        // Only variable id 21 is accepted; any other id returns false and leaves mTabItem
        // untouched.
        if (21 == variableId) {
            setTabItem((com.jz.jzdj.theatertab.model.AllRankListTheaterItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTabItem(@Nullable com.jz.jzdj.theatertab.model.AllRankListTheaterItemVM TabItem) {
        // The field is stored before the flag is set, so the pass scheduled by requestRebind sees
        // the new item.
        this.mTabItem = TabItem;
        synchronized(this) {
            // ORs in 0x1 so a pending full refresh is kept; e.g. flags 0x2 become 0x3, and the
            // next pass still applies the radius.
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
        // Snapshot and clear under the lock: a setter running during this pass sets fresh bits for
        // the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when tabItem is null: strings and lists stay
        // null and ints stay 0.
        int tabItemRankNumBg = 0;
        java.lang.String tabItemCoverUrl = null;
        com.jz.jzdj.theatertab.model.AllRankListTheaterItemVM tabItem = mTabItem;
        java.lang.String tabItemDesc = null;
        java.lang.String tabItemTitle = null;
        java.util.List tabItemTags = null;
        int tabItemRankNumColor = 0;
        int tabItemRankNum = 0;
        com.jz.jzdj.log.expose.ExposeEventHelper tabItemExposeHelper = null;
        boolean tabItemDescIsEmpty = false;
        java.util.List tabItemCountDescVms = null;
        boolean tabItemTagsNotEmpty = false;
        java.lang.String javaLangStringOfTabItemRankNum = null;
        boolean tabItemCountDescVmsNotEmpty = false;

        // Mask 0x3 means a new tabItem or a full refresh; both need every item-derived value
        // re-read.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item every getter is skipped, so the rank text becomes "0" through
                // String.valueOf(0), the description counts as empty, and both list flags end up
                // false.
                if (tabItem != null) {
                    // read tabItem.coverUrl
                    tabItemCoverUrl = tabItem.getCoverUrl();
                    // read tabItem.title
                    tabItemTitle = tabItem.getTitle();
                    // read tabItem.rankNum
                    tabItemRankNum = tabItem.getRankNum();
                    // read tabItem.rankNumColor
                    tabItemRankNumColor = tabItem.getRankNumColor();
                    // read tabItem.rankNumBg
                    tabItemRankNumBg = tabItem.getRankNumBg();
                    // read tabItem.desc
                    tabItemDesc = tabItem.getDesc();
                    // read tabItem.tags
                    tabItemTags = tabItem.getTags();
                    // read tabItem.exposeHelper
                    tabItemExposeHelper = tabItem.getExposeHelper();
                    // read tabItem.countDescVms
                    tabItemCountDescVms = tabItem.getCountDescVms();
                }

                // read String.valueOf(tabItem.rankNum)
                javaLangStringOfTabItemRankNum = java.lang.String.valueOf(tabItemRankNum);
                // read TextUtils.isEmpty(tabItem.desc)
                tabItemDescIsEmpty = android.text.TextUtils.isEmpty(tabItemDesc);
                // read tabItem.tags is not empty
                tabItemTagsNotEmpty = (tabItemTags != null ? tabItemTags.size() : 0) != 0;
                // read tabItem.countDescVms is not empty
                tabItemCountDescVmsNotEmpty = (tabItemCountDescVms != null ? tabItemCountDescVms.size() : 0) != 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // An empty or null countDescVms list gives false here and hides rankContainer before
            // its items are bound.
            app.binding.ViewBindingAdapter.bindVisibleOrGone(this.rankContainer, tabItemCountDescVmsNotEmpty);
            // Each entry of countDescVms is bound through the item_find_rank_heat layout with
            // variable id 21; the remaining three arguments are passed as null.
            com.jz.jzdj.ui.binding.ViewGroupBindings.bindItems(this.rankContainer, R.layout.item_find_rank_heat, 21, tabItemCountDescVms, null, null, null);
            this.rankBgImage.setImageResource(tabItemRankNumBg);
            app.binding.ImageBindingAdapter.bindImage(this.coverImage, tabItemCoverUrl, null, null, null, null);
            app.binding.ViewBindingAdapter.bindVisibleOrGone(this.tagContainer, tabItemTagsNotEmpty);
            com.jz.jzdj.ui.binding.ViewGroupBindings.bindItems(this.tagContainer, R.layout.item_tag_all_ranklist_sub_list_theater, 7, tabItemTags, null, null, null);
            // The exposure helper is attached to the root layout, mboundView0, rather than to a
            // child view.
            expose.ExposeBindings.bindExposeEvent(this.mboundView0, tabItemExposeHelper);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, tabItemDesc);
            // Negated emptiness: a null or "" description hides descText, and any non-empty text
            // shows it.
            app.binding.ViewBindingAdapter.bindVisibleOrGone(this.descText, !tabItemDescIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, javaLangStringOfTabItemRankNum);
            // The rank color is an int from rankNumColor, applied to the same view that shows the
            // rank number.
            app.binding.TextViewBindingAdapter2.setTextColorInt(this.rankText, tabItemRankNumColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, tabItemTitle);
        }
        // Bit 0x2 is set only by invalidateAll, so the 10f corner radius is applied on the first
        // bind and after explicit invalidation, not on every item change.
        if ((dirtyFlags & 0x2L) != 0) {
            app.binding.ViewBindingAdapter.bindClipRoundRectRadius(this.coverImage, 10f);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabItem
        flag 1 (0x2L): null
    flag mapping end*/
}
