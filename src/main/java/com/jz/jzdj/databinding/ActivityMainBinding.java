/*
 * Holds typed references to the main layout's views and two bindable properties, a MainViewModel
 * and a LifecycleOwner. The base class is told to track two observable fields, unlike layouts that
 * pass 0. Subclasses must implement setViewModel and setOwner, which decide how these properties
 * reach the views. inflate and bind produce instances from the activity_main resource.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.jz.dldj.R;
import com.jz.jzdj.ui.view.dragview.DragFloatConstraintLayout;
import com.jz.jzdj.ui.viewmodel.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainMenu;

  @NonNull
  public final ImageView continuePayTag;

  @NonNull
  public final ImageView dragViewClose;

  @NonNull
  public final ImageView dragViewIcon;

  @NonNull
  public final DragFloatConstraintLayout dragView;

  @NonNull
  public final ConstraintLayout dragLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Typed as a plain View, so only View methods apply to it.
   */
  @NonNull
  public final View mineRedDot;

  public final ImageView ivFirst;
  @NonNull
  public final ImageView imageView;

  @Bindable
  public MainViewModel mViewModel;

  @Bindable
  public LifecycleOwner mLifecycleOwner;

  /**
   * The parameters come in a different order from the field declarations, e.g. continuePayTag
   * first and mainMenu sixth. Callers must follow the parameter order.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root,
      ImageView continuePayTag, DragFloatConstraintLayout dragView, ImageView dragViewClose,
      ConstraintLayout dragLayout, ImageView dragViewIcon, LinearLayout mainMenu,
      ViewPager2 viewPager, View mineRedDot, ImageView ivFirst, ImageView imageView) {
    // The 2 reserves two local observable-field slots in the base class. The subclass's
    // onFieldChange handling depends on this count.
    super(_bindingComponent, _root, 2);
    this.continuePayTag = continuePayTag;
    this.dragView = dragView;
    this.dragViewClose = dragViewClose;
    this.dragLayout = dragLayout;
    this.dragViewIcon = dragViewIcon;
    this.mainMenu = mainMenu;
    this.viewPager = viewPager;
    this.mineRedDot = mineRedDot;
    this.ivFirst = ivFirst;
    this.imageView = imageView;
  }

  /**
   * Abstract, so the subclass chooses how a new view model is stored and what gets invalidated. A
   * null argument is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  /**
   * A separate setter from the base class's own lifecycle-owner method. It also accepts null.
   */
  public abstract void setOwner(@Nullable LifecycleOwner owner);

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // The cast succeeds only when the view is the root of activity_main.
    return (ActivityMainBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
