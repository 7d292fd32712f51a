/*
 * Declares the view fields and factory methods for the layout activity_vip_unite_pay_success,
 * leaving the binding work to a subclass. bind wraps a view that already holds the layout, and
 * both inflate methods create it; all three use the default component and cast the result to this
 * type.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.dldj.R;

public abstract class ActivityVipUnitePaySuccessBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final ImageView ivNanguaContent;
    @NonNull
    public final TextView tvPayNumber;

    @NonNull
    public final android.widget.ImageView ivDown;

    /**
     * The parameter order differs from the field order, with ivLogo and ivNanguaContent before
     * ivBack, so callers must pass views in this order; the 0 tells ViewDataBinding there are no
     * observed fields to track.
     */
    public ActivityVipUnitePaySuccessBinding(Object _bindingComponent, View _root, ConstraintLayout container, ImageView ivLogo, ImageView ivNanguaContent, ImageView ivBack, TextView tvPayNumber, android.widget.ImageView ivDown) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.ivLogo = ivLogo;
        this.ivNanguaContent = ivNanguaContent;
        this.ivBack = ivBack;
        this.tvPayNumber = tvPayNumber;
        this.ivDown = ivDown;
    }

    public static ActivityVipUnitePaySuccessBinding bind(@NonNull View view) {
        return (ActivityVipUnitePaySuccessBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_vip_unite_pay_success);
    }

    @NonNull
    public static ActivityVipUnitePaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivityVipUnitePaySuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip_unite_pay_success, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVipUnitePaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment, so the returned root
        // gets no layout parameters from a parent.
        return (ActivityVipUnitePaySuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip_unite_pay_success, null, false, DataBindingUtil.getDefaultComponent());
    }
}
