/*
 * Declares the typed holder for fragment_home_video_all: a search icon, a ViewPager2 and a
 * TabLayout, with no layout variables. Both inflate overloads and bind go through ViewDataBinding
 * with the default binding component and that layout id.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jz.dldj.R;

public abstract class FragmentHomeVideoAllBinding extends ViewDataBinding {
  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  public FragmentHomeVideoAllBinding(Object _bindingComponent, View _root,
      ImageView searchIcon, ViewPager2 pager, TabLayout tabLayout) {
    // Passes 0 observable fields, since this layout has no values to watch.
    super(_bindingComponent, _root, 0);
    this.searchIcon = searchIcon;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentHomeVideoAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentHomeVideoAllBinding>inflateInternal(inflater, R.layout.fragment_home_video_all, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeVideoAllBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false builds the view without a parent's layout params and leaves it
    // unattached.
    return ViewDataBinding.<FragmentHomeVideoAllBinding>inflateInternal(inflater, R.layout.fragment_home_video_all, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeVideoAllBinding bind(@NonNull View view) {
    return (FragmentHomeVideoAllBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_video_all);
  }
}
