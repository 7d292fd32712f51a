/*
 * Typed view holder for activity_video_collection_details. Its final fields reference the header,
 * the collection lists, the refresh and state containers, the ad frames and the VIP views of the
 * inflated tree, and mText carries one bindable value of any type. A concrete subclass resolves
 * each view by position and passes them, with a local field count, into the constructor. Callers
 * enter through the static inflate and bind methods.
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

public abstract class ActivityVideoCollectionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout adContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCollect;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCollectionTop;

  @NonNull
  public final android.view.View collecti;

  /**
   * collectionListTop uses the app's own DirectionPreferenceRecyclerView type, not the androidx
   * RecyclerView used for collectionVideoRV and rvRecommend.
   */
  @NonNull
  public final com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView collectionListTop;

  @NonNull
  public final android.view.View collectionLookTop;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView collectionVideoRV;

  @NonNull
  public final android.widget.FrameLayout flAdBottom;

  @NonNull
  public final android.view.View header;

  @NonNull
  public final android.view.View headerBg;

  @NonNull
  public final android.widget.FrameLayout headerLayout;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivCollect;

  @NonNull
  public final android.widget.ImageView ivMoreCollect;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecommend;

  /**
   * stateLayout, a StateLayout from com.drake.statelayout, and statusView, the app's StatusView,
   * are two different view types held side by side.
   */
  @NonNull
  public final com.drake.statelayout.StateLayout stateLayout;

  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusView;

  @NonNull
  public final android.widget.TextView tvCollect;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.view.View vCollectHint;

  @NonNull
  public final android.view.View videoItems;

  /**
   * Typed as Object, so any value can be stored; callers must cast the value they read back
   * through getText.
   */
  @Bindable
  protected java.lang.Object mText;


  /**
   * vipLayout and tvVip are declared after mText but are ordinary final view fields, filled from
   * the last two constructor parameters.
   */
  @NonNull
  public final android.view.View vipLayout;

  @NonNull
  public final android.widget.TextView tvVip;

  /**
   * The view parameters follow the field order above, and the subclass passes them by position, so
   * adding a view means changing this signature and every call site together.
   */
  public ActivityVideoCollectionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout adContainer, androidx.constraintlayout.widget.ConstraintLayout clCollect, androidx.constraintlayout.widget.ConstraintLayout clCollectionTop, android.view.View collecti, com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView collectionListTop, android.view.View collectionLookTop, androidx.recyclerview.widget.RecyclerView collectionVideoRV, android.widget.FrameLayout flAdBottom, android.view.View header, android.view.View headerBg, android.widget.FrameLayout headerLayout, android.widget.ImageView ivBack, android.widget.ImageView ivCollect, android.widget.ImageView ivMoreCollect, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvRecommend, com.drake.statelayout.StateLayout stateLayout, com.jz.jzdj.ui.view.statusview.StatusView statusView, android.widget.TextView tvCollect, android.widget.TextView tvTitle, android.view.View vCollectHint, android.view.View videoItems,
      android.view.View vipLayout,
      android.widget.TextView tvVip) {
    // _localFieldCount is passed through unchanged; the subclass in this document passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.clCollect = clCollect;
    this.clCollectionTop = clCollectionTop;
    this.collecti = collecti;
    this.collectionListTop = collectionListTop;
    this.collectionLookTop = collectionLookTop;
    this.collectionVideoRV = collectionVideoRV;
    this.flAdBottom = flAdBottom;
    this.header = header;
    this.headerBg = headerBg;
    this.headerLayout = headerLayout;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivMoreCollect = ivMoreCollect;
    this.refreshLayout = refreshLayout;
    this.rvRecommend = rvRecommend;
    this.stateLayout = stateLayout;
    this.statusView = statusView;
    this.tvCollect = tvCollect;
    this.tvTitle = tvTitle;
    this.vCollectHint = vCollectHint;
    this.videoItems = videoItems;
    this.vipLayout = vipLayout;
    this.tvVip = tvVip;
  }

  /**
   * Abstract setter for mText; null is accepted.
   */
  public abstract void setText(@Nullable java.lang.Object text);

  /**
   * Returns the last stored mText, or null if nothing has been stored.
   */
  @Nullable
  public java.lang.Object getText() {
    return mText;
  }

  /**
   * Both inflate overloads use the default binding component, so a component installed through
   * DataBindingUtil.setDefaultComponent reaches the new binding.
   */
  @NonNull
  public static ActivityVideoCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityVideoCollectionDetailsBinding>inflateInternal(inflater, R.layout.activity_video_collection_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityVideoCollectionDetailsBinding>inflateInternal(inflater, R.layout.activity_video_collection_details, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_video_collection_details.
   */
  public static ActivityVideoCollectionDetailsBinding bind(@NonNull View view) {
    return (ActivityVideoCollectionDetailsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_video_collection_details);
  }
}
