/*
 * Maps the views of a layout with two background images, a close image and several text views into
 * fields, without binding any data to them. The constructor collects the views, clears the root's
 * tag and schedules one pass; executeBindings only clears the pending bits, so every view keeps
 * what the layout itself gives it.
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
import androidx.databinding.ViewDataBinding;

import com.jz.dldj.R;

public class DialogDailyGoldTipBindingImpl extends DialogDailyGoldTipBinding  {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap;

    /**
     * Starts at -1, so the binding reads as pending until the first pass; after that only
     * invalidateAll sets a bit, namely 0x1.
     */
    public long dirtyFlags = -1;

    static {
        // Assigns slots 1 to 10 of the 12-entry array built by mapBindings; slot 0 holds the root
        // ConstraintLayout.
        viewIdMap = new android.util.SparseIntArray();

        viewIdMap.put(R.id.iv_bg, 1);
        viewIdMap.put(R.id.iv_top_img, 2);
        viewIdMap.put(R.id.iv_close, 3);
        viewIdMap.put(R.id.tv_title, 4);
        viewIdMap.put(R.id.tv_content, 5);
        viewIdMap.put(R.id.tv_prefix, 6);
        viewIdMap.put(R.id.tv_plus, 7);
        viewIdMap.put(R.id.tv_coin, 8);
        viewIdMap.put(R.id.tv_get_coin, 9);
        viewIdMap.put(R.id.tv_dont_remind, 10);

    }
    public DialogDailyGoldTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private DialogDailyGoldTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 3, 8, 5, 10, 9, 6, 4 and 11, in the order of its
        // constructor parameters.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            
                , (android.widget.TextView) bindings[11]
                );
        ImageView ivBg = (ImageView) bindings[1];
        ImageView ivTopImg = (ImageView) bindings[2];
        TextView tvPlus = (TextView) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
