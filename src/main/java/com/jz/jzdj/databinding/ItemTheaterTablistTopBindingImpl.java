/*
 * Binds a TabListTopItemVM to the top card of a theater tab list. setItem records the item and
 * sets dirty bit 0x1, invalidateAll sets bit 0x2, and executeBindings applies whichever bits are
 * set. On either bit it reads six strings from the item, or leaves them null when there is no
 * item, and pushes them into the tag image and four text views. Only bit 0x2 rounds the content
 * layout's corners with radius 100.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ImageBindingAdapter;
import app.binding.ViewBindingAdapter;
import app.filing.TagImageBinder;
import app.theater.model.TabListTopItemVM;

import com.jz.dldj.R;

public class ItemTheaterTablistTopBindingImpl extends ItemTheaterTablistTopBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 7 to 13 of the 14-slot array; slots 0 to 6 hold the seven views
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.cl_top, 7);
        sViewsWithIds.put(R.id.texture_container, 8);
        sViewsWithIds.put(R.id.texture_view, 9);
        sViewsWithIds.put(R.id.iv_watch, 10);
        sViewsWithIds.put(R.id.ll_collect, 11);
        sViewsWithIds.put(R.id.iv_collect, 12);
        sViewsWithIds.put(R.id.fadeView, 13);
    }

    public ItemTheaterTablistTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ItemTheaterTablistTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are made by slot, so each must match the view type in the layout; slot 11 is
        // passed twice, which makes collectLayout and llCollect the same view.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (com.jz.jzdj.ui.view.TagImageView) bindings[1]
            , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.view.TextureView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
                , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[11]
                , (android.view.View) bindings[13]
                );
        this.topLayout.setTag(null);
        this.tagImage.setTag(null);
        this.contentLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.watchCountText.setTag(null);
        this.collectCountText.setTag(null);
        this.durationText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which passes both the 0x3 and the 0x2 tests in
                // executeBindings, so a full rebind reapplies the item values and the corner
                // radius.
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
            setItem((TabListTopItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable TabListTopItemVM Item) {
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
        java.lang.String banner = null;
        java.lang.String tag = null;
        java.lang.String watchNum = null;
        java.lang.String watch = null;
        java.lang.String desc = null;
        java.lang.String descSpannable = null;
        TabListTopItemVM item = this.mItem;

        // Both bits enter this block, so the texts are rewritten on an item change and on
        // invalidateAll; with a null item every local stays null and the views are bound with
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    banner = item.getImgUrl();
                    tag = item.getTagUrl();
                    watchNum = item.getWatchNum();
                    watch = item.getThemeStr();
                    desc = item.getDescrip();
                    descSpannable = item.getTitle();
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    // Both calls target tagImage: first the tag source from getTagUrl with the
                    // value 20, then the banner from getImgUrl with every optional argument null.
                    TagImageBinder.bindTagSource(this.tagImage, tag, 20);
                    ImageBindingAdapter.bindImage(this.tagImage, banner, null, null, null, null);
                    // The text mapping follows the getters, not the local names: subtitleText
                    // shows getTitle, watchCountText shows getWatchNum, collectCountText shows
                    // getThemeStr and durationText shows getDescrip.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, descSpannable);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.watchCountText, watchNum);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectCountText, watch);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, desc);
                }
        }
        // Only invalidateAll sets bit 0x2 in this class, so the radius is applied on the first
        // bind and after later invalidations, but not when setItem alone changes the item.
        if ((dirtyFlags & 0x2L) != 0) {
                ViewBindingAdapter.bindClipRoundRectRadius(this.contentLayout, 100.0f);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
