/*
 * Holds the views of a dialog layout in 71 mapped slots and binds no variables or observed fields.
 * Its only binding work is a fixed corner radius of 8 on tvAutoJumpTime. The constructor maps the
 * views, clears two tags and calls invalidateAll, which sets bit 0x1 and requests a rebind.
 * executeBindings then takes and clears the bits and applies the radius when 0x1 was set. Nothing
 * else sets that bit, so the radius is reapplied only after another invalidateAll.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.dldj.R;

import app.binding.ViewBindingAdapter;

/**
 * new vip 弹窗
 */
public class DialogNewVipBindingImpl extends DialogNewVipBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 have no entry; the
     * constructor clears the tags of the root in slot 0 and of tvAutoJumpTime.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id iv_close lands in bindings[2], which the private constructor
        // passes on as an ImageView.
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ll_rights, 4);
        sViewsWithIds.put(R.id.tv_vip_right_tip1, 5);
        sViewsWithIds.put(R.id.goods_container, 6);
        sViewsWithIds.put(R.id.rv_goods, 7);
        sViewsWithIds.put(R.id.tv_auto_hint, 8);
        sViewsWithIds.put(R.id.con_join_vip, 9);
        sViewsWithIds.put(R.id.view_bg_join_vip, 10);
        sViewsWithIds.put(R.id.iv_join_vip, 11);
        sViewsWithIds.put(R.id.tv_join_vip_name, 12);
        sViewsWithIds.put(R.id.tv_join_vip_desc, 13);
        sViewsWithIds.put(R.id.tv_join_vip_price, 14);
        sViewsWithIds.put(R.id.tv_join_vip_auto_hint, 15);
        sViewsWithIds.put(R.id.cl_vip_rights, 16);
        sViewsWithIds.put(R.id.tv_rights_title_left, 17);
        sViewsWithIds.put(R.id.tv_rights_title, 18);
        sViewsWithIds.put(R.id.tv_rights_title_right, 19);
        sViewsWithIds.put(R.id.rv_rights, 20);
        sViewsWithIds.put(R.id.ullVipCoupon, 21);
        sViewsWithIds.put(R.id.tvVipCouponInfo, 22);
        sViewsWithIds.put(R.id.LlGoRecharge, 23);
        sViewsWithIds.put(R.id.tvKbMoney, 24);
        sViewsWithIds.put(R.id.ll_pay_select, 25);
        sViewsWithIds.put(R.id.cl_zfb_select, 26);
        sViewsWithIds.put(R.id.iv_zfb, 27);
        sViewsWithIds.put(R.id.tv_zfb, 28);
        sViewsWithIds.put(R.id.iv_alipay_mark, 29);
        sViewsWithIds.put(R.id.cl_wechat_select, 30);
        sViewsWithIds.put(R.id.iv_wx, 31);
        sViewsWithIds.put(R.id.tv_wx, 32);
        sViewsWithIds.put(R.id.iv_wechat_mark, 33);
        sViewsWithIds.put(R.id.con_pay_type, 34);
        sViewsWithIds.put(R.id.tv_pay_title, 35);
        sViewsWithIds.put(R.id.iv_pay_type, 36);
        sViewsWithIds.put(R.id.iv_bank_icon, 37);
        sViewsWithIds.put(R.id.tv_pay_name, 38);
        sViewsWithIds.put(R.id.cl_bottom, 39);
        sViewsWithIds.put(R.id.shadow_cl_pay, 40);
        sViewsWithIds.put(R.id.cl_pay, 41);
        sViewsWithIds.put(R.id.price_txt, 42);
        sViewsWithIds.put(R.id.price, 43);
        sViewsWithIds.put(R.id.pay_hint, 44);
        sViewsWithIds.put(R.id.ivIndicator, 45);
        sViewsWithIds.put(R.id.tv_save_price, 46);
        sViewsWithIds.put(R.id.agreement_txt, 47);
        sViewsWithIds.put(R.id.check_btn, 48);
        sViewsWithIds.put(R.id.la_image, 49);
        sViewsWithIds.put(R.id.ivWechatCheck, 50);
        sViewsWithIds.put(R.id.ivWechatIcon, 51);
        sViewsWithIds.put(R.id.ivZfbCheck, 52);
        sViewsWithIds.put(R.id.ivZfbIcon, 53);
        sViewsWithIds.put(R.id.llCountDown, 54);
        sViewsWithIds.put(R.id.llCoupon, 55);
        sViewsWithIds.put(R.id.lottieView, 56);
        sViewsWithIds.put(R.id.priceFlipper, 57);
        sViewsWithIds.put(R.id.tvAgreement, 58);
        sViewsWithIds.put(R.id.tvCouponNotice, 59);
        sViewsWithIds.put(R.id.tvNoAd, 60);
        sViewsWithIds.put(R.id.tvPayButton, 61);
        sViewsWithIds.put(R.id.tvPrice, 62);
        sViewsWithIds.put(R.id.tvWechatTitle, 63);
        sViewsWithIds.put(R.id.tvZfbTitle, 64);
        sViewsWithIds.put(R.id.viewPayTypeBg, 65);
        sViewsWithIds.put(R.id.vipPulseView, 66);
        sViewsWithIds.put(R.id.payArea, 67);
        sViewsWithIds.put(R.id.tvDiscount, 68);
        sViewsWithIds.put(R.id.btnPay, 69);
        sViewsWithIds.put(R.id.couponArea, 70);
    }

    /**
     * Asks mapBindings for 71 slots, indices 0 to 70, one more than the largest index in
     * sViewsWithIds.
     */
    public DialogNewVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, null, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's parameter order, not slot order, which is why
     * bindings[23] comes first. Changing a slot or a cast here without matching the parent passes
     * the wrong view or throws ClassCastException.
     */
    private DialogNewVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[47]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[27]
            , (com.airbnb.lottie.LottieAnimationView) bindings[49]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[40]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[21]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[1]
            
                , (android.widget.ImageView) bindings[50]
                , (android.widget.ImageView) bindings[51]
                , (android.widget.ImageView) bindings[52]
                , (android.widget.ImageView) bindings[53]
                , (android.widget.LinearLayout) bindings[54]
                , (android.widget.LinearLayout) bindings[55]
                , (com.airbnb.lottie.LottieAnimationView) bindings[56]
                , (android.view.View) bindings[57]
                , (android.widget.TextView) bindings[58]
                , (android.widget.TextView) bindings[59]
                , (android.widget.TextView) bindings[60]
                , (android.widget.TextView) bindings[61]
                , (android.widget.TextView) bindings[62]
                , (android.widget.TextView) bindings[63]
                , (android.widget.TextView) bindings[64]
                , (android.view.View) bindings[65]
                , (android.view.View) bindings[66], (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.view.View) bindings[69]
            , (android.view.View) bindings[70]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Cleared once its view has been mapped, like the root's tag just above.
        this.tvAutoJumpTime.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 pending so the first executeBindings applies the corner radius.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x1, the only bit executeBindings checks, and schedules a
     * rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until executeBindings clears the bits; no other method here sets
     * them.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable is stored. Every call, whatever its id or value, changes nothing and returns
     * true.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so the switch has no cases and every change report
     * returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears mDirtyFlags under the lock, so an invalidateAll arriving mid-pass
        // sets the bit again and leads to a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the snapshot is 0x1, so the radius of 8 is applied. A
        // second call with no new invalidateAll sees 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindingAdapter.bindClipRoundRectRadius(this.tvAutoJumpTime, 8f);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
