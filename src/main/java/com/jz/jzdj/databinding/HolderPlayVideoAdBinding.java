/*
 * Exposes typed references to every view in the holder_play_video_ad layout, plus one bindable
 * variable, a ShortVideoViewModel, whose setter a concrete subclass supplies. inflate creates a
 * fresh tree and bind wraps an existing one; both use the default binding component and the same
 * layout id. The public constructor receives each view already located and stores it in a final
 * field. It passes 0 to the base class, so this binding keeps no observable-field listeners of its
 * own. Several fields are typed as plain View, so callers must cast them before calling
 * widget-specific methods on them.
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
 * Abstract because setViewModel has no body here; the concrete subclass decides how the view model
 * reaches the views.
 */
public abstract class HolderPlayVideoAdBinding extends ViewDataBinding {
  /**
   * Typed as AppCompatImageView here, whereas the field of the same name in
   * HolderPlayVideoRecommendAdBinding is a plain View.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnCloseDrawAd;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView view1;

  @NonNull
  public final android.widget.FrameLayout clContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout view0;

  @NonNull
  public final android.widget.FrameLayout actionsLayout;

  @NonNull
  public final android.widget.FrameLayout adContainer;

  /**
   * Held only as View, so click and visibility calls work directly, but any text or image call
   * needs a cast first.
   */
  @NonNull
  public final android.view.View btnSkipDrawAd;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAutoAd;

  @NonNull
  public final android.widget.ImageView collectIcon;

  @NonNull
  public final android.widget.ImageView coverImage;

  @NonNull
  public final android.view.View enterInfoLay;

  @NonNull
  public final android.widget.TextView episodeText;

  @NonNull
  public final android.widget.FrameLayout frameContainer;

  @NonNull
  public final android.view.View fullClickView;

  @NonNull
  public final android.widget.ImageView imageView;

  /**
   * A plain View here, while HolderPlaySimpleVideoDetailBinding holds an included-layout binding
   * under the same name; this class makes no setContainedBinding call for it.
   */
  @NonNull
  public final android.view.View incBarrageSquare;

  @NonNull
  public final android.view.View itemSurface;

  @NonNull
  public final android.widget.ImageView ivCollect;

  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.ImageView ivLike;

  @NonNull
  public final android.widget.ImageView ivShare;

  @NonNull
  public final android.widget.TextView likeCountText;

  @NonNull
  public final android.widget.LinearLayout llAdVip;

  @NonNull
  public final android.view.View lookAll;

  @NonNull
  public final android.view.View overlayView;

  @NonNull
  public final android.view.View refreshGlobal;

  @NonNull
  public final android.view.View secondaryTags;

  @NonNull
  public final android.widget.TextView shareCountText;

  @NonNull
  public final android.view.View shortVideoViewModel;

  @NonNull
  public final android.widget.TextView skipText;

  @NonNull
  public final android.widget.TextView subtitleText;

  @NonNull
  public final android.view.View theaterDetail;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView tvAutoHintStart;

  @NonNull
  public final android.widget.TextView tvAutoHintTime;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvShareCount;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.view.View unlockView;


