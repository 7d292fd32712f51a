/*
 * Connects an already inflated view tree to typed view references and gives six of its containers
 * a rounded clip. The public constructor walks the root once through ViewDataBinding.mapBindings
 * into a 121-slot array. It passes most slots to the FragmentMeBinding constructor as fields,
 * type-checks the rest with local casts, clears binding tags, stores itself on the root and
 * schedules a first bind. The only state is mDirtyFlags, guarded by the object's monitor:
 * invalidateAll sets bit 0, hasPendingBindings reads it, and executeBindings takes and clears it
 * before applying a 12f corner radius. No variable or observable field feeds the binding, so the
 * radii are set once per invalidation.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBindingAdapter;
import com.jz.dldj.R;
import com.jz.jzdj.ui.view.NewMeItem;
import com.jz.jzdj.ui.view.statusview.StatusView;
import com.lib.common.widget.alpha.UIImageView;
import com.lib.common.widget.alpha.UITextView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Instances come only from the public constructor, which expects a root whose views match the slot
 * types cast below.
 */
public class FragmentMeBindingImpl extends FragmentMeBinding  {

    /**
     * Maps view resource ids to slots in the bindings array; mapBindings puts each view whose id
     * appears here at that index. Slots 9 to 120 are filled this way, and slots 0 to 8 are left
     * for views found through binding tags. For example, R.id.banner lands in bindings[68], which
     * becomes the first view argument passed to the parent constructor. The table is built once in
     * the static initializer and shared by all instances.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_login, 9);
        sViewsWithIds.put(R.id.iv_avatar, 10);
        sViewsWithIds.put(R.id.cl_un_login, 11);
        sViewsWithIds.put(R.id.tv_prefix, 12);
        sViewsWithIds.put(R.id.tv_login, 13);
        sViewsWithIds.put(R.id.cl_is_login, 14);
        sViewsWithIds.put(R.id.tv_name, 15);
        sViewsWithIds.put(R.id.iv_vip_tag, 16);
        sViewsWithIds.put(R.id.iv_editor, 17);
        sViewsWithIds.put(R.id.cl_vip_top, 18);
        sViewsWithIds.put(R.id.me_vip_head_lay, 19);
        sViewsWithIds.put(R.id.me_vip_head_iv, 20);
        sViewsWithIds.put(R.id.me_vip_state_lay, 21);
        sViewsWithIds.put(R.id.tv_open_vip, 22);
        sViewsWithIds.put(R.id.fl_vip_state, 23);
        sViewsWithIds.put(R.id.iv_vip_icon, 24);
        sViewsWithIds.put(R.id.tv_vip_time, 25);
        sViewsWithIds.put(R.id.me_vip_order_state_lay, 26);
        sViewsWithIds.put(R.id.tv_vip_good_tag, 27);
        sViewsWithIds.put(R.id.iv_pay_tag, 28);
        sViewsWithIds.put(R.id.me_vip_open_click_tip, 29);
        sViewsWithIds.put(R.id.tv_vip_open, 30);
        sViewsWithIds.put(R.id.cl_no_vip_price, 31);
        sViewsWithIds.put(R.id.tv_price_hint, 32);
        sViewsWithIds.put(R.id.tv_price, 33);
        sViewsWithIds.put(R.id.tv_price_open, 34);
        sViewsWithIds.put(R.id.cl_vip_bottom, 35);
        sViewsWithIds.put(R.id.tv_new_theater, 36);
        sViewsWithIds.put(R.id.tv_no_ad, 37);
        sViewsWithIds.put(R.id.tv_more, 38);
        sViewsWithIds.put(R.id.iv_kb, 39);
        sViewsWithIds.put(R.id.tv_recharge_tag, 40);
        sViewsWithIds.put(R.id.tv_recharge_tag_right, 41);
        sViewsWithIds.put(R.id.tv_recharge_consumption_records, 42);
        sViewsWithIds.put(R.id.recharge_top, 43);
        sViewsWithIds.put(R.id.uitv_go_recharge, 44);
        sViewsWithIds.put(R.id.recharge_left, 45);
        sViewsWithIds.put(R.id.line_recharge, 46);
        sViewsWithIds.put(R.id.recharge_right, 47);
        sViewsWithIds.put(R.id.tv_kb_balance, 48);
        sViewsWithIds.put(R.id.tv_kb_balance_tag, 49);
        sViewsWithIds.put(R.id.tv_kb_send, 50);
        sViewsWithIds.put(R.id.tv_kb_send_tag, 51);
        sViewsWithIds.put(R.id.recharge_bottom, 52);
        sViewsWithIds.put(R.id.tv_welfare_tag, 53);
        sViewsWithIds.put(R.id.tv_welfare_tag_right, 54);
        sViewsWithIds.put(R.id.welfare_top, 55);
        sViewsWithIds.put(R.id.welfare_left, 56);
        sViewsWithIds.put(R.id.welfare_right, 57);
        sViewsWithIds.put(R.id.line, 58);
        sViewsWithIds.put(R.id.tv_gold_num, 59);
        sViewsWithIds.put(R.id.tv_gold_tag, 60);
        sViewsWithIds.put(R.id.group_circle, 61);
        sViewsWithIds.put(R.id.iv_red_circle, 62);
        sViewsWithIds.put(R.id.iv_red_circle1, 63);
        sViewsWithIds.put(R.id.tv_money_num, 64);
        sViewsWithIds.put(R.id.tv_money_tag, 65);
        sViewsWithIds.put(R.id.welfare_banner, 66);
        sViewsWithIds.put(R.id.welfare_bottom, 67);
        sViewsWithIds.put(R.id.banner, 68);
        sViewsWithIds.put(R.id.tv_history, 69);
        sViewsWithIds.put(R.id.tv_history_tag_right, 70);
        sViewsWithIds.put(R.id.iv_history_empty, 71);
        sViewsWithIds.put(R.id.tv_history_empty, 72);
        sViewsWithIds.put(R.id.history_emptv_view, 73);
        sViewsWithIds.put(R.id.rv_history, 74);
        sViewsWithIds.put(R.id.nmi_col, 75);
        sViewsWithIds.put(R.id.nmi_fav, 76);
        sViewsWithIds.put(R.id.nmi_subscribe, 77);
        sViewsWithIds.put(R.id.tv_operation_tip, 78);
        sViewsWithIds.put(R.id.rv_operation, 79);
        sViewsWithIds.put(R.id.cl_title, 80);
        sViewsWithIds.put(R.id.tv_title, 81);
        sViewsWithIds.put(R.id.iv_message, 82);
        sViewsWithIds.put(R.id.iv_message_red_dot, 83);
        sViewsWithIds.put(R.id.iv_setting, 84);
        sViewsWithIds.put(R.id.clHistory, 85);
        sViewsWithIds.put(R.id.emptyHistoryView, 86);
        sViewsWithIds.put(R.id.historyMoreView, 87);
        sViewsWithIds.put(R.id.iconRedCircle, 88);
        sViewsWithIds.put(R.id.ivEmpty, 89);
        sViewsWithIds.put(R.id.ivVipBadge, 90);
        sViewsWithIds.put(R.id.ivWelfare, 91);
        sViewsWithIds.put(R.id.llHistory, 92);
        sViewsWithIds.put(R.id.loginHint, 93);
        sViewsWithIds.put(R.id.notVipBanner, 94);
        sViewsWithIds.put(R.id.notVipDesc, 95);
        sViewsWithIds.put(R.id.notVipGroup, 96);
        sViewsWithIds.put(R.id.redDot, 97);
        sViewsWithIds.put(R.id.topBar, 98);
        sViewsWithIds.put(R.id.tvCashRemain, 99);
        sViewsWithIds.put(R.id.tvChargeKb, 100);
        sViewsWithIds.put(R.id.tvFreeKb, 101);
        sViewsWithIds.put(R.id.tvNickname, 102);
        sViewsWithIds.put(R.id.tvSpecies, 103);
        sViewsWithIds.put(R.id.tvVipAction, 104);
        sViewsWithIds.put(R.id.tvVipBenefit, 105);
        sViewsWithIds.put(R.id.tvVipExpire, 106);
        sViewsWithIds.put(R.id.tvVipLabel, 107);
        sViewsWithIds.put(R.id.tvVipPrice, 108);
        sViewsWithIds.put(R.id.tvVipPriceUnit, 109);
        sViewsWithIds.put(R.id.userDetail, 110);
        sViewsWithIds.put(R.id.userPanel, 111);
        sViewsWithIds.put(R.id.vipDescLabel, 112);
        sViewsWithIds.put(R.id.vipDescText, 113);
        sViewsWithIds.put(R.id.vipGroup, 114);
        sViewsWithIds.put(R.id.vipLayout, 115);
        sViewsWithIds.put(R.id.vipMark, 116);
        sViewsWithIds.put(R.id.vipPayOrderView, 117);
        sViewsWithIds.put(R.id.vipTagText, 118);
        sViewsWithIds.put(R.id.welfareLayout, 119);
        sViewsWithIds.put(R.id.indicatorView, 120);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * mboundView0 and mboundView7 are kept here because executeBindings clips them but the parent
     * class has no field for them; they come from slots 6 and 7.
     */
    @NonNull
    public final RelativeLayout mboundView7;
        /**
         * The count 121 makes room for indices 0 to 120, so the largest id slot (120) fits. Null
         * means no included layouts are described, and any slot whose view is not found stays
         * null.
         */
        public FragmentMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 121, null, sViewsWithIds));
        }
        /**
         * The cast order must match the parameter order of the FragmentMeBinding constructor
         * exactly, because views are handed over by position. If a slot holds a different class,
         * this cast throws ClassCastException while the binding is being created.
         */
        private FragmentMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root
                , (BannerViewPager) bindings[68]
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[14]
                , (ConstraintLayout) bindings[9]
                , (ConstraintLayout) bindings[31]
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[80]
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[35]
                , (ConstraintLayout) bindings[4]
                , (LinearLayout) bindings[23]
                , (Group) bindings[61]
                , (Group) bindings[73]
                , (UIImageView) bindings[10]
                , (ImageView) bindings[17]
                , (ImageView) bindings[82]
                , (View) bindings[83]
                , (ImageView) bindings[28]
                , (ImageView) bindings[84]
                , (ImageView) bindings[24]
                , (ImageView) bindings[16]
                , (View) bindings[58]
                , (View) bindings[46]
                , (LinearLayout) bindings[29]
                , (NewMeItem) bindings[75]
                , (NewMeItem) bindings[76]
                , (NewMeItem) bindings[77]
                , (View) bindings[52]
                , (View) bindings[45]
                , (View) bindings[47]
                , (View) bindings[43]
                , (RecyclerView) bindings[74]
                , (RecyclerView) bindings[79]
                , (StatusView) bindings[0]
                , (TextView) bindings[59]
                , (ImageView) bindings[70]
                , (TextView) bindings[48]
                , (TextView) bindings[50]
                , (TextView) bindings[64]
                , (TextView) bindings[15]
                , (TextView) bindings[37]
                , (TextView) bindings[22]
                , (TextView) bindings[33]
                , (TextView) bindings[32]
                , (TextView) bindings[27]
                , (TextView) bindings[30]
                , (TextView) bindings[25]
                , (UITextView) bindings[44]
                , (LinearLayout) bindings[2]
                , (ImageView) bindings[66]
                , (View) bindings[67]
                , (View) bindings[56]
                , (View) bindings[57]
                , (View) bindings[55]
                
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[85]
                , (android.view.View) bindings[86]
                , (android.view.View) bindings[87]
                , (android.widget.ImageView) bindings[88]
                , (android.widget.ImageView) bindings[89]
                , (android.widget.ImageView) bindings[90]
                , (android.widget.ImageView) bindings[91]
                , (android.widget.LinearLayout) bindings[92]
                , (android.view.View) bindings[93]
                , (android.view.View) bindings[94]
                , (android.view.View) bindings[95]
                , (android.view.View) bindings[96]
                , (android.view.View) bindings[97]
                , (android.view.View) bindings[98]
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
                , (android.widget.TextView) bindings[109]
                , (android.view.View) bindings[110]
                , (android.view.View) bindings[111]
                , (android.view.View) bindings[112]
                , (android.widget.TextView) bindings[113]
                , (android.view.View) bindings[114]
                , (android.widget.FrameLayout) bindings[115]
                , (android.view.View) bindings[116]
                , (android.view.View) bindings[117]
                , (android.widget.TextView) bindings[118]
                , (android.widget.FrameLayout) bindings[119]
                , (View) bindings[120]
                );
            // views without a field of their own; the casts still check the inflated view types
            ConstraintLayout clVipTop = (ConstraintLayout) bindings[18];
            AppCompatImageView ivHistoryEmpty = (AppCompatImageView) bindings[71];
            ImageView ivKb = (ImageView) bindings[39];
            ImageView ivRedCircle = (ImageView) bindings[62];
            ImageView ivRedCircle1 = (ImageView) bindings[63];
            ImageView meVipHeadIv = (ImageView) bindings[20];
            ConstraintLayout meVipHeadLay = (ConstraintLayout) bindings[19];
            ConstraintLayout meVipOrderStateLay = (ConstraintLayout) bindings[26];
            ConstraintLayout meVipStateLay = (ConstraintLayout) bindings[21];
            TextView tvGoldTag = (TextView) bindings[60];
            TextView tvHistory = (TextView) bindings[69];
            TextView tvHistoryEmpty = (TextView) bindings[72];
            TextView tvKbBalanceTag = (TextView) bindings[49];
            TextView tvKbSendTag = (TextView) bindings[51];
            TextView tvLogin = (TextView) bindings[13];
            TextView tvMoneyTag = (TextView) bindings[65];
            TextView tvMore = (TextView) bindings[38];
            TextView tvNewTheater = (TextView) bindings[36];
            TextView tvOperationTip = (TextView) bindings[78];
            TextView tvPrefix = (TextView) bindings[12];
            TextView tvPriceOpen = (TextView) bindings[34];
            TextView tvRechargeConsumptionRecords = (TextView) bindings[42];
            TextView tvRechargeTag = (TextView) bindings[40];
            // tvRechargeTagRight and tvWelfareTagRight are cast to ImageView despite their prefix,
            // so the views in slots 41 and 54 must be images.
            ImageView tvRechargeTagRight = (ImageView) bindings[41];
            TextView tvTitle = (TextView) bindings[81];
            TextView tvWelfareTag = (TextView) bindings[53];
            ImageView tvWelfareTagRight = (ImageView) bindings[54];
            // The binding tags were only needed to locate views during mapBindings, so they are
            // cleared once the slots are filled.
            this.autoJumpTime.setTag(null);
            this.clRecharge.setTag(null);
            this.clWelfare.setTag(null);
            ((LinearLayout) bindings[1]).setTag(null);
            // Slot 8 is null when no view was mapped there, so the nested binding is attached only
            // if that view exists.
            Object refreshBottomView = bindings[8];
            if (refreshBottomView != null) {
                LayoutRefreshBottomBinding.bind((View) refreshBottomView);
            }
            // mboundView0 is taken from slot 6, not slot 0; slot 0 is the StatusView that was
            // passed to the parent as statusView.
            this.mboundView0 = (ConstraintLayout) bindings[6];
            this.mboundView0.setTag(null);
            this.mboundView7 = (RelativeLayout) bindings[7];
            this.mboundView7.setTag(null);
            this.statusView.setTag(null);
            this.rlRoot.setTag(null);
            // setRootTag stores this binding on the root view, so DataBindingUtil.getBinding(root)
            // can return it later.
            setRootTag(root);
            // Field initializers have already set mDirtyFlags to all ones. invalidateAll narrows
            // it to 0x1 and requests a rebind, so the radii are applied on the next scheduled pass
            // or on executePendingBindings.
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
        // Returns true for any variable id without storing the value; nothing in executeBindings
        // reads a variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one synchronized block. An invalidateAll that arrives
        // while views are being updated sets a fresh bit and causes another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x1, so this branch runs. A second
        // executeBindings with no invalidateAll in between sees 0 and changes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            // All six containers get the same fixed 12f radius through ViewBindingAdapter, so
            // changing the radius means editing each call.
            ViewBindingAdapter.bindClipRoundRectRadius(this.autoJumpTime, 12f);
            ViewBindingAdapter.bindClipRoundRectRadius(this.clRecharge, 12f);
            ViewBindingAdapter.bindClipRoundRectRadius(this.clWelfare, 12f);
            ViewBindingAdapter.bindClipRoundRectRadius(this.mboundView0, 12f);
            ViewBindingAdapter.bindClipRoundRectRadius(this.mboundView7, 12f);
            ViewBindingAdapter.bindClipRoundRectRadius(this.rlRoot, 12f);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
