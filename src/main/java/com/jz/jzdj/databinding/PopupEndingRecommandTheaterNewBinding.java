/*
 * Gives the ending-recommend popup layout a typed handle: twelve final view references, a bindable
 * JumpTheaterItemBean, and static bind and inflate factories. No abstract setter is declared. The
 * item reaches the subclass through setVariable, which marks it dirty and rebinds. Zero observed
 * fields are passed to the base class.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.dldj.R;
import com.jz.jzdj.data.response.JumpTheaterItemBean;

public abstract class PopupEndingRecommandTheaterNewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @NonNull
    public final android.widget.TextView tvRecommendDesc;

    @NonNull
    public final android.widget.TextView tvRemind;

    @NonNull
    public final android.widget.TextView tvTheaterName;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvTip;

    @NonNull
    public final ImageView jumpIcon;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    /**
     * Read during executeBindings for its cover URL. Assigning it directly skips the dirty bit and
     * rebind that setVariable performs.
     */
    @Bindable
    public JumpTheaterItemBean mItem;

    /**
     * The subclass's casts must follow this parameter order, which starts with ivBack and ivCover,
     * not root.
     */
    public PopupEndingRecommandTheaterNewBinding(Object _bindingComponent, View _root
        , ImageView ivBack
        , ImageView ivCover
        , androidx.constraintlayout.widget.ConstraintLayout root
        , android.widget.TextView tvRecommendDesc
        , android.widget.TextView tvRemind
        , android.widget.TextView tvTheaterName
        , android.widget.TextView titleText
        , android.widget.TextView tvTitle
        , android.widget.TextView tvTip
        , ImageView jumpIcon
        , ImageView closeIcon
        , androidx.constraintlayout.widget.ConstraintLayout containerLayout
    ) {
        // Zero observed fields, so changes made inside the item are not seen. Setting the item
        // again or calling invalidateAll is what triggers a rebind.
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.ivCover = ivCover;
        this.root = root;
        this.tvRecommendDesc = tvRecommendDesc;
        this.tvRemind = tvRemind;
        this.tvTheaterName = tvTheaterName;
        this.titleText = titleText;
        this.tvTitle = tvTitle;
        this.tvTip = tvTip;
        this.jumpIcon = jumpIcon;
        this.closeIcon = closeIcon;
        this.containerLayout = containerLayout;
    }

    public static PopupEndingRecommandTheaterNewBinding bind(@NonNull View view) {
        // Wraps an inflated view. The cast assumes the default component maps
        // popup_ending_recommand_theater_new to this type.
        return (PopupEndingRecommandTheaterNewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_ending_recommand_theater_new);
    }

    @NonNull
    public static PopupEndingRecommandTheaterNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches only when attachToRoot is true. The parent supplies layout params.
        return (PopupEndingRecommandTheaterNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_ending_recommand_theater_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupEndingRecommandTheaterNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return (PopupEndingRecommandTheaterNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_ending_recommand_theater_new, null, false, DataBindingUtil.getDefaultComponent());
    }
}