  /**
   * Arguments must arrive in exactly this order. Many parameters share the type View or TextView,
   * so passing two of them in swapped positions still compiles and silently puts each view into
   * the wrong field.
   */
  public HolderPlayVideoAdBinding(Object _bindingComponent, View _root,
      androidx.appcompat.widget.AppCompatImageView btnCloseDrawAd,
      androidx.appcompat.widget.AppCompatTextView view1,
      android.widget.FrameLayout clContainer,
      androidx.constraintlayout.widget.ConstraintLayout view0,
      android.widget.FrameLayout actionsLayout,
      android.widget.FrameLayout adContainer,
      android.view.View btnSkipDrawAd,
      androidx.constraintlayout.widget.ConstraintLayout clAutoAd,
      android.widget.ImageView collectIcon,
      android.widget.ImageView coverImage,
      android.view.View enterInfoLay,
      android.widget.TextView episodeText,
      android.widget.FrameLayout frameContainer,
      android.view.View fullClickView,
      android.widget.ImageView imageView,
      android.view.View incBarrageSquare,
      android.view.View itemSurface,
      android.widget.ImageView ivCollect,
      android.widget.ImageView ivCover,
      android.widget.ImageView ivLike,
      android.widget.ImageView ivShare,
      android.widget.TextView likeCountText,
      android.widget.LinearLayout llAdVip,
      android.view.View lookAll,
      android.view.View overlayView,
      android.view.View refreshGlobal,
      android.view.View secondaryTags,
      android.widget.TextView shareCountText,
      android.view.View shortVideoViewModel,
      android.widget.TextView skipText,
      android.widget.TextView subtitleText,
      android.view.View theaterDetail,
      android.widget.TextView titleText,
      android.widget.TextView tvAutoHintStart,
      android.widget.TextView tvAutoHintTime,
      android.widget.TextView tvDesc,
      android.widget.TextView tvShareCount,
      android.widget.TextView tvTitle,
      android.view.View unlockView) {
    // Passing 0 local fields means the base class sets up no observable-field listeners for this
    // binding.
    super(_bindingComponent, _root, 0);
    // Each assignment stores the reference as given; the fields are final, so they cannot be
    // re-pointed after construction.
    this.btnCloseDrawAd = btnCloseDrawAd;
    this.view1 = view1;
    this.clContainer = clContainer;
    this.view0 = view0;
    this.actionsLayout = actionsLayout;
    this.adContainer = adContainer;
    this.btnSkipDrawAd = btnSkipDrawAd;
    this.clAutoAd = clAutoAd;
    this.collectIcon = collectIcon;
    this.coverImage = coverImage;
    this.enterInfoLay = enterInfoLay;
    this.episodeText = episodeText;
    this.frameContainer = frameContainer;
    this.fullClickView = fullClickView;
    this.imageView = imageView;
    this.incBarrageSquare = incBarrageSquare;
    this.itemSurface = itemSurface;
    this.ivCollect = ivCollect;
    this.ivCover = ivCover;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.likeCountText = likeCountText;
    this.llAdVip = llAdVip;
    this.lookAll = lookAll;
    this.overlayView = overlayView;
    this.refreshGlobal = refreshGlobal;
    this.secondaryTags = secondaryTags;
    this.shareCountText = shareCountText;
    this.shortVideoViewModel = shortVideoViewModel;
    this.skipText = skipText;
    this.subtitleText = subtitleText;
    this.theaterDetail = theaterDetail;
    this.titleText = titleText;
    this.tvAutoHintStart = tvAutoHintStart;
    this.tvAutoHintTime = tvAutoHintTime;
    this.tvDesc = tvDesc;
    this.tvShareCount = tvShareCount;
    this.tvTitle = tvTitle;
    this.unlockView = unlockView;
  }

  @Bindable
  protected com.jz.jzdj.ui.viewmodel.ShortVideoViewModel mViewModel;

  /**
   * Subclass hook for the only variable this layout declares.
   */
  public abstract void setViewModel(@Nullable com.jz.jzdj.ui.viewmodel.ShortVideoViewModel viewModel);

  /**
   * Returns the last value stored in mViewModel, or null if nothing has been set.
   */
  @Nullable
  public com.jz.jzdj.ui.viewmodel.ShortVideoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the tree is not added to it.
   */
  @NonNull
  public static HolderPlayVideoAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HolderPlayVideoAdBinding>inflateInternal(inflater, R.layout.holder_play_video_ad, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout params.
   */
  @NonNull
  public static HolderPlayVideoAdBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<HolderPlayVideoAdBinding>inflateInternal(inflater, R.layout.holder_play_video_ad, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from holder_play_video_ad, because the returned binding is cast to this
   * type.
   */
  public static HolderPlayVideoAdBinding bind(@NonNull View view) {
    return (HolderPlayVideoAdBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_play_video_ad);
  }
}
