/*
 * Binds a VIP goods item to three LiveData values of its VipGoodsBean: time visibility and time
 * text, both on timeText, and the updated price on priceUpdateText. setBean flags bit 0x8 and
 * invalidateAll flags bit 0x10. When a watched LiveData emits, onFieldChange flags 0x1, 0x2 or 0x4
 * for visibility, time or price. executeBindings snapshots the bits, refreshes only the groups
 * they touch, and re-registers each LiveData so later emissions keep arriving. The other views are
 * found by id and handed to the superclass unbound.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.dldj.R;

import app.binding.ViewBindingAdapter;

public class LayoutDialogVipGoodsItemBindingImpl extends LayoutDialogVipGoodsItemBinding {

    /**
     * Ids fill slots 3 to 13; slots 0, 1 and 2 are found from layout tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vip_layout, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.price_txt, 5);
        sViewsWithIds.put(R.id.rlPrice, 6);
        sViewsWithIds.put(R.id.scroll_number, 7);
        sViewsWithIds.put(R.id.price_flipper, 8);
        sViewsWithIds.put(R.id.price_off, 9);
        sViewsWithIds.put(R.id.price_o, 10);
        sViewsWithIds.put(R.id.tv_price_hint, 11);
        sViewsWithIds.put(R.id.ic_top_tag, 12);
        sViewsWithIds.put(R.id.ic_left_tag, 13);
    }

    public LayoutDialogVipGoodsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private LayoutDialogVipGoodsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (com.jz.jzdj.ui.view.MineViewFipper) bindings[8]
            , (com.jz.jzdj.ui.view.DrawLineTextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.jz.jzdj.ui.view.NumberFipperView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (com.lib.common.widget.alpha.UITextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[3]
            );
        // These three views are the ones located by layout tags, so their tags are cleared once
        // they are held in fields.
        this.rootLayout.setTag(null);
        this.priceUpdateText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and every mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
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
        // Id 21 is routed to setBean so that the store, dirty bit and rebind happen together.
        if (21 == variableId) {
            setBean((com.jz.jzdj.data.response.member.VipGoodsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setBean(@Nullable com.jz.jzdj.data.response.member.VipGoodsBean Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            // Bit 0x8 means the bean itself changed, which forces all three LiveData groups to be
            // read and registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for time visibility, 1
        // for time, 2 for updated price. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeGoodsTimeVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeGoodsTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeGoodsUpdatePrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoodsTimeVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> GoodsTimeVisibility, int fieldId) {
        // fieldId 0 means the whole value changed, which is how a LiveData emission is reported;
        // the bit is set, and returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodsTime(androidx.lifecycle.MutableLiveData<java.lang.String> GoodsTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodsUpdatePrice(androidx.lifecycle.MutableLiveData<java.lang.String> GoodsUpdatePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsTimeValue = null;
        androidx.lifecycle.LiveData<java.lang.String> goodsUpdatePrice = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> goodsTimeVisibility = null;
        java.lang.Boolean goodsTimeVisibilityValue = null;
        com.jz.jzdj.data.response.member.VipGoodsBean goods = mGoods;
        androidx.lifecycle.LiveData<java.lang.String> goodsTime = null;
        java.lang.String goodsUpdatePriceValue = null;

        // 0x1f is the union of all five bits, so any change enters here.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1: a full refresh, a new bean or a visibility emission.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (goods != null) {
                        // read goods.timeVisibility
                        goodsTimeVisibility = goods.getTimeVisibility();
                    }
                    // Registering slot 0 drops the observer on any earlier LiveData and watches
                    // the new one; with a null bean, nothing stays watched in that slot.
                    updateLiveDataRegistration(0, goodsTimeVisibility);


                    if (goodsTimeVisibility != null) {
                        // read goods.timeVisibility.getValue()
                        goodsTimeVisibilityValue = goodsTimeVisibility.getValue();
                    }
            }
            // 0x1a is 0x10, 0x8 and 0x2. For example, a time emission sets only 0x2, so this group
            // and the time text run while the visibility and price groups are skipped.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (goods != null) {
                        // read goods.time
                        goodsTime = goods.getTime();
                    }
                    updateLiveDataRegistration(1, goodsTime);


                    if (goodsTime != null) {
                        // read goods.time.getValue()
                        goodsTimeValue = goodsTime.getValue();
                    }
            }
            // 0x1c is 0x10, 0x8 and 0x4, the updated price group.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (goods != null) {
                        // read goods.updatePrice
                        goodsUpdatePrice = goods.getUpdatePrice();
                    }
                    updateLiveDataRegistration(2, goodsUpdatePrice);


                    if (goodsUpdatePrice != null) {
                        // read goods.updatePrice.getValue()
                        goodsUpdatePriceValue = goodsUpdatePrice.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceUpdateText, goodsUpdatePriceValue);
        }
        // Visibility and text of timeText use separate masks, so a time emission changes the text
        // without touching visibility.
        if ((dirtyFlags & 0x19L) != 0) {

            ViewBindingAdapter.bindVisibleOrGone(this.timeText, goodsTimeVisibilityValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, goodsTimeValue);
        }
    }
    /**
     * Initialized before the constructor body runs, and invalidateAll there replaces it with 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
