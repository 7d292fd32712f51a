/*
 * Exposes the fragment_all layout as typed references to its views, plus one AllViewModel
 * variable. Containers such as appBar, bodyLayout, scrollView, topBar and the ConstraintLayouts
 * sit next to content views: pager with tabLayout, the rvHot list, searchFlipper, and the text and
 * image views named tv and iv. An instance comes from inflate, which builds the tree and binding
 * together, or from bind on a tree already inflated from fragment_all. A caller passes the model
 * through setViewModel and reads it back with getViewModel; the abstract setter leaves the
 * response to the model to the subclass.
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
import com.jz.dldj.R;
import com.jz.jzdj.ui.viewmodel.AllViewModel;

public abstract class FragmentAllBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once by the constructor, so each points at the same view for
   * the life of the binding.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout bodyLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout stateLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSearch;

  @NonNull
  public final androidx.cardview.widget.CardView cvVideo;

  @NonNull
  public final android.widget.FrameLayout flContent;

  @NonNull
  public final android.widget.ImageView lastWatchButton;

  /**
   * Typed as the library's UIImageView, not a plain ImageView, so that view's own methods are
   * reachable without a cast.
   */
  @NonNull
  public final com.lib.common.widget.alpha.UIImageView ivLastWatchCover;

  @NonNull
  public final android.widget.ImageView ivLoading;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat topBar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llVideo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout loadingLayout;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  /**
   * ViewPager2 that pairs with tabLayout; any link between them is made by the caller, since this
   * class sets up nothing.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 pager;

  @NonNull
  public final android.widget.FrameLayout videoClickArea;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHot;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * Typed as the marquee library's MarqueeView, so its own API is available directly.
   */
  @NonNull
  public final com.gongwen.marqueen.MarqueeView searchFlipper;

  @NonNull
  public final android.widget.TextView tvHotMore;

  /**
   * Despite the tv prefix this is an ImageView; code that treats it as a TextView will not
   * compile.
   */
  @NonNull
  public final android.widget.ImageView tvHotMoreArrow;

  @NonNull
  public final android.widget.TextView tvVideoIntro;

  @NonNull
  public final android.widget.TextView tvLastWatch;

  @NonNull
  public final android.widget.TextView tvSearch;

  @NonNull
  public final android.widget.TextView tvSearchHint;

  @NonNull
  public final android.widget.TextView tvVideoTitle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clLastWatch;

  /**
   * Null until setViewModel is called; getViewModel returns this field as it stands.
   */
  @Bindable
  protected AllViewModel mViewModel;

  /**
   * Each view argument is stored in the field of the same name. Since all the views share a few
   * types, passing two of the same type in swapped order would compile and silently mix up the
   * fields.
   */
  public FragmentAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBar,
      androidx.coordinatorlayout.widget.CoordinatorLayout bodyLayout,
      androidx.constraintlayout.widget.ConstraintLayout stateLayout,
      androidx.constraintlayout.widget.ConstraintLayout clSearch,
      androidx.cardview.widget.CardView cvVideo,
      android.widget.FrameLayout flContent,
      android.widget.ImageView lastWatchButton,
      com.lib.common.widget.alpha.UIImageView ivLastWatchCover,
      android.widget.ImageView ivLoading,
      androidx.appcompat.widget.LinearLayoutCompat topBar,
      androidx.constraintlayout.widget.ConstraintLayout llVideo,
      androidx.constraintlayout.widget.ConstraintLayout loadingLayout,
      androidx.core.widget.NestedScrollView scrollView,
      androidx.viewpager2.widget.ViewPager2 pager,
      android.widget.FrameLayout videoClickArea,
      androidx.recyclerview.widget.RecyclerView rvHot,
      com.google.android.material.tabs.TabLayout tabLayout,
      com.gongwen.marqueen.MarqueeView searchFlipper,
      android.widget.TextView tvHotMore,
      android.widget.ImageView tvHotMoreArrow,
      android.widget.TextView tvVideoIntro,
      android.widget.TextView tvLastWatch,
      android.widget.TextView tvSearch,
      android.widget.TextView tvSearchHint,
      android.widget.TextView tvVideoTitle,
      androidx.constraintlayout.widget.ConstraintLayout clLastWatch) {
    // The superclass records the root and the count of observed local fields before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bodyLayout = bodyLayout;
    this.stateLayout = stateLayout;
    this.clSearch = clSearch;
    this.cvVideo = cvVideo;
    this.flContent = flContent;
    this.lastWatchButton = lastWatchButton;
    this.ivLastWatchCover = ivLastWatchCover;
    this.ivLoading = ivLoading;
    this.topBar = topBar;
    this.llVideo = llVideo;
    this.loadingLayout = loadingLayout;
    this.scrollView = scrollView;
    this.pager = pager;
    this.videoClickArea = videoClickArea;
    this.rvHot = rvHot;
    this.tabLayout = tabLayout;
    this.searchFlipper = searchFlipper;
    this.tvHotMore = tvHotMore;
    this.tvHotMoreArrow = tvHotMoreArrow;
    this.tvVideoIntro = tvVideoIntro;
    this.tvLastWatch = tvLastWatch;
    this.tvSearch = tvSearch;
    this.tvSearchHint = tvSearchHint;
    this.tvVideoTitle = tvVideoTitle;
    this.clLastWatch = clLastWatch;
  }

  /**
   * Implementations store the model and schedule a rebind of the bound views.
   */
  public abstract void setViewModel(@Nullable AllViewModel viewModel);

  @Nullable
  public AllViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; the tree is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentAllBinding>inflateInternal(inflater, R.layout.fragment_all, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's layout params have no parent to
    // resolve against.
    return ViewDataBinding.<FragmentAllBinding>inflateInternal(inflater, R.layout.fragment_all, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAllBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from fragment_all, using the default component.
    return (FragmentAllBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_all);
  }
}
