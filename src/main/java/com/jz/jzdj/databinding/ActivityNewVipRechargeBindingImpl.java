/*
 * Connects the inflated VIP recharge screen to its binding class. A static table gives each layout
 * id a slot, and the library's view-tree walk fills a 115-slot array with the matching views. The
 * private constructor then hands those views, cast to their widget types, to the superclass. After
 * that, the only binding work is rounding three views' corners: invalidateAll sets dirty bit 1,
 * requestRebind schedules a pass, and executeBindings consumes the bit and applies the radii.
 * setVariable and onFieldChange never set a dirty bit, so a pass only does work after
 * invalidateAll.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jz.dldj.R;
import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lib.common.widget.alpha.UIImageView;

import app.binding.ViewBindingAdapter;

/**
 * Declares no view fields of its own; each view reference it obtains is passed to the superclass
 * through the constructor.
 */
public class ActivityNewVipRechargeBindingImpl extends ActivityNewVipRechargeBinding {
    /**
     * Maps a layout view id to its slot in the array built by mapBindings. Slots 0 to 3 are
     * absent, so the root (slot 0) and the views cast from slots 1 to 3 must be filled from their
     * layout tags rather than their ids.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work, where any nonzero value means a pass is pending. Only bit 1, which
     * drives the corner rounding, is ever tested. It is read and written under the instance lock.
     */
    public long mDirtyFlags;

