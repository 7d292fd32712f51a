/*
 * Holds typed references to four views of the activity_mine_interest_setting layout, plus static
 * entry points that build them through the data-binding runtime. Each inflate or bind call passes
 * that layout id and the default component to ViewDataBinding, which returns the concrete
 * subclass. That subclass calls the constructor here to fill the four final view fields.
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

public abstract class ActivityMineInterestSettingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final RecyclerView interestRecycler;
    @NonNull
    public final StatusView statusView;


    public ActivityMineInterestSettingBinding(Object obj, View view  , ImageView ivBack
            , RecyclerView interestRecycler,
                                                 StatusView statusView, TextView confirmText) {
        // The trailing 0 tells ViewDataBinding that no observable fields are tracked, so no change
        // listeners get registered.
        super(obj, view, 0);
        this.ivBack = ivBack;
        this.interestRecycler = interestRecycler;
        this.statusView = statusView;
        this.confirmText = confirmText;
    }

    @NonNull
    public static ActivityMineInterestSettingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent and false build the hierarchy unattached and without parent layout params,
        // so the caller must add the root view itself.
        return (ActivityMineInterestSettingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_mine_interest_setting, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineInterestSettingBinding inflate(@NonNull LayoutInflater layoutInflater
            , @Nullable ViewGroup viewGroup, boolean z) {
        // viewGroup supplies the layout params, and when z is true the inflated root is also added
        // to it.
        return (ActivityMineInterestSettingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_mine_interest_setting, viewGroup, z,
                DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMineInterestSettingBinding bind(@NonNull View view) {
        // Binds a view already inflated from this same layout; the layout id lets the runtime pick
        // the matching implementation.
        return (ActivityMineInterestSettingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_mine_interest_setting);
    }
}
