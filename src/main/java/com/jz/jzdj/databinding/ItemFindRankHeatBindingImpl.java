/*
 * Fills the rank-heat item. It reads an icon URL, a label color and a description from the item,
 * then shows or hides the icon, loads the image, and sets the text and its color. Because nothing
 * in the item is observed, it is re-read only when setVariable replaces it or invalidateAll runs.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ImageBindingAdapter;
import app.binding.ViewBindingAdapter;
import app.binding.TextViewBindingAdapter2;

import app.theater.model.AllRankListCountDescVM;

public class ItemFindRankHeatBindingImpl extends ItemFindRankHeatBinding  {

    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemFindRankHeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots (root, icon, text), with no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemFindRankHeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        android.widget.LinearLayout lboundView0=(android.widget.LinearLayout)bindings[0];
        lboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 forces a full bind; bit 0 marks a new item.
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
        // Only variable id 21 is accepted; the item is stored without a null check, and any other
        // id returns false.
        if (21 == variableId) {
            this.mItem = (AllRankListCountDescVM) variable;
            synchronized(this) {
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
        // No observable is ever registered, so there is nothing to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String countDescIconUrl = null;
        int countDescLabelColor = 0;
        java.lang.String countDesc = null;
        AllRankListCountDescVM item = mItem;
        boolean countDescIconUrlBoolean = false;

        // 0x3 passes for either a new item or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the URL and the text null and the color 0.
                if (item != null) {
                    // read item.countDescIconUrl
                    countDescIconUrl = item.getCountDescIconUrl();
                    // read item.countDescLabelColor
                    countDescLabelColor = item.getCountDescLabelColor();
                    // read item.countDesc
                    countDesc = item.getCountDesc();
                }


                // read !TextUtils.isEmpty(item.countDescIconUrl)
                countDescIconUrlBoolean = !android.text.TextUtils.isEmpty(countDescIconUrl);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.bindVisibleOrGone(this.mboundView1, countDescIconUrlBoolean);
            // The image is bound even when the URL is empty, and the four trailing nulls are
            // passed as given.
            ImageBindingAdapter.bindImage(this.mboundView1, countDescIconUrl, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, countDesc);
            // With a null item the color passed is 0.
            TextViewBindingAdapter2.setTextColorInt(this.mboundView2, countDescLabelColor);
        }
    }
    // bit 0: item, bit 1: invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
