/*
 * Holds the typed view references and the SearchRankListTheaterItemVM slot for the
 * item_theater_ranklist_search_home layout, and offers static inflate and bind entry points that
 * go through ViewDataBinding with the default binding component. The constructor only stores the
 * eight views it is handed; the subclass supplies the binding logic.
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
import com.jz.jzdj.search.vm.SearchRankListTheaterItemVM;
import com.jz.jzdj.ui.view.TagImageView;

public abstract class ItemTheaterRanklistSearchHomeBinding extends ViewDataBinding {

    @NonNull
    public final TagImageView coverImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final View backgroundView;

    @NonNull
    public final View rankBackgroundView;

    /**
     * No getter or setter is declared here; the subclass's setVariable writes this field directly.
     */
    @Bindable
    public SearchRankListTheaterItemVM mViewModel;

    public ItemTheaterRanklistSearchHomeBinding(Object _bindingComponent, View _root, TagImageView coverImage, ImageView badgeImage, TextView titleText, TextView scoreText, TextView subtitleText, TextView labelText, View backgroundView, View rankBackgroundView) {
        // The third argument 0 means no observable local fields are registered, so only replacing
        // the view model leads to a rebind.
        super(_bindingComponent, _root, 0);
        this.coverImage = coverImage;
        this.badgeImage = badgeImage;
        this.titleText = titleText;
        this.scoreText = scoreText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.backgroundView = backgroundView;
        this.rankBackgroundView = rankBackgroundView;
    }

    @NonNull
    public static ItemTheaterRanklistSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout and casts the result to this binding type, optionally attaching it
        // to root.
        return (ItemTheaterRanklistSearchHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_theater_ranklist_search_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTheaterRanklistSearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment, so no parent layout
        // params are applied.
        return (ItemTheaterRanklistSearchHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_theater_ranklist_search_home, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTheaterRanklistSearchHomeBinding bind(@NonNull View view) {
        // Binds an already inflated view, which must come from item_theater_ranklist_search_home.
        return (ItemTheaterRanklistSearchHomeBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_theater_ranklist_search_home);
    }
}
