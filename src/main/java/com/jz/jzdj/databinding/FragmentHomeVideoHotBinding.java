/*
 * Gives typed access to the seventeen id'd views of fragment_home_video_hot: a RecyclerView, a
 * DirectionPreferenceRecyclerView, a HomeFeedRefreshHeader, a PageRefreshLayout, a StateLayout, a
 * StatusView, an ImageView and ten plain Views. The inflate overloads and bind create it through
 * ViewDataBinding with the default binding component. A generated subclass finds the views and
 * passes them in parameter order to the constructor, which stores each in a final field.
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

public abstract class FragmentHomeVideoHotBinding extends ViewDataBinding {
  /**
   * Ten fields, including this one, are typed only as View, so code that needs more than View
   * methods on them has to cast.
   */
  @NonNull
  public final android.view.View hotAll;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView hotListTop;

  @NonNull
  public final android.view.View hotLookTop;

  @NonNull
  public final android.view.View hotMore;

  @NonNull
  public final android.view.View hotSlideView;

  @NonNull
  public final android.view.View hotVideo;

  /**
   * Of the two lists, only hotVideoRV has the DirectionPreferenceRecyclerView type; hotListTop is
   * a plain RecyclerView.
   */
  @NonNull
  public final com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView hotVideoRV;

  @NonNull
  public final com.jz.jzdj.ui.srl.HomeFeedRefreshHeader refreshHeader;

  @NonNull
  public final com.drake.brv.PageRefreshLayout refreshLayout;

  @NonNull
  public final com.drake.statelayout.StateLayout stateLayout;

  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusView;

  @NonNull
  public final android.view.View headerView;

  @NonNull
  public final android.view.View hotVideoContainer;

  @NonNull
  public final android.view.View listLayout;

  @NonNull
  public final android.view.View headerLayout;

  @NonNull
  public final android.view.View playHintLayout;

  /**
   * headerImage is the only ImageView and the last constructor parameter.
   */
  @NonNull
  public final android.widget.ImageView headerImage;


  /**
   * Position alone decides which view lands in which field, so a subclass must pass all seventeen
   * views in exactly this order.
   */
  public FragmentHomeVideoHotBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View hotAll, androidx.recyclerview.widget.RecyclerView hotListTop, android.view.View hotLookTop, android.view.View hotMore, android.view.View hotSlideView, android.view.View hotVideo, com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView hotVideoRV, com.jz.jzdj.ui.srl.HomeFeedRefreshHeader refreshHeader, com.drake.brv.PageRefreshLayout refreshLayout, com.drake.statelayout.StateLayout stateLayout, com.jz.jzdj.ui.view.statusview.StatusView statusView, android.view.View headerView, android.view.View hotVideoContainer, android.view.View listLayout, android.view.View headerLayout, android.view.View playHintLayout, android.widget.ImageView headerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotAll = hotAll;
    this.hotListTop = hotListTop;
    this.hotLookTop = hotLookTop;
    this.hotMore = hotMore;
    this.hotSlideView = hotSlideView;
    this.hotVideo = hotVideo;
    this.hotVideoRV = hotVideoRV;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.statusView = statusView;
    this.headerView = headerView;
    this.hotVideoContainer = hotVideoContainer;
    this.listLayout = listLayout;
    this.headerLayout = headerLayout;
    this.playHintLayout = playHintLayout;
    this.headerImage = headerImage;
  }

  @NonNull
  public static FragmentHomeVideoHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentHomeVideoHotBinding>inflateInternal(inflater, R.layout.fragment_home_video_hot, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeVideoHotBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root element's XML layout parameters are not applied and the view
    // stays unattached.
    return ViewDataBinding.<FragmentHomeVideoHotBinding>inflateInternal(inflater, R.layout.fragment_home_video_hot, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeVideoHotBinding bind(@NonNull View view) {
    // The cast assumes view is the root of fragment_home_video_hot inflated with data binding.
    return (FragmentHomeVideoHotBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_video_hot);
  }
}
