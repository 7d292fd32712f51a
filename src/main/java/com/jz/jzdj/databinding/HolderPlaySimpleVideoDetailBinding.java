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

public abstract class HolderPlaySimpleVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout clContainer;

  @NonNull
  public final com.jz.jzdj.databinding.SimpleBarrageLayoutV2Binding mbindingCollectionItems;

  @NonNull
  public final com.jz.jzdj.databinding.BottomBarrageLayoutBinding view7;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout view0;

  @NonNull
  public final android.widget.ImageView ivCollect;

  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.ImageView ivLike;

  @NonNull
  public final android.widget.ImageView ivShare;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout view3;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat secondaryTags;

  @NonNull
  public final android.widget.TextView view5;

  @NonNull
  public final com.jz.jzdj.ui.view.MoreTextView tvDesc;

  @NonNull
  public final android.widget.TextView view4;

  @NonNull
  public final android.widget.TextView view2;

  @NonNull
  public final android.widget.TextView view6;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final com.lib.common.widget.alpha.UIImageView uvIcon;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAdBottom;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clIgnoreAd;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clScrollBottom;

  @NonNull
  public final android.view.View container;

  @NonNull
  public final android.widget.FrameLayout flBottom;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.view.View pauseButton;

  @NonNull
  public final android.view.View playButton;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvShortVideo;

  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusView;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView tvIgnoreAdDramaText;

  @Bindable
  protected com.jz.jzdj.data.response.FollowVO mFollow;

  @Bindable
  protected com.jz.jzdj.data.response.TheaterDetailBean mTheaterDetail;

  @Bindable
  protected com.jz.jzdj.data.response.PraiseVO mPraise;

  @Bindable
  protected com.jz.jzdj.ui.viewmodel.SimpleVideoViewModel mViewModel;


  public HolderPlaySimpleVideoDetailBinding(Object _bindingComponent, View _root,
      android.widget.FrameLayout clContainer,
      com.jz.jzdj.databinding.SimpleBarrageLayoutV2Binding mbindingCollectionItems,
      com.jz.jzdj.databinding.BottomBarrageLayoutBinding view7,
      androidx.constraintlayout.widget.ConstraintLayout view0,
      android.widget.ImageView ivCollect,
      android.widget.ImageView ivCover,
      android.widget.ImageView ivLike,
      android.widget.ImageView ivShare,
      androidx.constraintlayout.widget.ConstraintLayout view3,
      androidx.appcompat.widget.LinearLayoutCompat secondaryTags,
      android.widget.TextView view5,
      com.jz.jzdj.ui.view.MoreTextView tvDesc,
      android.widget.TextView view4,
      android.widget.TextView view2,
      android.widget.TextView view6,
      android.widget.TextView tvTitle,
      com.lib.common.widget.alpha.UIImageView uvIcon,
      androidx.constraintlayout.widget.ConstraintLayout clAdBottom,
      androidx.constraintlayout.widget.ConstraintLayout clIgnoreAd,
      androidx.constraintlayout.widget.ConstraintLayout clScrollBottom,
      android.view.View container,
      android.widget.FrameLayout flBottom,
      android.widget.ImageView ivBack,
      android.view.View pauseButton,
      android.view.View playButton,
      android.widget.ProgressBar progressBar,
      androidx.recyclerview.widget.RecyclerView rvShortVideo,
      com.jz.jzdj.ui.view.statusview.StatusView statusView,
      android.widget.TextView titleText,
      android.widget.TextView tvIgnoreAdDramaText) {
    super(_bindingComponent, _root, 0);
    this.clContainer = clContainer;
    this.mbindingCollectionItems = mbindingCollectionItems;
    this.view7 = view7;
    this.view0 = view0;
    this.ivCollect = ivCollect;
    this.ivCover = ivCover;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.view3 = view3;
    this.secondaryTags = secondaryTags;
    this.view5 = view5;
    this.tvDesc = tvDesc;
    this.view4 = view4;
    this.view2 = view2;
    this.view6 = view6;
    this.tvTitle = tvTitle;
    this.uvIcon = uvIcon;
    this.clAdBottom = clAdBottom;
    this.clIgnoreAd = clIgnoreAd;
    this.clScrollBottom = clScrollBottom;
    this.container = container;
    this.flBottom = flBottom;
    this.ivBack = ivBack;
    this.pauseButton = pauseButton;
    this.playButton = playButton;
    this.progressBar = progressBar;
    this.rvShortVideo = rvShortVideo;
    this.statusView = statusView;
    this.titleText = titleText;
    this.tvIgnoreAdDramaText = tvIgnoreAdDramaText;
  }

  public abstract void setFollow(@Nullable com.jz.jzdj.data.response.FollowVO Follow);

  public abstract void setTheaterDetail(@Nullable com.jz.jzdj.data.response.TheaterDetailBean theaterDetail);

  public abstract void setPraise(@Nullable com.jz.jzdj.data.response.PraiseVO Praise);

  public abstract void setViewModel(@Nullable com.jz.jzdj.ui.viewmodel.SimpleVideoViewModel viewModel);

  public abstract void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner);

  @NonNull
  public static HolderPlaySimpleVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HolderPlaySimpleVideoDetailBinding>inflateInternal(inflater, R.layout.holder_play_simple_video_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderPlaySimpleVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<HolderPlaySimpleVideoDetailBinding>inflateInternal(inflater, R.layout.holder_play_simple_video_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HolderPlaySimpleVideoDetailBinding bind(@NonNull View view) {
    return (HolderPlaySimpleVideoDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_play_simple_video_detail);
  }
}
