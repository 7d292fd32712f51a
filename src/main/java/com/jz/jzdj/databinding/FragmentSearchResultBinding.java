/*
 * Abstract binding for R.layout.fragment_search_result that exposes thirteen views of that layout
 * as public final fields. Its static factories either inflate the layout or bind a view that is
 * already inflated. A subclass looks the views up and passes them to the constructor, which stores
 * each one once. Every factory goes through ViewDataBinding with DataBindingUtil's default
 * component, so the data binding library, not this type, picks the concrete class returned.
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

public abstract class FragmentSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout contentLayout;

  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.ImageView ivLoading;

  @NonNull
  public final android.widget.FrameLayout llTags;

  @NonNull
  public final android.view.View loadingView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mLikeRV;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mSearchResultRV;

  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusView;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvIntro;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;


  /**
   * Parameter order must match the subclass call exactly. Neighbouring parameters share types (two
   * FrameLayouts, two RecyclerViews, three TextViews), so a swapped argument would still compile
   * and wire the wrong view.
   */
  public FragmentSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout contentLayout, android.widget.ImageView ivCover, android.widget.ImageView ivLoading, android.widget.FrameLayout llTags, android.view.View loadingView, androidx.recyclerview.widget.RecyclerView mLikeRV, androidx.recyclerview.widget.RecyclerView mSearchResultRV, com.jz.jzdj.ui.view.statusview.StatusView statusView, com.google.android.material.tabs.TabLayout tabLayout, android.widget.TextView tvDesc, android.widget.TextView tvIntro, android.widget.TextView tvTitle, androidx.viewpager2.widget.ViewPager2 viewPager) {
    // _localFieldCount is the number of observable fields the parent tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.ivCover = ivCover;
    this.ivLoading = ivLoading;
    this.llTags = llTags;
    this.loadingView = loadingView;
    this.mLikeRV = mLikeRV;
    this.mSearchResultRV = mSearchResultRV;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.tvDesc = tvDesc;
    this.tvIntro = tvIntro;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Uses root for layout params; attachToRoot decides whether the inflated result is also added to
   * root.
   */
  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the root gets no layout
   * params from a container.
   */
  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout. The result is cast to this type, so a binding
   * of another class for that view would throw ClassCastException.
   */
  public static FragmentSearchResultBinding bind(@NonNull View view) {
    return (FragmentSearchResultBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_search_result);
  }
}
