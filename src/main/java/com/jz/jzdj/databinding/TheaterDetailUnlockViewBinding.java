/*
 * Wraps the theater_detail_unlock_view layout. It gives typed access to an ad-unlock
 * ConstraintLayout, a buy-VIP image, two text views and a plain View with the id rootView.
 * Bindings come from inflating the layout, with or without a parent, or from an already inflated
 * view. Every path uses DataBindingUtil's default component.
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

public abstract class TheaterDetailUnlockViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAdUnlock;

  @NonNull
  public final android.widget.ImageView ivBuyVip;

  /**
   * A child view named rootView, held apart from getRoot(). The constructor fills it from its own
   * argument, not from the binding's root.
   */
  @NonNull
  public final android.view.View rootView;

  @NonNull
  public final android.widget.TextView tvAdUnlock;

  @NonNull
  public final android.widget.TextView tvMore;


  /**
   * The five views must be passed in the order clAdUnlock, ivBuyVip, rootView, tvAdUnlock, tvMore.
   * The two TextViews share a type, so swapping them would still compile.
   */
  public TheaterDetailUnlockViewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clAdUnlock, android.widget.ImageView ivBuyVip, android.view.View rootView, android.widget.TextView tvAdUnlock, android.widget.TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAdUnlock = clAdUnlock;
    this.ivBuyVip = ivBuyVip;
    this.rootView = rootView;
    this.tvAdUnlock = tvAdUnlock;
    this.tvMore = tvMore;
  }

  @NonNull
  public static TheaterDetailUnlockViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout params, and when attachToRoot is true the view is also added to it.
    return ViewDataBinding.<TheaterDetailUnlockViewBinding>inflateInternal(inflater, R.layout.theater_detail_unlock_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TheaterDetailUnlockViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout_ attributes are ignored and the caller must
    // attach the view.
    return ViewDataBinding.<TheaterDetailUnlockViewBinding>inflateInternal(inflater, R.layout.theater_detail_unlock_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TheaterDetailUnlockViewBinding bind(@NonNull View view) {
    // Expects the root of a tree inflated from theater_detail_unlock_view.
    return (TheaterDetailUnlockViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.theater_detail_unlock_view);
  }
}
