/*
 * Concrete binding for the recharge layout. A static id-to-slot table lets the data-binding
 * runtime collect the layout's views into a 45-slot array in one traversal. The private
 * constructor then casts chosen slots into the base class's typed fields, in the order that
 * constructor declares them. After that, invalidateAll, hasPendingBindings and executeBindings
 * share the mDirtyFlags word. invalidateAll sets bit 0 and requests a rebind, executeBindings
 * clears the word without touching any view, and hasPendingBindings reports whether it is
 * non-zero.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.dldj.R;

public class ActivityNewKbRechargeBindingImpl extends ActivityNewKbRechargeBinding  {

    /**
     * Slot 0 is reserved for the root ConstraintLayout, so the mapped ids run from 1 to 33.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.iv_top_bg, 1);
        viewIndexMap.put(R.id.cl_toolbar, 2);
        viewIndexMap.put(R.id.toolbarBack, 3);
        viewIndexMap.put(R.id.toolbarTitle, 4);
        viewIndexMap.put(R.id.rv_vip_goods, 5);
        viewIndexMap.put(R.id.con_join_vip, 6);
        viewIndexMap.put(R.id.tv_join_vip_title, 7);
        viewIndexMap.put(R.id.view_bg_join_vip, 8);
        viewIndexMap.put(R.id.iv_join_vip, 9);
        viewIndexMap.put(R.id.tv_join_vip_name, 10);
        viewIndexMap.put(R.id.tv_join_vip_desc, 11);
        viewIndexMap.put(R.id.tv_join_vip_price, 12);
        viewIndexMap.put(R.id.tv_join_vip_auto_hint, 13);
        viewIndexMap.put(R.id.tv_pay, 14);
        viewIndexMap.put(R.id.ll_pay_select, 15);
        viewIndexMap.put(R.id.cl_zfb_select, 16);
        viewIndexMap.put(R.id.iv_zfb, 17);
        viewIndexMap.put(R.id.tv_zfb, 18);
        viewIndexMap.put(R.id.iv_alipay_mark, 19);
        viewIndexMap.put(R.id.cl_wechat_select, 20);
        viewIndexMap.put(R.id.iv_wx, 21);
        viewIndexMap.put(R.id.tv_wx, 22);
        viewIndexMap.put(R.id.iv_wechat_mark, 23);
        viewIndexMap.put(R.id.tv_vip_tips, 24);
        viewIndexMap.put(R.id.rv_tips, 25);
        viewIndexMap.put(R.id.cl_bottom, 26);
        viewIndexMap.put(R.id.shadow_cl_pay, 27);
        viewIndexMap.put(R.id.cl_pay, 28);
        viewIndexMap.put(R.id.price_txt, 29);
        viewIndexMap.put(R.id.price, 30);
        viewIndexMap.put(R.id.pay_hint, 31);
        viewIndexMap.put(R.id.agreement_txt, 32);
        viewIndexMap.put(R.id.check_btn, 33);
    }

    public ActivityNewKbRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 sizes the array to cover every index the private constructor reads, up to 44.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, null, viewIndexMap));
    }
    private ActivityNewKbRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so their order must match the base constructor's parameter
        // list rather than slot order. For example, slot 32 comes first and slot 8 closes the
        // group of id-mapped views.
        super(bindingComponent, root, (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[8]
            
                , (android.widget.ImageView) bindings[34]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.ImageView) bindings[38]
                , (android.widget.FrameLayout) bindings[39]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[44]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding in the root view's tag so the runtime can find it from that view.
        setRootTag(root);
        // Called last, after every field is assigned, so the requested rebind works on a fully
        // built object.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; with no variables, one bit stands for the whole binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings has run, because invalidateAll
            // leaves the word at 0x1.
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
        // Returning false means a field change schedules no rebind and leaves the dirty flag
        // untouched.
        return false;
    }



    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that invalidateAll uses keeps the set and the clear
            // from interleaving. No view is written because the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
