/*
 * Declares the typed view holder for the activity_setting layout, exposing its setting rows, three
 * slide switches, toolbar and logout text as final fields. The static inflate and bind methods
 * pass the layout resource to the data binding runtime, which creates the concrete subclass and
 * passes the views to the constructor. Screen code then works with these fields rather than with
 * id lookups.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.dldj.R;
import com.jz.jzdj.app.widget.CustomToolBar;
import com.jz.jzdj.ui.view.SettingItem;
import com.jz.jzdj.ui.view.SlideButton;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    /**
     * Separate from slAutoBuy: the two come from different view ids in the layout.
     */
    @NonNull
    public final SettingItem autoBuy;
    @NonNull
    public final CustomToolBar customToolbar;
    @NonNull
    public final SettingItem siTeenager;
    @NonNull
    public final SettingItem siUser;
    @NonNull
    public final SettingItem slAbout;
    @NonNull
    public final SettingItem slAutoBuy;
    @NonNull
    public final SettingItem slCache;
    @NonNull
    public final SettingItem slCustom;
    @NonNull
    public final SettingItem slFeedBack;
    @NonNull
    public final SettingItem slUpdate;
    @NonNull
    public final SlideButton slbNotice;
    @NonNull
    public final SlideButton slbPersonalizeAd;
    @NonNull
    public final SlideButton slbPersonalizeContent;
    @NonNull
    public final TextView tvLogout;
    @NonNull
    public final SettingItem ugc;
    /**
     * Views are taken by position in field-name order, and the concrete subclass supplies them by
     * argument position. Adding or reordering a parameter must be matched there, or views land in
     * the wrong fields or fail their casts.
     */
    public ActivitySettingBinding(Object _bindingComponent, View _root, SettingItem autoBuy, CustomToolBar customToolbar, SettingItem siTeenager, SettingItem siUser, SettingItem slAbout, SettingItem slAutoBuy, SettingItem slCache, SettingItem slCustom, SettingItem slFeedBack, SettingItem slUpdate, SlideButton slbNotice, SlideButton slbPersonalizeAd, SlideButton slbPersonalizeContent, TextView tvLogout, SettingItem ugc) {
        // Zero observable fields, so nothing in this binding registers change listeners.
        super(_bindingComponent, _root, 0);
        this.autoBuy = autoBuy;
        this.customToolbar = customToolbar;
        this.siTeenager = siTeenager;
        this.siUser = siUser;
        this.slAbout = slAbout;
        this.slAutoBuy = slAutoBuy;
        this.slCache = slCache;
        this.slCustom = slCustom;
        this.slFeedBack = slFeedBack;
        this.slUpdate = slUpdate;
        this.slbNotice = slbNotice;
        this.slbPersonalizeAd = slbPersonalizeAd;
        this.slbPersonalizeContent = slbPersonalizeContent;
        this.tvLogout = tvLogout;
        this.ugc = ugc;
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout params for the inflated view.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Reuses an existing view from this layout rather than inflating a new one.
     */
    public static ActivitySettingBinding bind(@NonNull View view) {
        return (ActivitySettingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_setting);
    }
}
