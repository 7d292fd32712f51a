/*
 * Gives the young-mode item layout a typed handle: six final view references and static bind and
 * inflate factories tied to layout_young_mode_item. It has no bindable variable, and the base
 * class is told to observe zero fields. The concrete subclass does the only binding work.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.dldj.R;
import com.lib.common.widget.alpha.UIImageView;

public abstract class LayoutYoungModeItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @NonNull
    public final ImageView ivAiIcon;

    @NonNull
    public final UIImageView ivCover;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llcYoungModeType;

    @NonNull
    public final android.widget.TextView tvDesc;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The subclass must pass views in this parameter order: root, then ivAiIcon, ivCover,
     * llcYoungModeType, tvDesc and tvTitle.
     */
    public LayoutYoungModeItemBinding(Object _bindingComponent, View _root, androidx.constraintlayout.widget.ConstraintLayout root, ImageView ivAiIcon, UIImageView ivCover, androidx.appcompat.widget.LinearLayoutCompat llcYoungModeType, android.widget.TextView tvDesc, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.ivAiIcon = ivAiIcon;
        this.ivCover = ivCover;
        this.llcYoungModeType = llcYoungModeType;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    public static LayoutYoungModeItemBinding bind(@NonNull View view) {
        // Wraps an already inflated view. The cast assumes the default component returns this type
        // for layout_young_mode_item.
        return (LayoutYoungModeItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_young_mode_item);
    }

    @NonNull
    public static LayoutYoungModeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches to root only when attachToRoot is true. The parent still supplies layout
        // params.
        return (LayoutYoungModeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_young_mode_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutYoungModeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root view gets no parent layout params.
        return (LayoutYoungModeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_young_mode_item, null, false, DataBindingUtil.getDefaultComponent());
    }
}
