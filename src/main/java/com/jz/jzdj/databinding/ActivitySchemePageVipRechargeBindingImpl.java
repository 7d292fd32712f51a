/*
 * Builds ActivitySchemePageVipRechargeBinding from a 24-slot view array. The static table maps 23
 * view ids to slots 1 to 23, mapBindings fills the slots, and the private constructor casts the
 * slots it needs into superclass fields. No expressions are bound, so the dirty flag only records
 * whether a rebind is pending between invalidateAll and executeBindings.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jz.dldj.R;

public class ActivitySchemePageVipRechargeBindingImpl extends ActivitySchemePageVipRechargeBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 (iv_top_bg), 6 (ll_pay_select), 15 (cl_bottom), 16 (shadow_cl_pay) and 18
        // (price_txt) are located but passed to no field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_bg, 1);
        sViewsWithIds.put(R.id.cl_toolbar, 2);
        sViewsWithIds.put(R.id.toolbarBack, 3);
        sViewsWithIds.put(R.id.rv_vip_goods, 4);
        sViewsWithIds.put(R.id.tv_auto_hint, 5);
        sViewsWithIds.put(R.id.ll_pay_select, 6);
        sViewsWithIds.put(R.id.cl_zfb_select, 7);
        sViewsWithIds.put(R.id.iv_zfb, 8);
        sViewsWithIds.put(R.id.tv_zfb, 9);
        sViewsWithIds.put(R.id.iv_alipay_mark, 10);
        sViewsWithIds.put(R.id.cl_wechat_select, 11);
        sViewsWithIds.put(R.id.iv_wx, 12);
        sViewsWithIds.put(R.id.tv_wx, 13);
        sViewsWithIds.put(R.id.iv_wechat_mark, 14);
        sViewsWithIds.put(R.id.cl_bottom, 15);
        sViewsWithIds.put(R.id.shadow_cl_pay, 16);
        sViewsWithIds.put(R.id.cl_pay, 17);
        sViewsWithIds.put(R.id.price_txt, 18);
        sViewsWithIds.put(R.id.price, 19);
        sViewsWithIds.put(R.id.pay_hint, 20);
        sViewsWithIds.put(R.id.check_btn, 21);
        sViewsWithIds.put(R.id.agreement_txt, 22);
        sViewsWithIds.put(R.id.tvOpenVip, 23);
    }

    public ActivitySchemePageVipRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is one more than the highest slot, 23, because slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private ActivitySchemePageVipRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slots jump around. For example,
        // agreementTxt takes slot 22, checkBtn 21 and payBtn 17. A layout change that alters a
        // view's class makes the matching cast throw ClassCastException here.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[23]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view before the first rebind is requested.
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings returns true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Any variable id is accepted and reported as set, with the value discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flag, under the same lock that invalidateAll and hasPendingBindings use.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
