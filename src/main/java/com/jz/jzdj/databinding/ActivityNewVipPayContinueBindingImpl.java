/*
 * Shows a VipOrderPayVO on the VIP payment screen. setOrder stores the order, marks bit 0x1 dirty
 * and requests a rebind, and executeBindings then copies the order's price, name, old price, tip,
 * account and time strings into text views. Bit 0x2 marks a full rebind: invalidateAll sets it,
 * and it also rounds tvPayTip and the inner layout mboundView1. Because mask 0x3 covers both bits,
 * the order text is refreshed on either kind of pass, while the radii follow only 0x2. Views come
 * from a 34-slot array that mapBindings fills from binding tags and from sViewsWithIds.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ViewBindingAdapter;

import com.jz.dldj.R;

import model.order.VipOrderPayVO;

public class ActivityNewVipPayContinueBindingImpl extends ActivityNewVipPayContinueBinding  {

    /**
     * Maps views found by id to slots 10 to 33. Slots 0 to 9 are the root and the views that take
     * expressions.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_bg, 10);
        sViewsWithIds.put(R.id.status_bar, 11);
        sViewsWithIds.put(R.id.s_title, 12);
        sViewsWithIds.put(R.id.iv_close, 13);
        sViewsWithIds.put(R.id.constraintLayout2, 14);
        sViewsWithIds.put(R.id.tv_unit, 15);
        sViewsWithIds.put(R.id.iv_tag, 16);
        sViewsWithIds.put(R.id.ll_alipay, 17);
        sViewsWithIds.put(R.id.iv_pay, 18);
        sViewsWithIds.put(R.id.tv_pay, 19);
        sViewsWithIds.put(R.id.ll_wx, 20);
        sViewsWithIds.put(R.id.ll_card, 21);
        sViewsWithIds.put(R.id.cl_bottom, 22);
        sViewsWithIds.put(R.id.price_txt, 23);
        sViewsWithIds.put(R.id.pay_hint, 24);
        sViewsWithIds.put(R.id.tv_save_price, 25);
        sViewsWithIds.put(R.id.clPay, 26);
        sViewsWithIds.put(R.id.ivTypeOne, 27);
        sViewsWithIds.put(R.id.ivTypeSeven, 28);
        sViewsWithIds.put(R.id.ivTypeTwo, 29);
        sViewsWithIds.put(R.id.ivVipTag, 30);
        sViewsWithIds.put(R.id.tvOriginalPrice, 32);
        sViewsWithIds.put(R.id.tvPayButton, 33);
    }
    /**
     * Slot 1 is not passed to the base constructor, so this class keeps its own reference for the
     * radius binding.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public ActivityNewVipPayContinueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 slots, one for each index 0 to 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }
    private ActivityNewVipPayContinueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 is passed as clRoot. Each cast must match the view at its slot, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[33]
                );
        // Clears the tags that located the root, mboundView1 and the eight text views that take
        // expressions.
        this.clRoot.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.tvGoodPrice.setTag(null);
        this.tvGoodName.setTag(null);
        this.tvOldPrice.setTag(null);
        this.tvPriceBig.setTag(null);
        this.tvGoodTip.setTag(null);
        this.tvOrderAccount.setTag(null);
        this.tvOrderTime.setTag(null);
        this.tvPayTip.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2, so the first pass applies both the radii and
        // the order text. The text is null if no order has been set yet.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // 12 matches the id passed to notifyPropertyChanged in setOrder. Any other id returns
        // false.
        if (12 == variableId) {
            setOrder((VipOrderPayVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setOrder(@Nullable VipOrderPayVO Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes inside a VipOrderPayVO after setOrder are not shown
        // until setOrder or invalidateAll runs again.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock, so a setOrder call during binding
            // schedules a fresh pass.
            mDirtyFlags = 0;
        }
        VipOrderPayVO data = mData;
        java.lang.String dataGoodPrice = null;
        java.lang.String dataGoodName = null;
        java.lang.String dataOldPrice = null;
        java.lang.String dataGoodTip = null;
        java.lang.String dataOrderAccount = null;
        boolean dataGoodTipNonEmpty = false;
        java.lang.String dataOrderTime = null;

        // 0x3 covers a changed order or a full rebind, and with a null order every string stays
        // null. Example: a goodTip of "" gives dataGoodTipNonEmpty false, the same result as a
        // null tip or a null order.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.goodPrice
                    dataGoodPrice = data.getGoodPrice();
                    // read data.goodName
                    dataGoodName = data.getGoodName();
                    // read data.oldPrice
                    dataOldPrice = data.getOldPrice();
                    // read data.goodTip
                    dataGoodTip = data.getGoodTip();
                    // read data.orderAccount
                    dataOrderAccount = data.getOrderAccount();
                    // read data.orderTime
                    dataOrderTime = data.getOrderTime();
                }


                // read !TextUtils.isEmpty(data.goodTip)
                dataGoodTipNonEmpty = !android.text.TextUtils.isEmpty(dataGoodTip);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The radii use nothing from data, so they are applied only on a full rebind and not
            // on every setOrder.
            ViewBindingAdapter.bindClipRoundRectRadius(this.tvPayTip, 24.0f);
            ViewBindingAdapter.bindClipRoundRectRadius(this.mboundView1, 12.0f);
        }
        // tvGoodPrice and tvPriceBig both show goodPrice. tvGoodTip gets its text first and then
        // its visibility from whether the tip is non-empty.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodPrice, dataGoodPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodName, dataGoodName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOldPrice, dataOldPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceBig, dataGoodPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodTip, dataGoodTip);
            ViewBindingAdapter.bindVisibleOrGone(this.tvGoodTip, dataGoodTipNonEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderAccount, dataOrderAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTime, dataOrderTime);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
