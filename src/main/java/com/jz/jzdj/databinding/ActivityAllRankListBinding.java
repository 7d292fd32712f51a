/*
 * Declares typed references to the views of the activity_all_rank_list layout, plus a bindable
 * AllRankListState, and obtains instances through ViewDataBinding using DataBindingUtil's default
 * component. Every static bind and inflate method resolves R.layout.activity_all_rank_list. The
 * object they return is therefore the concrete subclass, which implements setViewModel and applies
 * the state to these views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.theater.model.AllRankListState;

import com.google.android.material.appbar.AppBarLayout;
import com.jz.dldj.R;
import com.jz.jzdj.ui.view.statusview.StatusView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityAllRankListBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView topBgImage;

    @NonNull
    public final MagicIndicator tabIndicator;

    @NonNull
    public final StatusView statusView;

    /**
     * Written by setViewModel in the subclass, which also schedules the rebind that reads it. Null
     * is accepted and binds empty defaults: null text, no images and zero alpha.
     */
    @Bindable
    public AllRankListState viewModel;

    @NonNull
    public final TextView rankRuleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View shadowView;

    @NonNull
    public final ViewPager2 viewPager;

    public ActivityAllRankListBinding(Object obj, View view, AppBarLayout appBarLayout, ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, MagicIndicator magicIndicator, StatusView statusView, TextView textView, TextView textView2, View view2, ViewPager2 viewPager2) {
        // The 4 sizes the table of observed fields; the subclass registers LiveData in slots 0 to
        // 3.
        super(obj, view, 4);
        this.appBarLayout = appBarLayout;
        this.contentLayout = constraintLayout;
        this.backButton = imageView;
        this.topBgImage = imageView2;
        this.tabIndicator = magicIndicator;
        this.statusView = statusView;
        this.rankRuleText = textView;
        this.titleText = textView2;
        this.shadowView = view2;
        this.viewPager = viewPager2;
    }

    /**
     * Attaches to a view that was already inflated from activity_all_rank_list instead of
     * inflating a new one.
     */
    public static ActivityAllRankListBinding bind(@NonNull View view) {
        return (ActivityAllRankListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_all_rank_list);
    }

    @NonNull
    public static ActivityAllRankListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return (ActivityAllRankListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_all_rank_list, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implementations store the model, flag it dirty and request a rebind rather than updating
     * views directly.
     */
    public abstract void setViewModel(@Nullable AllRankListState allRankListState);

    @NonNull
    public static ActivityAllRankListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return (ActivityAllRankListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_all_rank_list, null, false, DataBindingUtil.getDefaultComponent());
    }
}
