/*
 * Holds typed references to the five views of the activity_bank_card_manager layout and obtains
 * instances through ViewDataBinding with DataBindingUtil's default component. The layout declares
 * no bindable variable, so the class exposes only the views and the bind and inflate entry points,
 * which return the concrete implementation.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jz.dldj.R;
import com.jz.jzdj.app.widget.CustomToolBar;
import com.jz.jzdj.ui.view.statusview.StatusView;

public abstract class ActivityBankCardManagerBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvAddCard;

    @NonNull
    public final CustomToolBar customToolbar;

    @NonNull
    public final TextView cardNumText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StatusView statusView;

    /**
     * The views arrive out of field order: textView becomes tvAddCard and textView2 becomes
     * cardNumText.
     */
    public ActivityBankCardManagerBinding(Object obj, View view, CustomToolBar customToolBar, RecyclerView recyclerView, StatusView statusView, TextView textView, TextView textView2) {
        // 0 observed fields, since nothing in this binding registers LiveData or observables.
        super(obj, view, 0);
        this.customToolbar = customToolBar;
        this.recyclerView = recyclerView;
        this.statusView = statusView;
        this.tvAddCard = textView;
        this.cardNumText = textView2;
    }

    public static ActivityBankCardManagerBinding bind(@NonNull View view) {
        // Wraps an existing root view inflated from activity_bank_card_manager instead of
        // inflating a new one.
        return (ActivityBankCardManagerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_bank_card_manager);
    }

    @NonNull
    public static ActivityBankCardManagerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z decides whether the root is attached to viewGroup; otherwise viewGroup only supplies
        // layout parameters.
        return (ActivityBankCardManagerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_bank_card_manager, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBankCardManagerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates detached from any parent, leaving the caller to add the root view.
        return (ActivityBankCardManagerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_bank_card_manager, null, false, DataBindingUtil.getDefaultComponent());
    }
}
