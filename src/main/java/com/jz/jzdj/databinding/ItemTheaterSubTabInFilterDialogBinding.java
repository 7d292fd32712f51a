/*
 * Declares the view-model slot and static factories for the item_theater_sub_tab_in_filter_dialog
 * layout, leaving setViewModel for the subclass to implement and hold the views.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.theater.model.TheaterSecondaryCateVM;

import com.jz.dldj.R;

public abstract class ItemTheaterSubTabInFilterDialogBinding extends ViewDataBinding {

    @Bindable
    public TheaterSecondaryCateVM mViewModel;

    public ItemTheaterSubTabInFilterDialogBinding(Object _bindingComponent, View _root) {
        // The 1 reserves one observable local field, which the subclass uses for the view model's
        // isSelected live data.
        super(_bindingComponent, _root, 1);
    }

    public abstract void setViewModel(@Nullable TheaterSecondaryCateVM viewModel);

    @Nullable
    public TheaterSecondaryCateVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemTheaterSubTabInFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemTheaterSubTabInFilterDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_theater_sub_tab_in_filter_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTheaterSubTabInFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return (ItemTheaterSubTabInFilterDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_theater_sub_tab_in_filter_dialog, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTheaterSubTabInFilterDialogBinding bind(@NonNull View view) {
        // The view passed in must have been inflated from item_theater_sub_tab_in_filter_dialog.
        return (ItemTheaterSubTabInFilterDialogBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_theater_sub_tab_in_filter_dialog);
    }
}
