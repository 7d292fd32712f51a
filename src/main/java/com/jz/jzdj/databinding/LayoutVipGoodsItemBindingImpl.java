/*
 * Keeps a bit mask of pending changes and turns it into view updates for price text, time text and
 * time visibility, all read from the goods bean's LiveData. The constructor maps 16 view slots,
 * clears the tags and calls invalidateAll. setGoods and onFieldChange each set one bit and ask for
 * a rebind. executeBindings takes the mask under lock, re-registers the LiveData it needs and
 * pushes the values out. The bits are 0x1 timeVisibility, 0x2 time, 0x4 updatePrice, 0x8 goods and
 * 0x10 full invalidation.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ViewBindingAdapter;

public class LayoutVipGoodsItemBindingImpl extends LayoutVipGoodsItemBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jz.dldj.R.id.vip_layout, 3);
        sViewsWithIds.put(com.jz.dldj.R.id.tv_title, 4);
        sViewsWithIds.put(com.jz.dldj.R.id.rlPrice, 5);
        sViewsWithIds.put(com.jz.dldj.R.id.scroll_number, 6);
        sViewsWithIds.put(com.jz.dldj.R.id.price_flipper, 7);
        sViewsWithIds.put(com.jz.dldj.R.id.price_off, 8);
        sViewsWithIds.put(com.jz.dldj.R.id.price_txt, 9);
        sViewsWithIds.put(com.jz.dldj.R.id.price_o, 10);
        sViewsWithIds.put(com.jz.dldj.R.id.tv_price_hint, 11);
        sViewsWithIds.put(com.jz.dldj.R.id.ic_top_tag, 12);
        sViewsWithIds.put(com.jz.dldj.R.id.ic_left_tag, 13);
        sViewsWithIds.put(com.jz.dldj.R.id.discountView, 14);
        sViewsWithIds.put(com.jz.dldj.R.id.selectedMark, 15);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutVipGoodsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover indices 0 through 15, the highest index placed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the order the base constructor expects. For example,
     * slot 13 becomes icLeftTag and slot 0 becomes root.
     */
    private LayoutVipGoodsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (com.jz.jzdj.ui.view.MineViewFipper) bindings[7]
            , (com.jz.jzdj.ui.view.DrawLineTextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.jz.jzdj.ui.view.NumberFipperView) bindings[6]
            , (com.lib.common.widget.alpha.UITextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            );
        // After mapping, this clears the tags on the three expression views, then tags the root
        // with this binding.
        this.root.setTag(null);
        this.price.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // mDirtyFlags was all ones from its initializer. This call replaces it with 0x10 and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so earlier bits are dropped. 0x10 is inside every branch
                // mask (0x19, 0x1a, 0x1c), so all three views update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one not yet consumed by executeBindings, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 21 is handled, and it goes to setGoods. Any other id returns false so the caller
        // knows it wasn't taken.
        if (21 == variableId) {
            setGoods((com.jz.jzdj.data.response.member.VipGoodsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setGoods(@Nullable com.jz.jzdj.data.response.member.VipGoodsBean Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            // Marks bit 0x8. That bit is in all three masks, so a new bean refreshes every bound
            // view and re-registers every LiveData.
            mDirtyFlags |= 0x8L;
        }
        // Notifies property listeners first, then schedules executeBindings.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 timeVisibility, 1 time,
        // 2 updatePrice. Returning true means a bit was set and a rebind is needed.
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
    // field id 0 means the whole object changed
    private boolean onChangeGoodsTimeVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> GoodsTimeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which only the time-text branch (mask 0x1a) tests.
     */
    private boolean onChangeGoodsTime(androidx.lifecycle.MutableLiveData<java.lang.String> GoodsTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which only the price branch (mask 0x1c) tests.
     */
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
        // Copies the mask and zeroes it under the lock. A change that arrives during binding then
        // sets a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsTimeGetValue = null;
        java.lang.String goodsUpdatePriceGetValue = null;
        com.jz.jzdj.data.response.member.VipGoodsBean goods = mGoods;
        java.lang.Boolean goodsTimeVisibilityGetValue = null;

        // 0x1f is any of the five bits.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is 0x10, 0x8 or 0x1. Example: when only updatePrice fires, the flags are 0x4,
            // so 0x4 & 0x19 and 0x4 & 0x1a are 0 and only the price block runs.
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> goodsTimeVisibilityLiveData = null;
                if (goods != null) {
                    // read goods::getTimeVisibility()
                    goodsTimeVisibilityLiveData = goods.getTimeVisibility();
                }
                // Points slot 0 at the current bean's LiveData, so a replaced bean's old LiveData
                // no longer drives this binding. With null the registration is dropped.
                updateLiveDataRegistration(0, goodsTimeVisibilityLiveData);
                if (goodsTimeVisibilityLiveData != null) {
                    // read goods.timeVisibility.getValue()
                    goodsTimeVisibilityGetValue = goodsTimeVisibilityLiveData.getValue();
                }
            }
            // 0x1a is 0x10, 0x8 or 0x2.
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> goodsTimeLiveData = null;
                if (goods != null) {
                    // read goods::getTime()
                    goodsTimeLiveData = goods.getTime();
                }
                updateLiveDataRegistration(1, goodsTimeLiveData);
                if (goodsTimeLiveData != null) {
                    // read goods.time.getValue()
                    goodsTimeGetValue = goodsTimeLiveData.getValue();
                }
            }
            // 0x1c is 0x10, 0x8 or 0x4.
            if ((dirtyFlags & 0x1cL) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> goodsUpdatePriceLiveData = null;
                if (goods != null) {
                    // read goods::getUpdatePrice()
                    goodsUpdatePriceLiveData = goods.getUpdatePrice();
                }
                updateLiveDataRegistration(2, goodsUpdatePriceLiveData);
                if (goodsUpdatePriceLiveData != null) {
                    // read goods.updatePrice.getValue()
                    goodsUpdatePriceGetValue = goodsUpdatePriceLiveData.getValue();
                }
            }
        }
        // Uses the same mask as the read block, so the value was just read. It is null when goods,
        // its LiveData or the value is missing.
        if ((dirtyFlags & 0x1cL) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, goodsUpdatePriceGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, goodsTimeGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                    // Receives a null Boolean whenever goods, timeVisibility or its value is
                    // absent.
                    ViewBindingAdapter.bindVisibleOrGone(this.time, goodsTimeVisibilityGetValue);
        }
    }
}
