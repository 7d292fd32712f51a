/*
 * Fills one count-description rank badge from an AllRankListCountDescVM: an icon loaded from a
 * URL, the card's background and stroke colors, and the count text with its color. The item is
 * read through plain getters, so nothing is observed. Views refresh only when setVariable stores a
 * new item or invalidateAll runs, and both fall within the single 0x3 mask.
 */
package com.jz.jzdj.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ImageBindingAdapter;
import app.binding.TextViewBindingAdapter2;
import app.theater.model.AllRankListCountDescVM;

import com.jz.jzdj.ui.view.ShadowCardView;

public class ItemCountDescAllRanklistBindingImpl extends ItemCountDescAllRanklistBinding {

    @NonNull
    public final ShadowCardView mboundView0;

    public ItemCountDescAllRanklistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots and no id map: the root card, the icon and the text are all located by
        // binding tags, which the constructor then clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemCountDescAllRanklistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , bindingComponent
            );
        this.rankIcon.setTag(null);
        this.mboundView0 = (ShadowCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-refresh bit. Like the item bit 0, it falls in mask 0x3, so
                // either one rebinds all five values.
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
            // Id 21 assigns the item field directly rather than through a setter, then marks bit
            // 0, notifies with the same id and requests a rebind.
            this.item = (AllRankListCountDescVM) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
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
        // No observable is ever registered here, so no field change can arrive.
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int itemCountDescLabelColor = 0;
        int itemCountDescBgColor = 0;
        int itemCountDescStrokeColor = 0;
        AllRankListCountDescVM item = this.item;
        String itemCountDescIconUrl = null;
        String itemCountDescText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the three colors stay 0 and the URL and text stay null, and all
                // five are still pushed to the views below.
                if (item != null) {
                    // read item.countDescLabelColor
                    itemCountDescLabelColor = item.getCountDescLabelColor();
                    // read item.countDescBgColor
                    itemCountDescBgColor = item.getCountDescBgColor();
                    // read item.countDescStrokeColor
                    itemCountDescStrokeColor = item.getCountDescStrokeColor();
                    // read item.countDescIconUrl
                    itemCountDescIconUrl = item.getCountDescIconUrl();
                    // read item.countDesc
                    itemCountDescText = item.getCountDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon URL is the only image argument given; the other four parameters are passed
            // as null.
            ImageBindingAdapter.bindImage(this.rankIcon, itemCountDescIconUrl, null, null, null, null);
            this.mboundView0.setShadowCardBackgroundColorInt(itemCountDescBgColor);
            this.mboundView0.setShadowCardStrokeColorInt(itemCountDescStrokeColor);
            TextViewBindingAdapter.setText(this.countText, itemCountDescText);
            // The text and its color are applied separately, both under the same mask, so a new
            // item always updates both.
            TextViewBindingAdapter2.setTextColorInt(this.countText, itemCountDescLabelColor);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
