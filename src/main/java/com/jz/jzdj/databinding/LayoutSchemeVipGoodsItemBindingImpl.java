/*
 * Concrete binding for the VIP goods item that keeps priceValue's text in step with the bean's
 * updatePrice LiveData. Setting the bean, or a change in that LiveData, sets bits in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits, re-reads the LiveData,
 * moves the observation to the current one, and writes the value into priceValue. The flags are
 * touched both by setters and by the binding pass, so each method reads and writes them inside
 * synchronized blocks.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.dldj.R;

public class LayoutSchemeVipGoodsItemBindingImpl extends LayoutSchemeVipGoodsItemBinding {

    /**
     * Maps layout view ids to slots in the bindings array. Slots 0 and 1 are absent because the
     * root and priceValue are located through their data-binding tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vip_layout, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.price_txt, 4);
        sViewsWithIds.put(R.id.price_flipper, 5);
        sViewsWithIds.put(R.id.price_o, 6);
        sViewsWithIds.put(R.id.ic_top_tag, 7);
    }

    public LayoutSchemeVipGoodsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 8 slots. Slots 2 to 7 are
        // found by id, as listed in sViewsWithIds; slots 0 and 1 come from tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private LayoutSchemeVipGoodsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (com.jz.jzdj.ui.view.MineViewFipper) bindings[5]
            , (com.jz.jzdj.ui.view.DrawLineTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[2]
            );
        // The tags were only needed to locate these two views, so they are cleared. setRootTag
        // then records this binding on the root view so the library can find it again from that
        // view.
        this.root.setTag(null);
        this.priceValue.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so priceValue is filled even before any bean is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending bits. Because executeBindings tests against
                // 0x7, this value alone forces the price to be re-read.
                mDirtyFlags = 0x4L;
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
        // 21 is the only variable id this binding accepts. Any other id makes the method return
        // false, so the caller knows the variable does not belong to this layout.
        if (21 == variableId) {
            setVipGoods((com.jz.jzdj.data.response.member.VipGoodsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVipGoods(@Nullable com.jz.jzdj.data.response.member.VipGoodsBean VipGoods) {
        this.mVipGoods = VipGoods;
        synchronized(this) {
            // Example: once a pass has cleared the flags to 0, this makes them 0x2. Since 0x2 &
            // 0x7 is nonzero, the next pass re-reads the price from the new bean.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the registration made in executeBindings for the bean's updatePrice
            // LiveData. Returning true asks the library to schedule a rebind.
            case 0 :
                androidx.lifecycle.MutableLiveData vipGoodsUpdatePrice = (androidx.lifecycle.MutableLiveData) object;
                // field id 0 stands for any change of the observed value
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock. A change that arrives while the
            // views are being updated therefore sets fresh bits and is handled by the next pass
            // rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> vipGoodsUpdatePrice = null;
        com.jz.jzdj.data.response.member.VipGoodsBean vipGoods = mVipGoods;
        java.lang.String vipGoodsUpdatePriceGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
                    // read vipGoods != null ? vipGoods.updatePrice : null
                    vipGoodsUpdatePrice = (((vipGoods) != null) ? vipGoods.getUpdatePrice() : null);
            // Registering slot 0 against the current LiveData, or against null when there is no
            // bean, moves the observation off any earlier bean's LiveData. LiveData changes only
            // reach onFieldChange once a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, vipGoodsUpdatePrice);
                    // read vipGoods.updatePrice != null ? vipGoods.updatePrice.getValue() : null
                    vipGoodsUpdatePriceGetValue = (((vipGoodsUpdatePrice) != null) ? vipGoodsUpdatePrice.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // When there is no bean, no LiveData, or no value yet, the text is set from null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceValue, vipGoodsUpdatePriceGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vipGoods.updatePrice
        flag 1 (0x2L): vipGoods
        flag 2 (0x4L): null
    flag mapping end*/
}
