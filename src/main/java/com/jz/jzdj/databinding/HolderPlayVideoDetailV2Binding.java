/*
 * Declares the typed view references and bindable variables for the holder_play_video_detail_v2
 * layout, and the static entry points that create a binding for it. inflate and bind go through
 * ViewDataBinding with the default DataBindingComponent, which chooses the concrete subclass
 * mapped to that layout. That subclass fills every final view field through the long constructor
 * and implements the four setters and refreshState. The four m-prefixed fields hold the variables
 * the subclass reads when it evaluates bindings, and the getters return them exactly as last
 * stored.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.dldj.R;
import com.jz.jzdj.app.gold.view.TaskNodeTipView;
import com.jz.jzdj.data.response.FollowVO;
import com.jz.jzdj.data.response.PraiseVO;
import com.jz.jzdj.data.response.TheaterDetailBean;
import com.jz.jzdj.ui.view.LottieStateView;
import com.jz.jzdj.ui.view.MoreTextView;
import com.jz.jzdj.ui.view.TagImageView;
import com.jz.jzdj.ui.view.TheaterUnlockView;
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel;
import com.lib.common.widget.alpha.UIConstraintLayout;

/**
 * Each view field is final and receives one constructor argument. Adding a view to the layout
 * therefore means adding a field, a parameter and an assignment, all in matching positions.
 */
