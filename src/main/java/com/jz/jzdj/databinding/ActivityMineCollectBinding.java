/*
 * Holds direct references to the views of the activity_mine_collect layout and offers static ways
 * to obtain them. inflate builds a new view tree from the layout, and bind wraps a view that was
 * already inflated from it. The fields are set once in the constructor. The base class gets 0 as
 * its count of observed fields, so nothing here reacts to data changes.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jz.dldj.R;
import com.lib.common.widget.alpha.UITextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMineCollectBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flToolbarRight;

  @NonNull
  public final ConstraintLayout llToolbar;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final AppCompatImageView toolbarBack;

  @NonNull
  public final UITextView toolbarRight;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * The subclass passes views from its bindings array in this parameter order, so reordering the
   * parameters needs the same change in the subclass casts.
   */
  public ActivityMineCollectBinding(Object _bindingComponent, View _root,
      FrameLayout flToolbarRight, ConstraintLayout llToolbar, MagicIndicator magicIndicator,
      ViewPager2 pager, AppCompatImageView toolbarBack, UITextView toolbarRight,
      AppCompatTextView toolbarTitle) {
    super(_bindingComponent, _root, 0);
    this.flToolbarRight = flToolbarRight;
    this.llToolbar = llToolbar;
    this.magicIndicator = magicIndicator;
    this.pager = pager;
    this.toolbarBack = toolbarBack;
    this.toolbarRight = toolbarRight;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityMineCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<ActivityMineCollectBinding>inflateInternal(inflater, R.layout.activity_mine_collect, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and never attaches, so the returned root stands alone until the caller
    // places it.
    return ViewDataBinding.<ActivityMineCollectBinding>inflateInternal(inflater, R.layout.activity_mine_collect, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMineCollectBinding bind(@NonNull View view) {
    // Uses the default component, with the layout id checked against the view, to produce the
    // binding for view.
    return (ActivityMineCollectBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_mine_collect);
  }
}
