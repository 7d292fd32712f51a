/*
 * Declares the view fields of the activity_simple layout and the static methods that inflate it or
 * bind to a view already inflated. ActivitySimpleBindingImpl looks up the views and passes them to
 * the constructor here. Three fields are second references to views that are already held, so one
 * view can be reached under either name.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jz.dldj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySimpleBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final RecyclerView rvSimpleTheater;
    @NonNull
    public final ImageView simpleIvLogo;
    @NonNull
    public final SmartRefreshLayout simpleSrl;
    @NonNull
    public final TextView titleView;
    /** The same views under the names the screen and its observers use. */
    @NonNull
    public final ConstraintLayout clBottom;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final View simpleSearch;

    /**
     * Passes 0 to the base constructor because this layout observes no fields. Each alias is set
     * from the same argument as its original, so clBottom and bottomLayout are one
     * ConstraintLayout.
     */
    public ActivitySimpleBinding(Object _bindingComponent, View _root,
                                    ConstraintLayout bottomLayout, RecyclerView rvSimpleTheater,
                                    ImageView simpleIvLogo, SmartRefreshLayout simpleSrl,
                                    TextView titleView) {
        super(_bindingComponent, _root, 0);
        this.bottomLayout = bottomLayout;
        this.rvSimpleTheater = rvSimpleTheater;
        this.simpleIvLogo = simpleIvLogo;
        this.simpleSrl = simpleSrl;
        this.titleView = titleView;
        this.clBottom = bottomLayout;
        this.refreshLayout = simpleSrl;
        // simpleSearch is typed as a plain View but holds the ImageView passed in as simpleIvLogo.
        this.simpleSearch = simpleIvLogo;
    }

    @NonNull
    public static ActivitySimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_simple, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySimpleBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_simple, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds a binding for a view that was already inflated from activity_simple, using the
     * default component.
     */
    public static ActivitySimpleBinding bind(@NonNull View view) {
        return (ActivitySimpleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_simple);
    }
}
