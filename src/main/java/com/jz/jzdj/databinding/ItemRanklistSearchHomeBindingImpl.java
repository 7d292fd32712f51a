/*
 * Binds a SearchRankListVM to a ranklist card. The root ShadowCardView takes its background and
 * stroke colors from the item, two images take the top background and title image URLs, and a
 * LinearLayout is filled from the item's theater list. Setters mark dirty bits and request a
 * rebind; executeBindings takes and clears them under a lock, then pushes every item value when
 * either bit is set. No view setting here depends on bit 1 alone.
 */
package com.jz.jzdj.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.dldj.R;
import com.jz.jzdj.ui.binding.ViewGroupBindings;
import com.jz.jzdj.ui.view.ShadowCardView;

import java.util.List;

import kotlin.jvm.functions.Function3;

import app.binding.ImageBindingAdapter;

import search.model.SearchRankListVM;

public class ItemRanklistSearchHomeBindingImpl extends ItemRanklistSearchHomeBinding {

    // bit 0: item changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;
    @NonNull
    public final ShadowCardView mboundView0;

    public ItemRanklistSearchHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root card at 0 and the three child views at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemRanklistSearchHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            );
        this.ivCover.setTag(null);
        this.ivBadge.setTag(null);
        this.llContainer.setTag(null);
        // The root card is kept in a field because executeBindings sets its colors directly.
        this.mboundView0 = (ShadowCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass binds the item values even if setItem was never
        // called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setItem((SearchRankListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable SearchRankListVM Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is ORed under the lock so a concurrent snapshot in executeBindings cannot
            // lose it.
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
            // Reading and clearing together under the lock lets a setter that runs mid-binding
            // leave its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int itemStrokeColor = 0;
        java.lang.String itemTitleImgUrl = null;
        java.lang.String itemTopBgImgUrl = null;
        int itemBgColor = 0;
        List itemTheaters = null;
        Function3 itemOnItemClick = null;
        SearchRankListVM item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item both colors stay 0 and the list and click callback stay null.
                // These defaults are still pushed to the views below.
                if (item != null) {
                    // read item.titleImgUrl
                    itemTitleImgUrl = item.getTitleImgUrl();
                    // read item.onItemClick
                    itemOnItemClick = item.getOnItemClick();
                    // read item.strokeColor
                    itemStrokeColor = item.getStrokeColor();
                    // read item.theaters
                    itemTheaters = item.getTheaters();
                    // read item.topBgImgUrl
                    itemTopBgImgUrl = item.getTopBgImgUrl();
                    // read item.bgColor
                    itemBgColor = item.getBgColor();
                }
        }
        // This uses the same 0x3 mask as the read block, so values are never bound without being
        // read. Either 0x1 from setItem or 0x2 from invalidateAll triggers it.
        if ((dirtyFlags & 0x3L) != 0) {
            // The cover gets 0 as its second adapter argument, where the badge gets null.
            ImageBindingAdapter.bindImage(this.ivCover, itemTopBgImgUrl, 0, null, null, null);
            ImageBindingAdapter.bindImage(this.ivBadge, itemTitleImgUrl, null, null, null, null);
            // Rows use item_theater_ranklist_search_home and variable id 21, the same id
            // setVariable accepts here. The item's theater list and three-argument click callback
            // are passed along with them.
            ViewGroupBindings.bindItems(this.llContainer, R.layout.item_theater_ranklist_search_home, 21, itemTheaters, itemOnItemClick, null, null);
            this.mboundView0.setShadowCardBackgroundColorInt(itemBgColor);
            this.mboundView0.setShadowCardStrokeColorInt(itemStrokeColor);
        }
    }
}
