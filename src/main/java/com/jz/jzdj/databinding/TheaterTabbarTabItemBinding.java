/*
 * Wraps the theater_tabbar_tab_item layout and exposes a hint view, a badge view, the tab image
 * and a placeholder TextView. Bindings are made by inflating that layout or by attaching to a view
 * inflated from it, always with DataBindingUtil's default component.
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

public abstract class TheaterTabbarTabItemBinding extends ViewDataBinding {
  /**
   * hintView and tabBadge are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final android.view.View hintView;

  @NonNull
  public final android.view.View tabBadge;

  @NonNull
  public final android.widget.ImageView tabImage;

  @NonNull
  public final android.widget.TextView tabPlaceholder;


  /**
   * The argument order is hintView, tabBadge, tabImage, tabPlaceholder. The first two share the
   * View type, so swapping them would still compile.
   */
  public TheaterTabbarTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View hintView, android.view.View tabBadge, android.widget.ImageView tabImage, android.widget.TextView tabPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintView = hintView;
    this.tabBadge = tabBadge;
    this.tabImage = tabImage;
    this.tabPlaceholder = tabPlaceholder;
  }

  @NonNull
  public static TheaterTabbarTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<TheaterTabbarTabItemBinding>inflateInternal(inflater, R.layout.theater_tabbar_tab_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TheaterTabbarTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which drops the root element's layout_ attributes; the caller
    // attaches the view.
    return ViewDataBinding.<TheaterTabbarTabItemBinding>inflateInternal(inflater, R.layout.theater_tabbar_tab_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TheaterTabbarTabItemBinding bind(@NonNull View view) {
    // The view must be the root of a theater_tabbar_tab_item tree.
    return (TheaterTabbarTabItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.theater_tabbar_tab_item);
  }
}
