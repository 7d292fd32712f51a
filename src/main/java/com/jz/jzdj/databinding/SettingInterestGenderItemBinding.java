/*
 * Declares the views of the setting_interest_gender_item layout, which are two icons and a text
 * label, along with its bindable InterestGenderItemVM. It also provides static helpers that
 * inflate the layout or bind to an existing view. setModel is left to a subclass, which stores the
 * model into mModel. The count of 1 passed to super reserves one observed field for it.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.dldj.R;

import app.interest.vm.InterestGenderItemVM;

public abstract class SettingInterestGenderItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView maleIcon;

    @NonNull
    public final ImageView femaleIcon;

    @NonNull
    public final TextView label;

    @Bindable
    public InterestGenderItemVM mModel;

    /**
     * The root view comes first and the binding component last, and super receives them in its own
     * order, so callers must pass arguments in the order shown here.
     */
    public SettingInterestGenderItemBinding(View _root
        , ImageView maleIcon
        , ImageView femaleIcon
        , TextView label
        , Object _bindingComponent
    ) {
        super(_bindingComponent, _root, 1);
        this.maleIcon = maleIcon;
        this.femaleIcon = femaleIcon;
        this.label = label;
    }

    public abstract void setModel(@Nullable InterestGenderItemVM model);

    @NonNull
    public static SettingInterestGenderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches the inflated layout to root only when attachToRoot is true, using the default
        // binding component.
        return (SettingInterestGenderItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.setting_interest_gender_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingInterestGenderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the layout without a parent and returns the binding for the detached root.
        return (SettingInterestGenderItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.setting_interest_gender_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static SettingInterestGenderItemBinding bind(@NonNull View view) {
        // Binds a view of this layout that is already inflated.
        return (SettingInterestGenderItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.setting_interest_gender_item);
    }
}