public abstract class HolderPlayVideoDetailV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View plainView;

  @NonNull
  public final ConstraintLayout clAutoAd;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ConstraintLayout enterInfoLay;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final ImageView imageView1;

  /**
   * The included barrage layout is held as its own binding rather than as a View, so its views and
   * variables are reached through this object.
   */
  @NonNull
  public final SimpleBarrageLayoutV2Binding incBarrageSquare;

  @NonNull
  public final TextureView itemSurface;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final LottieStateView loadingView;

  @NonNull
  public final TagImageView ivCover;

  @NonNull
  public final LottieStateView retryView;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout tagsLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ConstraintLayout unlockLayout;

  /**
   * Typed as UIConstraintLayout rather than plain ConstraintLayout, so callers can use that
   * widget's own members without a cast.
   */
  @NonNull
  public final UIConstraintLayout rootLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tvAutoHintStart;

  @NonNull
  public final TextView tvAutoHintTime;

  @NonNull
  public final TaskNodeTipView taskTipView;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final MoreTextView tvDesc;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TaskNodeTipView secondaryTaskTipView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TheaterUnlockView unlockView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout actionsLayout;

  @NonNull
  public final android.widget.ImageView collectIcon;

  @NonNull
  public final android.widget.ImageView coverImage;

  @NonNull
  public final android.widget.TextView episodeText;

  @NonNull
  public final android.widget.FrameLayout frameContainer;

  /**
   * ivCollect and ivLike are LottieStateView instances, while ivShare and collectIcon are plain
   * ImageViews. Calls have to match each field's declared type.
   */
  @NonNull
  public final com.jz.jzdj.ui.view.LottieStateView ivCollect;

  @NonNull
  public final com.jz.jzdj.ui.view.LottieStateView ivLike;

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
  public final android.widget.LinearLayout secondaryTags;

  @NonNull
  public final android.widget.TextView shareCountText;

  @NonNull
  public final android.widget.TextView subtitleText;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView tvShareCount;

  @NonNull
  public final android.widget.FrameLayout videoContainer;

  @NonNull
  public final android.view.TextureView videoTexture;

  @NonNull
  public final android.widget.LinearLayout rightLayout;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.LinearLayout llUnlockTip;

  @NonNull
  public final android.widget.TextView tvUnlockTip;

  /**
   * Public and bindable. Writing this field directly skips the subclass setter and any dirty
   * marking or notification the setter does, so views would not update from that write.
   */
  @Bindable
  public FollowVO mFollow;

  @Bindable
  public TheaterDetailBean mTheaterDetail;

  @Bindable
  public PraiseVO mPraise;

  @Bindable
  public ShortVideoViewModel mViewModel;

  /**
   * The arguments must arrive in exactly this order. Many neighbouring parameters share a type,
   * for example textView1 and textView2, so swapping two of them still compiles but binds the
   * wrong views.
   */
  public HolderPlayVideoDetailV2Binding(Object _bindingComponent, View _root, TextView textView1,
      TextView textView2, View plainView, ConstraintLayout clAutoAd, FrameLayout frameLayout1,
      ConstraintLayout bottomLayout, TextView textView3, ConstraintLayout enterInfoLay,
      TextView textView4, ImageView imageView1, SimpleBarrageLayoutV2Binding incBarrageSquare,
      TextureView itemSurface, FrameLayout frameLayout2, LottieStateView loadingView,
      TagImageView ivCover, LottieStateView retryView, ImageView likeIcon,
      ImageView imageView3, LinearLayout tagsLayout, LinearLayout linearLayout2,
      ConstraintLayout unlockLayout, UIConstraintLayout rootLayout, TextView nameText,
      TextView tvAutoHintStart, TextView tvAutoHintTime, TaskNodeTipView taskTipView, TextView tvFollow,
      MoreTextView tvDesc, TextView tvPraise, TextView tvShare,
      TaskNodeTipView secondaryTaskTipView, TextView tvTitle, TextView textView12,
      TheaterUnlockView unlockView, androidx.constraintlayout.widget.ConstraintLayout actionsLayout, android.widget.ImageView collectIcon, android.widget.ImageView coverImage, android.widget.TextView episodeText, android.widget.FrameLayout frameContainer, com.jz.jzdj.ui.view.LottieStateView ivCollect, com.jz.jzdj.ui.view.LottieStateView ivLike, android.widget.ImageView ivShare, android.widget.TextView likeCountText, android.widget.LinearLayout llAdVip, android.view.View lookAll, android.view.View overlayView, android.widget.LinearLayout secondaryTags, android.widget.TextView shareCountText, android.widget.TextView subtitleText, android.widget.TextView titleText, android.widget.TextView tvShareCount, android.widget.FrameLayout videoContainer, android.view.TextureView videoTexture,
      android.widget.LinearLayout rightLayout,
      android.view.View divider, android.widget.LinearLayout llUnlockTip, android.widget.TextView tvUnlockTip) {
    // 16 is the number of local field slots the base class reserves for observables the subclass
    // tracks. Any slot id the subclass registers has to stay below 16.
    super(_bindingComponent, _root, 16);
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.plainView = plainView;
    this.clAutoAd = clAutoAd;
    this.frameLayout1 = frameLayout1;
    this.bottomLayout = bottomLayout;
    this.textView3 = textView3;
    this.enterInfoLay = enterInfoLay;
    this.textView4 = textView4;
    this.imageView1 = imageView1;
    this.incBarrageSquare = incBarrageSquare;
    this.itemSurface = itemSurface;
    this.frameLayout2 = frameLayout2;
    this.loadingView = loadingView;
    this.ivCover = ivCover;
    this.retryView = retryView;
    this.likeIcon = likeIcon;
    this.imageView3 = imageView3;
    this.tagsLayout = tagsLayout;
    this.linearLayout2 = linearLayout2;
    this.unlockLayout = unlockLayout;
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.tvAutoHintStart = tvAutoHintStart;
    this.tvAutoHintTime = tvAutoHintTime;
    this.taskTipView = taskTipView;
    this.tvFollow = tvFollow;
    this.tvDesc = tvDesc;
    this.tvPraise = tvPraise;
    this.tvShare = tvShare;
    this.secondaryTaskTipView = secondaryTaskTipView;
    this.tvTitle = tvTitle;
    this.textView12 = textView12;
    this.unlockView = unlockView;
    this.actionsLayout = actionsLayout;
    this.collectIcon = collectIcon;
    this.coverImage = coverImage;
    this.episodeText = episodeText;
    this.frameContainer = frameContainer;
    this.ivCollect = ivCollect;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.likeCountText = likeCountText;
    this.llAdVip = llAdVip;
    this.lookAll = lookAll;
    this.overlayView = overlayView;
    this.secondaryTags = secondaryTags;
    this.shareCountText = shareCountText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.tvShareCount = tvShareCount;
    this.videoContainer = videoContainer;
    this.videoTexture = videoTexture;
    this.rightLayout = rightLayout;
    this.divider = divider;
    this.llUnlockTip = llUnlockTip;
    this.tvUnlockTip = tvUnlockTip;
  }

  @Nullable
  public FollowVO getFollow() {
    return mFollow;
  }

  public abstract void setFollow(@Nullable FollowVO follow);

  @Nullable
  public TheaterDetailBean getTheaterDetail() {
    return mTheaterDetail;
  }

  public abstract void setTheaterDetail(@Nullable TheaterDetailBean theaterDetail);

  @Nullable
  public PraiseVO getPraise() {
    return mPraise;
  }

  public abstract void setPraise(@Nullable PraiseVO praise);

  @Nullable
  public ShortVideoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ShortVideoViewModel viewModel);

  public abstract void refreshState();

  @NonNull
  public static HolderPlayVideoDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params even when attachToRoot is false. When attachToRoot is true, the
    // inflated view is added to root and the binding is made for that added view, not for root.
    return (HolderPlayVideoDetailV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.holder_play_video_detail_v2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderPlayVideoDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout's root element gets no layout params from XML and the
    // caller has to attach the view itself.
    return (HolderPlayVideoDetailV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.holder_play_video_detail_v2, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HolderPlayVideoDetailV2Binding bind(@NonNull View view) {
    // Binds a view already inflated from holder_play_video_detail_v2. The result is cast to this
    // type, so the view has to come from that layout.
    return (HolderPlayVideoDetailV2Binding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_play_video_detail_v2);
  }
}
