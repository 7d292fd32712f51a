/*
 * Holds typed references to the views of the holder_play_simple_video_detail layout, plus four
 * bindable variables that a concrete subclass pushes into those views: follow, theater detail,
 * praise and a SimpleVideoViewModel. Callers get an instance through inflate, which builds a new
 * view tree, or through bind, which wraps a tree already inflated from the same layout; both use
 * the default binding component. The constructor registers the two included layout bindings as
 * children, so their rebinds run under this binding. Each getter returns whatever the matching
 * subclass setter last stored, and null until then.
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

/**
 * Abstract because the setters have no body here; the subclass decides how each variable maps onto
 * the views and when a rebind is requested.
 */
public abstract class HolderPlaySimpleVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout clContainer;

  @NonNull
  public final android.widget.FrameLayout container;

  /**
   * This is the binding of an included layout, not a view; its root and child views are reached
   * through this object.
   */
  @NonNull
  public final com.jz.jzdj.databinding.SimpleBarrageLayoutV2Binding incBarrageSquare;

  @NonNull
  public final com.jz.jzdj.databinding.BottomBarrageLayoutBinding incBottomBarrage;

  @NonNull
  public final android.widget.ImageView ivCollect;

  @NonNull
  public final android.widget.ImageView ivLike;

  @NonNull
  public final android.widget.ImageView ivShare;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat secondaryTags;

  @NonNull
  public final com.jz.jzdj.ui.view.MoreTextView tvDesc;

  @NonNull
  public final android.widget.TextView tvSelectDramaAd;

  @NonNull
  public final android.widget.TextView tvShareCount;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final com.lib.common.widget.alpha.UIImageView uvIcon;

  @NonNull
  public final android.widget.ImageView vframeImage;

  @Bindable
  protected com.jz.jzdj.data.response.FollowVO mFollow;

  @Bindable
  protected com.jz.jzdj.data.response.TheaterDetailBean mTheaterDetail;

  @Bindable
  protected com.jz.jzdj.data.response.PraiseVO mPraise;

  @Bindable
  protected com.jz.jzdj.ui.viewmodel.SimpleVideoViewModel mViewModel;

  protected HolderPlaySimpleVideoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.FrameLayout clContainer,
      android.widget.FrameLayout container,
      com.jz.jzdj.databinding.SimpleBarrageLayoutV2Binding incBarrageSquare,
      com.jz.jzdj.databinding.BottomBarrageLayoutBinding incBottomBarrage,
      android.widget.ImageView ivCollect,
      android.widget.ImageView ivLike,
      android.widget.ImageView ivShare,
      androidx.appcompat.widget.LinearLayoutCompat secondaryTags,
      com.jz.jzdj.ui.view.MoreTextView tvDesc,
      android.widget.TextView tvSelectDramaAd,
      android.widget.TextView tvShareCount,
      android.widget.TextView tvTitle,
      com.lib.common.widget.alpha.UIImageView uvIcon,
      android.widget.ImageView vframeImage) {
    // _localFieldCount tells the base class how many observable objects it must keep listeners
    // for.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.container = container;
    this.incBarrageSquare = incBarrageSquare;
    // setContainedBinding makes this binding the container of the included one, so the include's
    // pending bindings run in this binding's pass instead of on their own schedule.
    setContainedBinding(this.incBarrageSquare);
    this.incBottomBarrage = incBottomBarrage;
    // Same registration for the second include; each included binding needs its own call.
    setContainedBinding(this.incBottomBarrage);
    this.ivCollect = ivCollect;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.secondaryTags = secondaryTags;
    this.tvDesc = tvDesc;
    this.tvSelectDramaAd = tvSelectDramaAd;
    this.tvShareCount = tvShareCount;
    this.tvTitle = tvTitle;
    this.uvIcon = uvIcon;
    this.vframeImage = vframeImage;
  }

  /**
   * getFollow returns mFollow directly, so a subclass setter that does not assign mFollow leaves
   * the getter returning null.
   */
  public abstract void setFollow(@Nullable com.jz.jzdj.data.response.FollowVO follow);

  @Nullable
  public com.jz.jzdj.data.response.FollowVO getFollow() {
    return mFollow;
  }

  public abstract void setTheaterDetail(@Nullable com.jz.jzdj.data.response.TheaterDetailBean theaterDetail);

  @Nullable
  public com.jz.jzdj.data.response.TheaterDetailBean getTheaterDetail() {
    return mTheaterDetail;
  }

  public abstract void setPraise(@Nullable com.jz.jzdj.data.response.PraiseVO praise);

  @Nullable
  public com.jz.jzdj.data.response.PraiseVO getPraise() {
    return mPraise;
  }

  public abstract void setViewModel(@Nullable com.jz.jzdj.ui.viewmodel.SimpleVideoViewModel viewModel);

  @Nullable
  public com.jz.jzdj.ui.viewmodel.SimpleVideoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout with the default component. With attachToRoot true the new tree is added
   * to root; with false, root only supplies layout params.
   */
  @NonNull
  public static HolderPlaySimpleVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HolderPlaySimpleVideoDetailBinding>inflateInternal(inflater, R.layout.holder_play_simple_video_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the inflated root view gets no parent layout params.
   */
  @NonNull
  public static HolderPlaySimpleVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<HolderPlaySimpleVideoDetailBinding>inflateInternal(inflater, R.layout.holder_play_simple_video_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from holder_play_simple_video_detail, because the result is
   * cast to this type.
   */
  public static HolderPlaySimpleVideoDetailBinding bind(@NonNull View view) {
    return (HolderPlaySimpleVideoDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_play_simple_video_detail);
  }
}
