/*
 * Binds the coin charge dialog layout. Its root is a FrameLayout kept in rootLayout. 43 ids are
 * mapped into a 44-slot array, and 30 of the views found are passed to the parent constructor.
 * Twenty of them, from slots 1 to 33, are passed in the order the parent's parameters need; slots
 * 34 to 43 follow in slot order. Slots 4, 5, 7, 9, 11, 12, 13, 16, 17, 26, 27, 29 and 31 are
 * located but not passed. There are no variables, so the only state is the dirty flag.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.dldj.R;

public class DialogNewCoinChargeBindingImpl extends DialogNewCoinChargeBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Put order fixes each slot. For example, ivBack is 1, agreement_txt is 33 and
        // tvWechatTitle is 43. Moving or inserting an id shifts slots that the constructor's casts
        // rely on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ll_coins, 4);
        sViewsWithIds.put(R.id.tv_unlock_kan_tip, 5);
        sViewsWithIds.put(R.id.tv_unlock_kan_coin, 6);
        sViewsWithIds.put(R.id.tv_unlock_kan_unit, 7);
        sViewsWithIds.put(R.id.coin_divider, 8);
        sViewsWithIds.put(R.id.tv_all_kan_coin_tip, 9);
        sViewsWithIds.put(R.id.tv_all_kan_coin, 10);
        sViewsWithIds.put(R.id.tv_all_kan_coin_unit, 11);
        sViewsWithIds.put(R.id.nsv_goods, 12);
        sViewsWithIds.put(R.id.goods_vertical_container, 13);
        sViewsWithIds.put(R.id.rv_vertical_goods, 14);
        sViewsWithIds.put(R.id.layout_more_goods, 15);
        sViewsWithIds.put(R.id.more_goods_tip, 16);
        sViewsWithIds.put(R.id.ll_pay_select, 17);
        sViewsWithIds.put(R.id.cl_zfb_select, 18);
        sViewsWithIds.put(R.id.iv_zfb, 19);
        sViewsWithIds.put(R.id.tv_zfb, 20);
        sViewsWithIds.put(R.id.iv_alipay_mark, 21);
        sViewsWithIds.put(R.id.cl_wechat_select, 22);
        sViewsWithIds.put(R.id.iv_wx, 23);
        sViewsWithIds.put(R.id.tv_wx, 24);
        sViewsWithIds.put(R.id.iv_wechat_mark, 25);
        sViewsWithIds.put(R.id.cl_pay, 26);
        sViewsWithIds.put(R.id.shadow_pay_btn, 27);
        sViewsWithIds.put(R.id.tv_pay_btn, 28);
        sViewsWithIds.put(R.id.price_txt, 29);
        sViewsWithIds.put(R.id.price, 30);
        sViewsWithIds.put(R.id.pay_hint, 31);
        sViewsWithIds.put(R.id.check_btn, 32);
        sViewsWithIds.put(R.id.agreement_txt, 33);
        sViewsWithIds.put(R.id.ivAlipayIcon, 34);
        sViewsWithIds.put(R.id.ivWechatIcon, 35);
        sViewsWithIds.put(R.id.tvAgreement, 36);
        sViewsWithIds.put(R.id.tvAlipayRemindLimit, 37);
        sViewsWithIds.put(R.id.tvAlipayTitle, 38);
        sViewsWithIds.put(R.id.tvCoinBalance, 39);
        sViewsWithIds.put(R.id.tvKbBalance, 40);
        sViewsWithIds.put(R.id.tvPrice, 41);
        sViewsWithIds.put(R.id.tvWechatRemindLimit, 42);
        sViewsWithIds.put(R.id.tvWechatTitle, 43);
    }
    /**
     * Keeps the FrameLayout from slot 0, where the sibling bindings cast that slot, clear its tag
     * and drop it.
     */
    @NonNull
    public final FrameLayout rootLayout;

    public DialogNewCoinChargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 slots: 43 ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, null, sViewsWithIds));
    }
    private DialogNewCoinChargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace of the first arguments: agreement_txt at 33 as a TextView, check_btn at 32 as an
        // ImageView, cl_wechat_select at 22 and cl_zfb_select at 18 as ConstraintLayouts, and
        // coin_divider at 8 as a plain View. Every cast must match the view class in the layout,
        // or construction fails with ClassCastException.
        super(bindingComponent, root
            , (TextView) bindings[33]
            , (ImageView) bindings[32]
            , (ConstraintLayout) bindings[22]
            , (ConstraintLayout) bindings[18]
            , (View) bindings[8]
            , (AppCompatImageView) bindings[21]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (AppCompatImageView) bindings[25]
            , (ImageView) bindings[23]
            , (ImageView) bindings[19]
            , (RelativeLayout) bindings[15]
            , (TextView) bindings[30]
            , (RecyclerView) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[28]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[24]
            , (TextView) bindings[20]
            
                , (android.widget.ImageView) bindings[34]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[43]
                );
        // Slot 0 is the layout root, so this reference and getRoot point at the same view.
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's layout tag before the binding itself is stored there.
        this.rootLayout.setTag(null);
        // Stores this binding on the root, so a later bind on that root returns this instance.
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is read and written only under this object's lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while the flag is non-zero: from construction or invalidateAll until
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields were registered.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no variables, no view is updated; resetting the flag ends the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
