/*
 * Binds a CommonDialogConfig onto a dialog layout that has a title, a content text, two
 * alternative left buttons, a right button and a divider. setConfig and invalidateAll set a bit in
 * dirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object's lock, reads the config once, and derives every text, color, click listener and
 * visibility flag from it. A null config leaves all texts null and passes false for every
 * visibility flag. Views are written only when bit 0x1 or 0x2 was pending.
 */
package com.jz.jzdj.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jz.dldj.R;
import com.jz.jzdj.ui.dialog.base.CommonDialogConfig;

import handlers.IndexedClickListener;

import app.listeners.GenericClickListener;

import kotlin.Pair;

import app.binding.ViewBindingAdapter;

public class DialogCommonBindingImpl extends DialogCommonBinding  {

    /**
     * Puts the space_btn_divider view in slot 7 of the 8-entry array that mapBindings fills; the
     * constructor reads slots 0 to 7 by fixed index, with slot 0 being the root ConstraintLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    @NonNull
    public final android.view.View dividerView;

    /**
     * Pending-change bits: 0x1 marks a new config and 0x2 a full invalidation. Starting at -1 sets
     * every bit, so hasPendingBindings already reports true before the constructor's invalidateAll
     * runs.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap = new android.util.SparseIntArray();

        viewIdMap.put(R.id.space_btn_divider, 7);

    }
    /**
     * Collects the layout's views into an 8-entry array, then hands it to the private constructor,
     * which casts each slot to its view type.
     */
    public DialogCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private DialogCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
                );
        Space spaceBtnDivider = (Space) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // dividerView comes from slot 6 and is the only view this subclass stores in its own
        // field; the five text views are passed to the superclass.
        this.dividerView = (android.view.View) bindings[6];
        // Each view's tag is cleared once the view has been mapped into the bindings array.
        this.dividerView.setTag(null);
        this.tvLeftBtn.setTag(null);
        this.tvLeftBtnSecond.setTag(null);
        this.tvRightBtn.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass, so the views get
        // their initial values even if setConfig is never called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2; this loses nothing,
        // because executeBindings treats either bit the same way through its 0x3 mask.
        synchronized(this) {
                dirtyFlags = 0x2L;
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
        // Id 21 is the config variable, the same id setConfig passes to notifyPropertyChanged; any
        // other id returns false.
        if (21 == variableId) {
            setConfig((CommonDialogConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setConfig(@Nullable CommonDialogConfig config) {
        // Keeps the reference as given. Because onFieldChange observes nothing, later changes
        // inside the same config object reach the views only when setConfig or invalidateAll is
        // called again.
        this.config = config;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits under the lock; a setConfig arriving after this point sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CommonDialogConfig config = this.config;
        // Either 0x1 or 0x2 means the config has to be read again.
        long configDirty = dirtyFlags & 0x3L;
        CharSequence title;
        GenericClickListener rightBtnClickListener;
        IndexedClickListener leftBtnClickListener;
        String rightBtnText;
        boolean rightBtnDarkText;
        int leftBtnTextColor;
        int leftBtnSecondTextColor;
        boolean hasLeftBtn;
        boolean contentVisible;
        CharSequence content;
        String leftBtnText;
        boolean hasRightBtn;
        boolean titleVisible;

        if (configDirty != 0) {
            boolean leftBtnFontGray;
            if (config != null) {
                title = config.getTitle();
                // The first element of each button pair is the button text; a null pair leaves the
                // text null, which later makes that button's visibility flag false.
                Pair leftBtn = config.getCancelButton();
                leftBtnText = leftBtn != null ? (String) leftBtn.getFirst() : null;
                // New listener objects are made on every pass, each holding the config read at the
                // start of this pass.
                rightBtnClickListener = new GenericClickListener(1, config);
                leftBtnClickListener = new IndexedClickListener(3, config);
                Pair rightBtn = config.getConfirmButton();
                if (rightBtn != null) {
                    rightBtnText = (String) rightBtn.getFirst();
                } else {
                    rightBtnText = null;
                }
                rightBtnDarkText = config.rightBtnDarkText;
                content = config.getContent();
                leftBtnFontGray = config.leftBtnFontGray;
            } else {
                rightBtnDarkText = false;
                content = null;
                leftBtnFontGray = false;
                rightBtnClickListener = null;
                leftBtnClickListener = null;
                title = null;
                rightBtnText = null;
                leftBtnText = null;
            }

            // The bits from 0x4 upward exist only in this local copy and decide which lookups
            // further down run; they are never written back to the field.
            if (configDirty != 0) {
                if (rightBtnDarkText) {
                    dirtyFlags |= 0x2000L;
                } else {
                    // the right button's highlight color still has to be resolved
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (leftBtnFontGray) {
                    dirtyFlags |= 0x800L | 0x8000L;
                } else {
                    dirtyFlags |= 0x400L | 0x4000L;
                }
            }

            boolean titleEmpty = TextUtils.isEmpty(title);
            boolean leftBtnTextEmpty = TextUtils.isEmpty(leftBtnText);
            boolean rightBtnTextEmpty = TextUtils.isEmpty(rightBtnText);
            boolean contentEmpty = TextUtils.isEmpty(content);

            // Both left views always get the same color: c_999999 when leftBtnFontGray is set,
            // otherwise primary_text_color.
            if (leftBtnFontGray) {
                leftBtnTextColor = ViewDataBinding.getColorFromResource(this.tvLeftBtn, R.color.c_999999);
                leftBtnSecondTextColor = ViewDataBinding.getColorFromResource(this.tvLeftBtnSecond, R.color.c_999999);
            } else {
                leftBtnTextColor = ViewDataBinding.getColorFromResource(this.tvLeftBtn, R.color.primary_text_color);
                leftBtnSecondTextColor = ViewDataBinding.getColorFromResource(this.tvLeftBtnSecond, R.color.primary_text_color);
            }
            // TextUtils.isEmpty returns true for both null and zero-length text, so either one
            // gives a false visibility flag.
            titleVisible = !titleEmpty;
            hasLeftBtn = !leftBtnTextEmpty;
            hasRightBtn = !rightBtnTextEmpty;
            contentVisible = !contentEmpty;

            if ((dirtyFlags & 0x3L) != 0) {
                if (hasLeftBtn) {
                    // the choice between the two left button views still has to be read
                    dirtyFlags |= 0x8L | 0x20L | 0x200L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L | 0x100L;
                }
            }
        } else {
            // Nothing was pending, so these defaults are never shown: the final block is skipped
            // under the same condition.
            rightBtnDarkText = false;
            leftBtnText = null;
            leftBtnSecondTextColor = 0;
            titleVisible = false;
            hasLeftBtn = false;
            rightBtnClickListener = null;
            leftBtnClickListener = null;
            contentVisible = false;
            leftBtnTextColor = 0;
            title = null;
            content = null;
            rightBtnText = null;
            hasRightBtn = false;
        }

        // Bit 0x1000 is set only when rightBtnDarkText is false, so the highlight flag is read and
        // its color resolved only when the dark color will not override it.
        long rightBtnColorDirty = dirtyFlags & 0x1000L;
        int rightBtnStateColor;
        if (rightBtnColorDirty != 0) {
            boolean rightBtnHighlight;
            if (config != null) {
                rightBtnHighlight = config.rightBtnHighlight;
            } else {
                rightBtnHighlight = false;
            }
            if (rightBtnColorDirty != 0) {
                dirtyFlags |= rightBtnHighlight ? 0x80L : 0x40L;
            }
            // Example: rightBtnDarkText false and rightBtnHighlight true gives c_ed5533; both
            // false gives common_text_color.
            if (rightBtnHighlight) {
                rightBtnStateColor = ViewDataBinding.getColorFromResource(this.tvRightBtn, R.color.c_ed5533);
            } else {
                rightBtnStateColor = ViewDataBinding.getColorFromResource(this.tvRightBtn, R.color.common_text_color);
            }
        } else {
            rightBtnStateColor = 0;
        }

        long bindDirty = dirtyFlags & 0x3L;
        // the divider is only shown when both buttons have a text
        boolean dividerVisible = bindDirty != 0 && hasLeftBtn ? hasRightBtn : false;
        boolean useSecondLeftBtn;
        boolean firstLeftBtnVisible;
        // Bits 0x8 and 0x20 are set only when the left text is non-empty, so useSecondLeftBtn is
        // read only in that case.
        if ((dirtyFlags & 0x28L) != 0) {
            if (config != null) {
                useSecondLeftBtn = config.useSecondLeftBtn;
            } else {
                useSecondLeftBtn = false;
            }
            if ((dirtyFlags & 0x8L) != 0) {
                firstLeftBtnVisible = !useSecondLeftBtn;
            } else {
                firstLeftBtnVisible = false;
            }
        } else {
            useSecondLeftBtn = false;
            firstLeftBtnVisible = false;
        }

        int rightBtnTextColor;
        // With no left text both left visibility flags end up false; with text, exactly one of
        // them is true. Example: cancel text present and useSecondLeftBtn true gives tvLeftBtn
        // false and tvLeftBtnSecond true.
        if (bindDirty != 0) {
            if (!hasLeftBtn) {
                firstLeftBtnVisible = false;
            }
            if (!hasLeftBtn) {
                useSecondLeftBtn = false;
            }
            // rightBtnDarkText takes precedence and forces c_333333; only otherwise is
            // rightBtnStateColor used, which stays 0 when it was not resolved.
            rightBtnTextColor = rightBtnDarkText ? ViewDataBinding.getColorFromResource(this.tvRightBtn, R.color.c_333333) : rightBtnStateColor;
        } else {
            useSecondLeftBtn = false;
            rightBtnTextColor = 0;
            firstLeftBtnVisible = false;
        }

        // Both left views get the same text and the same listener, so whichever one is visible
        // behaves the same.
        if (bindDirty != 0) {
                        ViewBindingAdapter.bindVisibleOrGone(this.dividerView, dividerVisible);
                        this.tvLeftBtn.setOnClickListener(leftBtnClickListener);
                        TextViewBindingAdapter.setText(this.tvLeftBtn, leftBtnText);
                        this.tvLeftBtn.setTextColor(leftBtnTextColor);
                        ViewBindingAdapter.bindVisibleOrGone(this.tvLeftBtn, firstLeftBtnVisible);
                        this.tvLeftBtnSecond.setOnClickListener(leftBtnClickListener);
                        TextViewBindingAdapter.setText(this.tvLeftBtnSecond, leftBtnText);
                        this.tvLeftBtnSecond.setTextColor(leftBtnSecondTextColor);
                        ViewBindingAdapter.bindVisibleOrGone(this.tvLeftBtnSecond, useSecondLeftBtn);
                        this.tvRightBtn.setOnClickListener(rightBtnClickListener);
                        TextViewBindingAdapter.setText(this.tvRightBtn, rightBtnText);
                        this.tvRightBtn.setTextColor(rightBtnTextColor);
                        ViewBindingAdapter.bindVisibleOrGone(this.tvRightBtn, hasRightBtn);
                        TextViewBindingAdapter.setText(this.tvContent, content);
                        ViewBindingAdapter.bindVisibleOrGone(this.tvContent, contentVisible);
                        TextViewBindingAdapter.setText(this.tvTitle, title);
                        ViewBindingAdapter.bindVisibleOrGone(this.tvTitle, titleVisible);
        }
    }
}
