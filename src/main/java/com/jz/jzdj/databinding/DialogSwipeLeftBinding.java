/*
 * Exposes nineteen views of the swipe-left dialog layout as final fields. These include two Lottie
 * animation views, a PageRefreshLayout, a RecyclerView, a StatusView and many plain View handles.
 * The static inflate and bind methods pass the dialog_swipe_left layout id and the default
 * DataBindingComponent to ViewDataBinding, which builds the concrete binding and hands the mapped
 * views to this constructor. No bindable variables exist, so nothing here updates views on its
 * own; each field is a direct reference into the inflated tree.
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

public abstract class DialogSwipeLeftBinding extends ViewDataBinding {
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView animationView;

  /**
   * Declared as android.view.View, so only View methods are reachable without a cast. Ten more
   * fields below share this type.
   */
  @NonNull
  public final android.view.View barrageView;

  @NonNull
  public final android.view.View dialogStub;

  @NonNull
  public final android.view.View dragView;

  @NonNull
  public final android.view.View dragViewClose;

  @NonNull
  public final android.widget.FrameLayout enterInfoLayout;

  @NonNull
  public final android.view.View headerView;

  @NonNull
  public final android.view.View itemSurface;

  @NonNull
  public final android.view.View numSync;

  @NonNull
  public final android.widget.ImageView operaImage;

  @NonNull
  public final android.view.View operaView;

  @NonNull
  public final android.widget.ImageView pauseIcon;

  @NonNull
  public final android.view.View refreshHeader;

  /**
   * Typed as com.drake.brv.PageRefreshLayout, so this binding cannot load without the BRV library.
   */
  @NonNull
  public final com.drake.brv.PageRefreshLayout refreshLayout;

  @NonNull
  public final android.view.View seekBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView shortVideoRV;

  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusView;

  @NonNull
  public final android.view.View swipeStub;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView swipeHandImage;


  /**
   * Takes nineteen positional view arguments of several types. Many share the View type, so
   * swapping two of them still compiles but wires the wrong view; the order must match the field
   * list and the subclass's casts.
   */
  public DialogSwipeLeftBinding(Object _bindingComponent, View _root, int _localFieldCount, com.airbnb.lottie.LottieAnimationView animationView, android.view.View barrageView, android.view.View dialogStub, android.view.View dragView, android.view.View dragViewClose, android.widget.FrameLayout enterInfoLayout, android.view.View headerView, android.view.View itemSurface, android.view.View numSync, android.widget.ImageView operaImage, android.view.View operaView, android.widget.ImageView pauseIcon, android.view.View refreshHeader, com.drake.brv.PageRefreshLayout refreshLayout, android.view.View seekBar, androidx.recyclerview.widget.RecyclerView shortVideoRV, com.jz.jzdj.ui.view.statusview.StatusView statusView, android.view.View swipeStub, com.airbnb.lottie.LottieAnimationView swipeHandImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.barrageView = barrageView;
    this.dialogStub = dialogStub;
    this.dragView = dragView;
    this.dragViewClose = dragViewClose;
    this.enterInfoLayout = enterInfoLayout;
    this.headerView = headerView;
    this.itemSurface = itemSurface;
    this.numSync = numSync;
    this.operaImage = operaImage;
    this.operaView = operaView;
    this.pauseIcon = pauseIcon;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.seekBar = seekBar;
    this.shortVideoRV = shortVideoRV;
    this.statusView = statusView;
    this.swipeStub = swipeStub;
    this.swipeHandImage = swipeHandImage;
  }

  /**
   * Returns a new binding on every call. When attachToRoot is false, the root ViewGroup only
   * supplies layout params.
   */
  @NonNull
  public static DialogSwipeLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogSwipeLeftBinding>inflateInternal(inflater, R.layout.dialog_swipe_left, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSwipeLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogSwipeLeftBinding>inflateInternal(inflater, R.layout.dialog_swipe_left, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated dialog_swipe_left root rather than inflating a new one.
   */
  public static DialogSwipeLeftBinding bind(@NonNull View view) {
    return (DialogSwipeLeftBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_swipe_left);
  }
}
