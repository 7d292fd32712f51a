/*
 * Declares the typed view holder for the activity_set_detail_list layout. Its static inflate and
 * bind entry points pass the layout resource to the data binding runtime, which builds the
 * concrete subclass and supplies the seven views as constructor arguments. Callers then reach the
 * back and collect icons, the collect label, the title, the status view and the list through the
 * final fields instead of looking each one up by id.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.dldj.R;
import com.jz.jzdj.ui.view.statusview.StatusView;

public abstract class ActivitySetDetailListBinding extends ViewDataBinding {
    @NonNull
    public final com.lib.common.widget.alpha.UIConstraintLayout clCollect;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCollect;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final StatusView statusView;
    @NonNull
    public final TextView tvCollect;
    @NonNull
    public final TextView tvTitle;
    public ActivitySetDetailListBinding(Object _bindingComponent, View _root, com.lib.common.widget.alpha.UIConstraintLayout clCollect, ImageView ivBack, ImageView ivCollect, RecyclerView rvList, StatusView statusView, TextView tvCollect, TextView tvTitle) {
        // Zero tells the runtime that this binding observes no fields, so no change listeners are
        // registered for it.
        super(_bindingComponent, _root, 0);
        this.clCollect = clCollect;
        this.ivBack = ivBack;
        this.ivCollect = ivCollect;
        this.rvList = rvList;
        this.statusView = statusView;
        this.tvCollect = tvCollect;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ActivitySetDetailListBinding inflate(@NonNull LayoutInflater inflater) {
        return (ActivitySetDetailListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_detail_list, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySetDetailListBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivitySetDetailListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_detail_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds the binding for a view already inflated from this layout instead of inflating a new
     * one.
     */
    public static ActivitySetDetailListBinding bind(@NonNull View view) {
        return (ActivitySetDetailListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_set_detail_list);
    }
}
