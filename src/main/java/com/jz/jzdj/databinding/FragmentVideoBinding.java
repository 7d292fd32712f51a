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
  @NonNull
  public final android.view.View barrageView;

  @NonNull
  public final androidx.databinding.ViewStubProxy dialogStub;

  @NonNull
  public final android.widget.ImageView dragView;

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
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.jz.jzdj.ui.srl.HomeFeedRefreshHeader refreshHeader;

  @NonNull
  public final com.drake.brv.PageRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvVideo;

  @NonNull
  public final android.view.View seekBar;

  @NonNull
  public final com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView shortVideoRV;

  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusView;

  @NonNull
  public final androidx.databinding.ViewStubProxy swipeStub;


  public FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View barrageView, androidx.databinding.ViewStubProxy dialogStub, android.widget.ImageView dragView, android.view.View dragViewClose, android.widget.FrameLayout enterInfoLayout, android.view.View headerView, android.view.View itemSurface, android.view.View numSync, android.widget.ImageView operaImage, android.view.View operaView, android.widget.ImageView pauseIcon, androidx.recyclerview.widget.RecyclerView recyclerView, com.jz.jzdj.ui.srl.HomeFeedRefreshHeader refreshHeader, com.drake.brv.PageRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvVideo, android.view.View seekBar, com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView shortVideoRV, com.jz.jzdj.ui.view.statusview.StatusView statusView, androidx.databinding.ViewStubProxy swipeStub) {
    super(_bindingComponent, _root, _localFieldCount);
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
    this.recyclerView = recyclerView;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rvVideo = rvVideo;
    this.seekBar = seekBar;
    this.shortVideoRV = shortVideoRV;
    this.statusView = statusView;
    this.swipeStub = swipeStub;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVideoBinding bind(@NonNull View view) {
    return (FragmentVideoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_video);
  }
}
