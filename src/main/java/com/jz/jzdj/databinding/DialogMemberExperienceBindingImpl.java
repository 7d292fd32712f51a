/*
 * Finds seventeen id'd views of the member experience layout and hands seven of them to the parent
 * constructor by slot number. One dirty flag records whether a rebind is pending. The layout has
 * no variables, so executeBindings only clears that flag. Ids such as left, center and right are
 * located during mapping, but no field keeps them.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jz.dldj.R;
import com.lib.common.widget.alpha.UIConstraintLayout;

public class DialogMemberExperienceBindingImpl extends DialogMemberExperienceBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The put order sets each view's slot. For example, close_btn at 17 is why bindings[17]
        // becomes closeBtn, and low_value_pop_countdown_lay at 8 becomes countdownLay. Renumbering
        // an entry means updating the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.low_value_pop_head, 1);
        sViewsWithIds.put(R.id.low_value_pop_context, 2);
        sViewsWithIds.put(R.id.low_value_pop_tip, 3);
        sViewsWithIds.put(R.id.low_value_pop_center_lay, 4);
        sViewsWithIds.put(R.id.low_value_pop_price_lay, 5);
        sViewsWithIds.put(R.id.low_value_pop_price, 6);
        sViewsWithIds.put(R.id.low_value_pop_price_txt, 7);
        sViewsWithIds.put(R.id.low_value_pop_countdown_lay, 8);
        sViewsWithIds.put(R.id.low_value_pop_countdown, 9);
        sViewsWithIds.put(R.id.low_value_pop_normal_tip, 10);
        sViewsWithIds.put(R.id.left, 11);
        sViewsWithIds.put(R.id.iv_left, 12);
        sViewsWithIds.put(R.id.tv_left, 13);
        sViewsWithIds.put(R.id.center, 14);
        sViewsWithIds.put(R.id.right, 15);
        sViewsWithIds.put(R.id.open_btn, 16);
        sViewsWithIds.put(R.id.close_btn, 17);
    }

    public DialogMemberExperienceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: seventeen ids plus slot 0 for the root. The count must reach past the highest
        // slot, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private DialogMemberExperienceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: closeBtn 17, ivLeft
        // 12, countdown 9, countdownLay 8, price 6, openBtn 16, tvLeft 13. Each cast must match
        // the real view class or construction fails with ClassCastException.
        super(bindingComponent, root
            , (ImageView) bindings[17]
            , (ImageView) bindings[12]
            , (TextView) bindings[9]
            , (UIConstraintLayout) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[16]
            , (TextView) bindings[13]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the root's layout tag first, then stores this binding on the root so a later bind
        // on it returns this instance.
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind; the first executeBindings drops it back to 0.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Guards the flag with this object's lock, shared with hasPendingBindings and
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while the flag is non-zero, that is, from construction or any invalidateAll
            // until executeBindings runs.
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
        // Always false, because the parent was given zero observed fields and so no field can
        // report a change.
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no variables there is nothing to push into views; clearing the flag is the whole
        // rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
