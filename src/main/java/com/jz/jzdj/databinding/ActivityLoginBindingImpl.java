/*
 * Builds the login binding's seventeen view fields from an inflated tree. mapBindings puts each
 * view whose id is in the table into its slot, and the private constructor casts the needed slots
 * into the parent's fields in the parent's parameter order. After construction the root carries
 * this binding as its tag and a rebind is queued. That rebind only zeroes the dirty flag, and the
 * flag is read and written under the instance lock.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.dldj.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * Every id needs a distinct slot between 1 and 20. If two ids shared a slot number, both views
     * would write to one array entry and only one of them would survive.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.ll_normal_tips, 3);
        sViewsWithIds.put(R.id.ll_cash_tips, 4);
        sViewsWithIds.put(R.id.tv_new_user_red_packet_cash, 5);
        sViewsWithIds.put(R.id.tv_suffix, 6);
        sViewsWithIds.put(R.id.iv_into_account, 7);
        sViewsWithIds.put(R.id.tv_new_user_tip, 8);
        sViewsWithIds.put(R.id.login_phone, 9);
        sViewsWithIds.put(R.id.tv_get_code, 10);
        sViewsWithIds.put(R.id.oneKey, 11);
        sViewsWithIds.put(R.id.third_login_layout, 12);
        sViewsWithIds.put(R.id.wxLogin, 13);
        sViewsWithIds.put(R.id.dyLogin, 14);
        sViewsWithIds.put(R.id.check_btn, 15);
        sViewsWithIds.put(R.id.check_txt, 16);
        sViewsWithIds.put(R.id.layout_phone_info, 17);
        sViewsWithIds.put(R.id.tv_phone_info, 18);
        sViewsWithIds.put(R.id.layout_default, 19);
        sViewsWithIds.put(R.id.layout_bind_tip, 20);
    }

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one past the highest slot, 20. Adding an id means raising it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    // Receives the views mapped by id so they can be handed to the base binding
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot for the matching parent parameter: the fifth parameter,
        // layoutBindTip, takes slot 20 (layout_bind_tip), and the last, wxLogin, takes slot 13. A
        // view of the wrong class in a slot makes this cast throw ClassCastException.
        super(bindingComponent, root
            , (ImageView) bindings[15]
            , (TextView) bindings[16]
            , (ImageView) bindings[14]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[17]
            , (RelativeLayout) bindings[4]
            , (LinearLayout) bindings[3]
            , (AppCompatEditText) bindings[9]
            , (TextView) bindings[11]
            , (LinearLayoutCompat) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[18]
            , (ImageView) bindings[13]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Must follow setRootTag, so the binding is findable from its root before any rebind is
        // scheduled.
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
            // Stays true from construction or invalidateAll until executeBindings has zeroed the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as handled and stores nothing, so a caller's setVariable
        // result gives no hint about the id passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always answers false, so field-change notifications never mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the pending state. No view property is written, so calling this
            // repeatedly has no visible effect.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
