/*
 * Declares the title view and the bindable InterestCateTitleVM for the setting_interest_cate_title
 * layout, with static helpers that inflate the layout or bind to an existing view. setModel is
 * abstract, and the subclass stores the model in mModel. The count of 1 in the super call reserves
 * one observable field for the subclass to watch.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.dldj.R;

import app.interest.vm.InterestCateTitleVM;

public abstract class SettingInterestCateTitleBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @Bindable
    public InterestCateTitleVM mModel;

    public SettingInterestCateTitleBinding(Object _bindingComponent, View _root
        , TextView titleText
    ) {
        // This is the one local field slot, which the subclass uses for the model's title
        // LiveData.
        super(_bindingComponent, _root, 1);
        this.titleText = titleText;
    }

    public abstract void setModel(@Nullable InterestCateTitleVM model);

    @NonNull
    public static SettingInterestCateTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (SettingInterestCateTitleBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.setting_interest_cate_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingInterestCateTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return (SettingInterestCateTitleBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.setting_interest_cate_title, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static SettingInterestCateTitleBinding bind(@NonNull View view) {
        // Binds a view of this layout that is already inflated.
        return (SettingInterestCateTitleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.setting_interest_cate_title);
    }
}
