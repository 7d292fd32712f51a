/*
 * Gives typed access to the find screen's nine views and a bindable FindViewModel. It covers the
 * search and mode icons, two ViewPager2 instances named pager and viewPager, and a FindTabLayout.
 * It also holds ivMoreTab, an EdgeTransLayout, alongside ivMoreTabs, an ImageView. inflate and
 * bind return the concrete binding for R.layout.fragment_find through the default component.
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

public abstract class FragmentFindBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView immersiveMode;

  @NonNull
  public final android.widget.ImageView ivSearch;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 pager;

  @NonNull
  public final com.jz.jzdj.findtab.widget.FindTabLayout tabLayout;

  @NonNull
  public final com.jz.jzdj.ui.view.EdgeTransLayout ivMoreTab;

  @NonNull
  public final android.view.View topView;

  @NonNull
  public final android.widget.ImageView ivMoreTabs;

  /**
   * A plain View, despite its name.
   */
  @NonNull
  public final android.view.View notifyDataSetChanged;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * The property changed through setViewModel, which subclasses implement.
   */
  @Bindable
  protected com.jz.jzdj.findtab.viewmodel.FindViewModel mViewModel;


  /**
   * Unlike the other bindings, this constructor takes no local field count from its caller. It
   * always passes 1, so the base class allocates exactly one observable slot.
   */
  public FragmentFindBinding(Object _bindingComponent, View _root,
      android.widget.ImageView immersiveMode,
      android.widget.ImageView ivSearch,
      androidx.viewpager2.widget.ViewPager2 pager,
      com.jz.jzdj.findtab.widget.FindTabLayout tabLayout,
      com.jz.jzdj.ui.view.EdgeTransLayout ivMoreTab,
      android.view.View topView,
      android.widget.ImageView ivMoreTabs,
      android.view.View notifyDataSetChanged,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, 1);
    this.immersiveMode = immersiveMode;
    this.ivSearch = ivSearch;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.ivMoreTab = ivMoreTab;
    this.topView = topView;
    this.ivMoreTabs = ivMoreTabs;
    this.notifyDataSetChanged = notifyDataSetChanged;
    this.viewPager = viewPager;
  }

  /**
   * Subclasses decide how a new vm is stored and rebound.
   */
  public abstract void setViewModel(@Nullable com.jz.jzdj.findtab.viewmodel.FindViewModel ViewModel);

  @Nullable
  public com.jz.jzdj.findtab.viewmodel.FindViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params.
    return ViewDataBinding.<FragmentFindBinding>inflateInternal(inflater, R.layout.fragment_find, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached.
    return ViewDataBinding.<FragmentFindBinding>inflateInternal(inflater, R.layout.fragment_find, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFindBinding bind(@NonNull View view) {
    // The view must be the root inflated from fragment_find.
    return (FragmentFindBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_find);
  }
}
