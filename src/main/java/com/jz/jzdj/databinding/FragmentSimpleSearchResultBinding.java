/*
 * Abstract binding for R.layout.fragment_simple_search_result that exposes four views
 * (contentView, statusView, tabLayout and viewPager) as public final fields. Static factories
 * inflate the layout or bind an already inflated view, both through ViewDataBinding with the
 * default component. A subclass supplies the looked-up views to the constructor.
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

public abstract class FragmentSimpleSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View contentView;

  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusView;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;


  /**
   * Each view is assigned once; the subclass passes 0 as the observable field count.
   */
  public FragmentSimpleSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View contentView, com.jz.jzdj.ui.view.statusview.StatusView statusView, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * When attachToRoot is true, the result is added to root; when false, root is used only for
   * layout params.
   */
  @NonNull
  public static FragmentSimpleSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentSimpleSearchResultBinding>inflateInternal(inflater, R.layout.fragment_simple_search_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attach, so the root gets no container layout params.
   */
  @NonNull
  public static FragmentSimpleSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentSimpleSearchResultBinding>inflateInternal(inflater, R.layout.fragment_simple_search_result, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for view, so one of another class throws ClassCastException.
   */
  public static FragmentSimpleSearchResultBinding bind(@NonNull View view) {
    return (FragmentSimpleSearchResultBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_simple_search_result);
  }
}
