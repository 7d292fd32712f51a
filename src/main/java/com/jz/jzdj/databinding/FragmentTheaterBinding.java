/*
 * Declares the typed view fields and the TheaterViewModel variable for the fragment_theater
 * layout, plus static entry points that inflate or bind that layout through ViewDataBinding with
 * the default DataBindingComponent. The constructor only stores the views it receives; a concrete
 * subclass locates them and implements setViewModel. inflate and bind cast the result to this
 * type, so they rely on R.layout.fragment_theater producing a subclass of it.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.gongwen.marqueen.MarqueeView;
import com.google.android.material.appbar.AppBarLayout;
import com.jz.dldj.R;
import com.jz.jzdj.theatertab.view.ContinueWatchingView;
import com.jz.jzdj.theatertab.viewmodel.TheaterViewModel;
import com.jz.jzdj.theatertab.widget.TheaterTabLayout;
import com.jz.jzdj.ui.view.ShadowCardView;
import com.jz.jzdj.ui.view.dragview.DragFloatConstraintLayout;
import com.jz.jzdj.ui.view.statusview.StatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTheaterBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ContinueWatchingView continueWatchingView;

    /**
     * 拖拽
     */
    @NonNull
    public final DragFloatConstraintLayout dragFloatLayout;

    @NonNull
    public final ImageView imageLeft;

    @NonNull
    public final ImageView imageRight;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final LinearLayout linearContainer;

    @NonNull
    public final AppCompatImageView backImage;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final StatusView statusView;

    @NonNull
    public final TheaterTabLayout tabLayout;

    @NonNull
    public final MarqueeView marqueeView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ShadowCardView shadowCard;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Starts null until setViewModel is called; the abstract setter leaves storing the model and
     * requesting a rebind to the subclass.
     */
    @Bindable
    public TheaterViewModel mViewModel;
  @NonNull
  public final com.jz.jzdj.theatertab.widget.TheaterTabLayout tabIndicator;

  @NonNull
  public final android.widget.LinearLayout searchBar;

  @NonNull
  public final android.widget.ImageView ivMoreTabs;

  @NonNull
  public final android.view.View vBackToTop;


    /**
     * Arguments must come in this order, since a subclass passes views by position. Swapping two
     * parameters of the same type, such as imageLeft and imageRight, would compile and attach the
     * wrong view to each field.
     */
    public FragmentTheaterBinding(Object _bindingComponent, View _root
        , AppBarLayout appBar
        , ContinueWatchingView continueWatchingView
        , DragFloatConstraintLayout dragFloatLayout
        , ImageView imageLeft
        , ImageView imageRight
        , ImageView imageBack
        , LinearLayout linearContainer
        , AppCompatImageView backImage
        , SmartRefreshLayout refreshLayout
        , StatusView statusView
        , TheaterTabLayout tabLayout
        , MarqueeView marqueeView
        , TextView titleText
        , ShadowCardView shadowCard
        , ViewPager2 viewPager,
      com.jz.jzdj.theatertab.widget.TheaterTabLayout tabIndicator,
      android.widget.LinearLayout searchBar,
      android.widget.ImageView ivMoreTabs,
      android.view.View vBackToTop) {
        // The 5 is the local field count given to ViewDataBinding, the number of observable-field
        // slots the subclass may register listeners in. Its localFieldId values must stay below
        // this count.
        super(_bindingComponent, _root, 5);
    this.tabIndicator = tabIndicator;
    this.searchBar = searchBar;
    this.ivMoreTabs = ivMoreTabs;
    this.vBackToTop = vBackToTop;
        this.appBar = appBar;
        this.continueWatchingView = continueWatchingView;
        this.dragFloatLayout = dragFloatLayout;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.imageBack = imageBack;
        this.linearContainer = linearContainer;
        this.backImage = backImage;
        this.refreshLayout = refreshLayout;
        this.statusView = statusView;
        this.tabLayout = tabLayout;
        this.marqueeView = marqueeView;
        this.titleText = titleText;
        this.shadowCard = shadowCard;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable TheaterViewModel viewModel);

    @NonNull
    public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentTheaterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_theater, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater) {
        return (FragmentTheaterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_theater, null,
                false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from fragment_theater; the layout id tells ViewDataBinding
     * which binding to create for it.
     */
    public static FragmentTheaterBinding bind(@NonNull View view) {
        return (FragmentTheaterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.fragment_theater);
    }
}