    /**
     * Holds no layout variables: any id gets true back, yet nothing is stored and no dirty bit is
     * set, so this call never leads to a binding pass.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    static {
        // Filled once at class load and shared by every instance. Each id appears once; a second
        // put for the same id would overwrite its earlier slot.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_top_bg, 4);
        sViewsWithIds.put(R.id.cl_toolbar, 5);
        sViewsWithIds.put(R.id.toolbarBack, 6);
        sViewsWithIds.put(R.id.toolbarTitle, 7);
        sViewsWithIds.put(R.id.toolbarRight, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.cl_user, 10);
        sViewsWithIds.put(R.id.iv_avatar, 11);
        sViewsWithIds.put(R.id.tv_phone, 12);
        sViewsWithIds.put(R.id.tv_vip_time, 13);
        sViewsWithIds.put(R.id.tv_auto, 14);
        sViewsWithIds.put(R.id.iv_vip_tag, 15);
        sViewsWithIds.put(R.id.cl_vip_rights, 16);
        sViewsWithIds.put(R.id.tv_rights_title_left, 17);
        sViewsWithIds.put(R.id.tv_rights_title, 18);
        sViewsWithIds.put(R.id.tv_rights_title_right, 19);
        sViewsWithIds.put(R.id.rv_rights, 20);
        sViewsWithIds.put(R.id.rv_vip_goods, 21);
        sViewsWithIds.put(R.id.line, 22);
        sViewsWithIds.put(R.id.space_view, 23);
        sViewsWithIds.put(R.id.tv_auto_hint_bg, 24);
        sViewsWithIds.put(R.id.tv_auto_hint, 25);
        sViewsWithIds.put(R.id.con_join_vip, 26);
        sViewsWithIds.put(R.id.tv_join_vip_title, 27);
        sViewsWithIds.put(R.id.view_bg_join_vip, 28);
        sViewsWithIds.put(R.id.iv_join_vip, 29);
        sViewsWithIds.put(R.id.tv_join_vip_name, 30);
        sViewsWithIds.put(R.id.tv_join_vip_desc, 31);
        sViewsWithIds.put(R.id.tv_join_vip_price, 32);
        sViewsWithIds.put(R.id.tv_join_vip_auto_hint, 33);
        sViewsWithIds.put(R.id.view_pay_line, 34);
        sViewsWithIds.put(R.id.ullVipCoupon, 35);
        sViewsWithIds.put(R.id.tvVipCouponInfo, 36);
        sViewsWithIds.put(R.id.ll_pay_select, 37);
        sViewsWithIds.put(R.id.cl_wechat_select, 38);
        sViewsWithIds.put(R.id.iv_wx, 39);
        sViewsWithIds.put(R.id.tv_wx, 40);
        sViewsWithIds.put(R.id.iv_wechat_mark, 41);
        sViewsWithIds.put(R.id.cl_zfb_select, 42);
        sViewsWithIds.put(R.id.iv_zfb, 43);
        sViewsWithIds.put(R.id.tv_zfb, 44);
        sViewsWithIds.put(R.id.iv_alipay_mark, 45);
        sViewsWithIds.put(R.id.cl_unionpay_select, 46);
        sViewsWithIds.put(R.id.iv_unionpay, 47);
        sViewsWithIds.put(R.id.tv_unionpay, 48);
        sViewsWithIds.put(R.id.iv_card_mark, 49);
        sViewsWithIds.put(R.id.ll_card_1, 50);
        sViewsWithIds.put(R.id.iv_card_1, 51);
        sViewsWithIds.put(R.id.tv_card_1, 52);
        sViewsWithIds.put(R.id.iv_card_mark_1, 53);
        sViewsWithIds.put(R.id.ll_card_2, 54);
        sViewsWithIds.put(R.id.iv_card_2, 55);
        sViewsWithIds.put(R.id.tv_card_2, 56);
        sViewsWithIds.put(R.id.iv_card_mark_2, 57);
        sViewsWithIds.put(R.id.ll_other_card, 58);
        sViewsWithIds.put(R.id.iv_other_card, 59);
        sViewsWithIds.put(R.id.tv_other_card, 60);
        sViewsWithIds.put(R.id.tv_vip_tips, 61);
        sViewsWithIds.put(R.id.rv_tips, 62);
        sViewsWithIds.put(R.id.auto_msg_Lay, 63);
        sViewsWithIds.put(R.id.auto_pre_pop, 64);
        sViewsWithIds.put(R.id.item_space, 65);
        sViewsWithIds.put(R.id.auto_pop, 66);
        sViewsWithIds.put(R.id.cl_bottom, 67);
        sViewsWithIds.put(R.id.shadow_cl_pay, 68);
        sViewsWithIds.put(R.id.cl_pay, 69);
        sViewsWithIds.put(R.id.price_txt, 70);
        sViewsWithIds.put(R.id.price, 71);
        sViewsWithIds.put(R.id.pay_hint, 72);
        sViewsWithIds.put(R.id.ivIndicator, 73);
        sViewsWithIds.put(R.id.tv_save_price, 74);
        sViewsWithIds.put(R.id.agreement_txt, 75);
        sViewsWithIds.put(R.id.check_btn, 76);
        sViewsWithIds.put(R.id.la_image, 77);
        sViewsWithIds.put(R.id.animView, 78);
        sViewsWithIds.put(R.id.btnGoLogin, 79);
        sViewsWithIds.put(R.id.btnPay, 80);
        sViewsWithIds.put(R.id.clUserInfo, 81);
        sViewsWithIds.put(R.id.couponLayout, 82);
        sViewsWithIds.put(R.id.goodsTipView, 83);
        sViewsWithIds.put(R.id.helpCenterRightLay, 84);
        sViewsWithIds.put(R.id.ivAnimTip, 85);
        sViewsWithIds.put(R.id.ivHelpCenterMore, 86);
        sViewsWithIds.put(R.id.ivWechat, 87);
        sViewsWithIds.put(R.id.joinVipLayout, 88);
        sViewsWithIds.put(R.id.joinVipSelector, 89);
        sViewsWithIds.put(R.id.layoutAutoHint, 90);
        sViewsWithIds.put(R.id.layoutContent, 91);
        sViewsWithIds.put(R.id.layoutJoinVip, 92);
        sViewsWithIds.put(R.id.llCoupon, 93);
        sViewsWithIds.put(R.id.notifyItemChanged, 94);
        sViewsWithIds.put(R.id.payLayout, 95);
        sViewsWithIds.put(R.id.titleBar, 96);
        sViewsWithIds.put(R.id.topAnimationView, 97);
        sViewsWithIds.put(R.id.tvAgreement, 98);
        sViewsWithIds.put(R.id.tvCouponDesc, 99);
        sViewsWithIds.put(R.id.tvCouponDiscount, 100);
        sViewsWithIds.put(R.id.tvFinalPrice, 101);
        sViewsWithIds.put(R.id.tvJoinVipSubTitle, 102);
        sViewsWithIds.put(R.id.tvNickname, 103);
        sViewsWithIds.put(R.id.tvPayText, 104);
        sViewsWithIds.put(R.id.tvPrice, 105);
        sViewsWithIds.put(R.id.tvVipStatus, 106);
        sViewsWithIds.put(R.id.tvWechat, 107);
        sViewsWithIds.put(R.id.tvLoginTip, 108);
        sViewsWithIds.put(R.id.vipInfoLayout, 109);
        sViewsWithIds.put(R.id.ivVipBadge, 110);
        sViewsWithIds.put(R.id.tvOpenVip, 111);
        sViewsWithIds.put(R.id.couponCountText, 112);
        sViewsWithIds.put(R.id.bankCardSwitch, 113);
        sViewsWithIds.put(R.id.scrollContainer, 114);
    }

    public ActivityNewVipRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 115 is one past the highest slot in the table (114), so every mapped index fits. For
        // example, the view whose id is tv_phone is stored at bindings[12]. An id that is not
        // found in the inflated tree leaves its slot null, and the superclass receives that null.
        // The null include table means no included layouts are resolved.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 115, null, sViewsWithIds));
    }

    /**
     * Receives the filled array and passes its entries in the order of the superclass
     * constructor's parameters. Each cast must match the widget declared in the layout, or a
     * ClassCastException is thrown here. Slot 0, the root, is not forwarded and only has its tag
     * cleared.
     */
    private ActivityNewVipRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[75], (TextView) bindings[66], (TextView) bindings[64], (AppCompatTextView) bindings[1], (ImageView) bindings[76], (TextView) bindings[69], (ConstraintLayout) bindings[5], (LinearLayout) bindings[46], (ConstraintLayout) bindings[10], (LinearLayout) bindings[38], (LinearLayout) bindings[42], (ConstraintLayout) bindings[26], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (View) bindings[65], (UIImageView) bindings[11], (ImageView) bindings[51], (ImageView) bindings[55], (AppCompatImageView) bindings[49], (ImageView) bindings[73], (ImageView) bindings[29], (ImageView) bindings[59], (ImageView) bindings[47], (ImageView) bindings[15], (ImageView) bindings[39], (ImageView) bindings[43], (LottieAnimationView) bindings[77], (View) bindings[22], (LinearLayout) bindings[50], (LinearLayout) bindings[54], (LinearLayout) bindings[58], (TextView) bindings[72], (TextView) bindings[71], (RecyclerView) bindings[20], (RecyclerView) bindings[62], (RecyclerView) bindings[21], (UIConstraintLayout) bindings[68], (View) bindings[23], (ImageView) bindings[6], (TextView) bindings[8], (TextView) bindings[25], (UIConstraintLayout) bindings[24], (TextView) bindings[52], (TextView) bindings[56], (TextView) bindings[33], (TextView) bindings[31], (TextView) bindings[30], (TextView) bindings[32], (TextView) bindings[60], (TextView) bindings[12], (TextView) bindings[74], (TextView) bindings[48], (TextView) bindings[36], (TextView) bindings[13], (TextView) bindings[40], (TextView) bindings[44], (LinearLayout) bindings[35], (View) bindings[28], (View) bindings[34]
                , (android.view.View) bindings[78]
                , (android.view.View) bindings[79]
                , (android.view.View) bindings[80]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[81]
                , (android.widget.FrameLayout) bindings[82]
                , (android.view.View) bindings[83]
                , (android.view.View) bindings[84]
                , (android.widget.ImageView) bindings[85]
                , (android.widget.ImageView) bindings[86]
                , (android.widget.ImageView) bindings[87]
                , (android.widget.FrameLayout) bindings[88]
                , (android.view.View) bindings[89]
                , (android.view.View) bindings[90]
                , (android.view.View) bindings[91]
                , (android.view.View) bindings[92]
                , (android.widget.LinearLayout) bindings[93]
                , (android.view.View) bindings[94]
                , (android.widget.FrameLayout) bindings[95]
                , (android.widget.TextView) bindings[96]
                , (com.airbnb.lottie.LottieAnimationView) bindings[97]
                , (android.widget.TextView) bindings[98]
                , (android.widget.TextView) bindings[99]
                , (android.widget.TextView) bindings[100]
                , (android.widget.TextView) bindings[101]
                , (android.widget.TextView) bindings[102]
                , (android.widget.TextView) bindings[103]
                , (android.widget.TextView) bindings[104]
                , (android.widget.TextView) bindings[105]
                , (android.widget.TextView) bindings[106]
                , (android.widget.TextView) bindings[107]
                , (android.widget.TextView) bindings[108]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[109]
                , (android.widget.ImageView) bindings[110]
                , (android.widget.TextView) bindings[111], (android.widget.TextView) bindings[112], (android.widget.ImageView) bindings[113], (androidx.core.widget.NestedScrollView) bindings[114]
                );
        // All bits are set so that hasPendingBindings reports pending work at once; invalidateAll
        // below then replaces the value with bit 1.
        this.mDirtyFlags = -1;
        // Any lookup tag left on these three views and on the root by mapping is reset to null
        // once the views are held in fields.
        this.autoPlayEnabled.setTag(null);
        this.layoutManager.setTag(null);
        this.isPaused.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so the library can return the same binding object
        // for that view later.
        setRootTag(root);
        // Requests the first pass, which applies the corner radii; without it the three views stay
        // unclipped until invalidateAll is called again.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        // Locked so a flag write made on another thread is seen here. Any nonzero pattern counts
        // as pending, including the -1 set during construction.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 1 is the only bit this binding tests, so overwriting
            // drops nothing it uses.
            this.mDirtyFlags = 1;
        }
        // Schedules a pass that later runs executeBindings, instead of updating the views inline.
        requestRebind();
    }

    /**
     * No observable is registered, so every notification is reported as unhandled and no dirty bit
     * is set.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed in one locked step. An invalidateAll that arrives while
        // the views are being updated therefore sets a fresh bit for the next pass instead of
        // being wiped out.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only the initial bind applies the rounded clipping.
        if ((dirtyFlags & 1) != 0) {
            // autoPlayEnabled gets a radius of 14.0, while layoutManager and isPaused get 8.0. A
            // pass with bit 1 clear leaves all three untouched.
            ViewBindingAdapter.bindClipRoundRectRadius(this.autoPlayEnabled, 14.0f);
            ViewBindingAdapter.bindClipRoundRectRadius(this.layoutManager, 8.0f);
            ViewBindingAdapter.bindClipRoundRectRadius(this.isPaused, 8.0f);
        }
    }
}
