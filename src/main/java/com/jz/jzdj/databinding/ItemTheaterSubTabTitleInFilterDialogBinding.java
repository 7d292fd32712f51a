/*
 * Declares the title-model slot and static factories for the
 * item_theater_sub_tab_title_in_filter_dialog layout, leaving setTitleModel to the subclass.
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

import app.theater.model.TheaterSecondaryCateTitleVM;

import com.jz.dldj.R;

public abstract class ItemTheaterSubTabTitleInFilterDialogBinding extends ViewDataBinding {

    @Bindable
    public TheaterSecondaryCateTitleVM mTitleModel;

    public ItemTheaterSubTabTitleInFilterDialogBinding(Object _bindingComponent, View _root) {
        // 0 observable local fields: changes inside the title model are not watched, and only
        // replacing it leads to a rebind.
        super(_bindingComponent, _root, 0);
    }

    public abstract void setTitleModel(@Nullable TheaterSecondaryCateTitleVM titleModel);

    @Nullable
    public TheaterSecondaryCateTitleVM getTitleModel() {
        return mTitleModel;
    }

    @NonNull
    public static ItemTheaterSubTabTitleInFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemTheaterSubTabTitleInFilterDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_theater_sub_tab_title_in_filter_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTheaterSubTabTitleInFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so no parent layout params are applied.
        return (ItemTheaterSubTabTitleInFilterDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_theater_sub_tab_title_in_filter_dialog, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTheaterSubTabTitleInFilterDialogBinding bind(@NonNull View view) {
        // The view must have been inflated from item_theater_sub_tab_title_in_filter_dialog.
        return (ItemTheaterSubTabTitleInFilterDialogBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_theater_sub_tab_title_in_filter_dialog);
    }
}
