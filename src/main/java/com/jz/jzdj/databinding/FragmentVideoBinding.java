/*
 * Declares typed handles for the fragment_video layout: a status view, a PageRefreshLayout with
 * its header around a short-video recycler, drag and overlay views, and two lazily inflated stubs.
 * It also provides the static inflate and bind entry points. Each stub is held through a
 * ViewStubProxy, because its real view does not exist until the stub is inflated. Code must
 * therefore go through the proxy rather than keep a view reference taken earlier.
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

public abstract class FragmentVideoBinding extends ViewDataBinding {
  /**
   * Until the stub is inflated, isInflated is false and getRoot is null. After inflation
   * getViewStub returns null, because a ViewStub can inflate only once.
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy dialogStub;

  /**
   * Can be the same object as operaImage, because the concrete binding passes one view for both.
   */
  @NonNull
  public final android.widget.ImageView dragView;

  @NonNull
  public final android.view.View dragViewClose;

  @NonNull
  public final android.widget.ImageView operaImage;

  @NonNull
  public final android.view.View operaView;

  @NonNull
  public final com.jz.jzdj.ui.srl.HomeFeedRefreshHeader refreshHeader;

  /**
   * A PageRefreshLayout, not the SmartRefreshLayout type used in the square layout's binding.
   */
  @NonNull
  public final com.drake.brv.PageRefreshLayout refreshLayout;

  @NonNull
  public final com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView shortVideoRV;

  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusView;

  /**
   * Lazily inflated like dialogStub, with the same once-only rule.
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy swipeStub;


  /**
   * The subclass fills these parameters slot by slot in this order. Nothing here checks whether
   * dragView and operaImage are the same view.
   */
  public FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.databinding.ViewStubProxy dialogStub, android.widget.ImageView dragView, android.view.View dragViewClose, android.widget.ImageView operaImage, android.view.View operaView, com.jz.jzdj.ui.srl.HomeFeedRefreshHeader refreshHeader, com.drake.brv.PageRefreshLayout refreshLayout, com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView shortVideoRV, com.jz.jzdj.ui.view.statusview.StatusView statusView, androidx.databinding.ViewStubProxy swipeStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogStub = dialogStub;
    this.dragView = dragView;
    this.dragViewClose = dragViewClose;
    this.operaImage = operaImage;
    this.operaView = operaView;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.shortVideoRV = shortVideoRV;
    this.statusView = statusView;
    this.swipeStub = swipeStub;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the tree is added to root or only uses root for layout params.
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVideoBinding bind(@NonNull View view) {
    // The cast depends on the library returning the subclass registered for fragment_video.
    return (FragmentVideoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_video);
  }
}
