package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ImageBindingAdapter;
import app.binding.ViewBindingAdapter;
import app.filing.TagImageBinder;

import com.jz.dldj.R;

import expose.ExposeBindings;

/**
 * 搜索热播项容器
 */
public class ItemSearchHotTheaterBindingImpl extends ItemSearchHotTheaterBinding {

    /**
     * iv_ai_icon has no binding expression, so it is located by id and placed at index 6.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_ai_icon, 6);
        sViewsWithIds.put(R.id.tvTagLabel1, 7);
        sViewsWithIds.put(R.id.tvTagLabel2, 8);
    }
    /**
     * The root layout is kept as a field so the expose event can be bound to the whole row.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemSearchHotTheaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 root, 1 cover, 2 badge, 3 title, 4 time, 5 count, 6 AI icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ItemSearchHotTheaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[6]
            , (com.jz.jzdj.ui.view.TagImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                );
        this.coverView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeView.setTag(null);
        this.countView.setTag(null);
        this.titleView.setTag(null);
        this.badgeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, so the one-time corner radii below run again after every
                // invalidateAll.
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
            // Flags are copied and cleared under the lock so a setHotWord during binding sets a
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hotWordSearchResultCover = null;
        java.lang.String hotWordSearchResultBadgeText = null;
        boolean hotWordSearchResultBadgeTextNotEmpty = false;
        java.lang.String hotWordSearchResultVipTagPicture = null;
        java.lang.String hotWordTitle = null;
        java.util.List<com.jz.jzdj.search.vm.VipTag> hotWordSearchResultVipTags = null;
        com.jz.jzdj.search.vm.SearchResultItem hotWordSearchResult = null;
        com.jz.jzdj.log.expose.ExposeEventHelper hotWordLogExposeHelper = null;
        com.jz.jzdj.search.vm.VipTag hotWordSearchResultVipTag0 = null;
        com.jz.jzdj.search.vm.SearchHotWordVM hotWord = mHotWord;

        // A null hotWord or searchResult leaves cover, badge text, tags and expose helper null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (hotWord != null) {
                    // read hotWord.searchResult
                    hotWordSearchResult = hotWord.searchResult;
                    // read hotWord.title
                    hotWordTitle = hotWord.title;
                    // read hotWord.logExposeHelper
                    hotWordLogExposeHelper = hotWord.logExposeHelper;
                }

                if (hotWordSearchResult != null) {
                    // read hotWord.searchResult.cover
                    hotWordSearchResultCover = hotWordSearchResult.cover;
                    // read hotWord.searchResult.badgeText
                    hotWordSearchResultBadgeText = hotWordSearchResult.badgeText;
                    // read hotWord.searchResult.vipTags
                    hotWordSearchResultVipTags = hotWordSearchResult.vipTags;
                }

                // Only the first VIP tag is read. A null or empty list gives a null tag picture.
                if (hotWordSearchResultVipTags != null && !hotWordSearchResultVipTags.isEmpty()) {
                    // read hotWord.searchResult.vipTags[0]
                    hotWordSearchResultVipTag0 = hotWordSearchResultVipTags.get(0);
                }

                if (hotWordSearchResultVipTag0 != null) {
                    // read hotWord.searchResult.vipTags[0].tagPicture
                    hotWordSearchResultVipTagPicture = hotWordSearchResultVipTag0.getPicture();
                }

                // read !TextUtils.isEmpty(hotWord.searchResult.badgeText)
                hotWordSearchResultBadgeTextNotEmpty = !android.text.TextUtils.isEmpty(hotWordSearchResultBadgeText);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The radii depend on nothing bound, so they run only on a full rebind: 8 for the
            // cover, 4 for time and count.
            ViewBindingAdapter.bindClipRoundRectRadius(this.coverView, 8f);
            ViewBindingAdapter.bindClipRoundRectRadius(this.timeView, 4f);
            ViewBindingAdapter.bindClipRoundRectRadius(this.countView, 4f);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes 18 here, where the forecast item passes 15. A null tag picture is handed on
            // unchanged.
            TagImageBinder.bindTagSource(this.coverView, hotWordSearchResultVipTagPicture, (int) 18);
            ImageBindingAdapter.bindImage(this.coverView, hotWordSearchResultCover, null, null, null, null);
            // The expose event is bound to the whole row. A null hotWord passes a null helper.
            ExposeBindings.bindExposeEvent(this.rootLayout, hotWordLogExposeHelper);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, hotWordTitle);
            // The badge is gone when badgeText is null or empty, which includes a null hotWord or
            // searchResult.
            ViewBindingAdapter.bindVisibleOrGone(this.badgeView, hotWordSearchResultBadgeTextNotEmpty);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
