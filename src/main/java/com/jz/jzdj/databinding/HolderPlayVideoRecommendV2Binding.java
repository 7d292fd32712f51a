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
import com.jz.jzdj.data.response.NumSyncVM;
import com.jz.jzdj.data.response.PraiseVO;
import com.jz.jzdj.ui.view.LottieStateView;
import com.jz.jzdj.ui.view.MoreTextView;
import com.jz.jzdj.ui.view.TagImageView;
import com.jz.jzdj.ui.viewmodel.RecommendVideoListViewModel;
import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lib.common.widget.alpha.UIImageView;

/**
 * The layout binding is abstract; the concrete instance is produced by the default data binding
 * component when the layout is inflated or bound.
 */
public abstract class HolderPlayVideoRecommendV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView authorName;

  /**
   * The barrage and rank tag views come from included layouts and are exposed as their own nested
   * bindings.
   */
  @NonNull
  public final SimpleBarrageLayoutV2Binding barrageLayout;

  @NonNull
  public final UIConstraintLayout actionLayout;

  @NonNull
  public final LottieStateView loadingView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final MoreTextView descriptionText;

  @NonNull
  public final ConstraintLayout infoPanel;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final UIImageView avatarImage;

  @NonNull
  public final TextureView videoTexture;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView playCountText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LottieStateView praiseAnimView;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView shareCountText;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TaskNodeTipView rewardTipView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TagImageView tagImage;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView seriesText;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final IncludeFindFeedRankTagBinding rankTag;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TaskNodeTipView taskTipView;

  @NonNull
  public final TextView followText;

  @NonNull
  public final ImageView followIcon;

  @NonNull
  public final ConstraintLayout bottomPanel;

  /**
   * The bindable variables are public, but assigning a field directly does not request a rebind;
   * set them through the setters.
   */
  @Bindable
  public RecommendVideoListViewModel mRecommendVideoList;

  @Bindable
  public FollowVO mFollow;

  @Bindable
  public PraiseVO mPraise;

  @Bindable
  public NumSyncVM mNumSync;

  /**
   * Arguments are positional and many share a type, so a subclass that passes two TextViews in the
   * wrong order still compiles but wires the wrong views. The parameter order differs from the
   * field order.
   */
  public HolderPlayVideoRecommendV2Binding(Object _bindingComponent, View _root,
      TextView authorName, TextView hintText, View divider, FrameLayout playerContainer,
      ConstraintLayout infoPanel, TextView durationText, ConstraintLayout contentLayout, TextView playCountText,
      ImageView shareIcon, SimpleBarrageLayoutV2Binding barrageLayout, TextureView videoTexture,
      FrameLayout videoContainer, LottieStateView loadingView, TagImageView tagImage, LottieStateView praiseAnimView,
      ImageView coverImage, ImageView followIcon, LinearLayout tagLayout, IncludeFindFeedRankTagBinding rankTag,
      ConstraintLayout bottomPanel, UIConstraintLayout actionLayout, UIImageView avatarImage,
      TaskNodeTipView rewardTipView, TextView timeText, MoreTextView descriptionText, TextView shareCountText,
      TextView likeCount, TextView dateText, TextView tagText, TextView seriesText, TextView commentCount,
      TaskNodeTipView taskTipView, TextView rankText, TextView nicknameText, TextView titleText, TextView moreText,
      TextView followText) {
    // The third argument is the data binding local field count, which sizes the slots the binding
    // uses to observe values; it has to agree with the number the generated subclass registers, so
    // change it only together with the layout's expressions.
    super(_bindingComponent, _root, 14);
    this.authorName = authorName;
    this.barrageLayout = barrageLayout;
    this.actionLayout = actionLayout;
    this.loadingView = loadingView;
    this.hintText = hintText;
    this.descriptionText = descriptionText;
    this.infoPanel = infoPanel;
    this.playerContainer = playerContainer;
    this.divider = divider;
    this.avatarImage = avatarImage;
    this.videoTexture = videoTexture;
    this.durationText = durationText;
    this.contentLayout = contentLayout;
    this.playCountText = playCountText;
    this.timeText = timeText;
    this.praiseAnimView = praiseAnimView;
    this.shareIcon = shareIcon;
    this.shareCountText = shareCountText;
    this.likeCount = likeCount;
    this.rewardTipView = rewardTipView;
    this.dateText = dateText;
    this.tagImage = tagImage;
    this.tagText = tagText;
    this.seriesText = seriesText;
    this.commentCount = commentCount;
    this.videoContainer = videoContainer;
    this.coverImage = coverImage;
    this.tagLayout = tagLayout;
    this.rankText = rankText;
    this.rankTag = rankTag;
    this.nicknameText = nicknameText;
    this.titleText = titleText;
    this.moreText = moreText;
    this.taskTipView = taskTipView;
    this.followText = followText;
    this.followIcon = followIcon;
    this.bottomPanel = bottomPanel;
  }

  public abstract void setRecommendVideoList(@Nullable RecommendVideoListViewModel recommendVideoList);

  public abstract void setFollow(@Nullable FollowVO follow);

  public abstract void setPraise(@Nullable PraiseVO praise);

  public abstract void setNumSync(@Nullable NumSyncVM numSync);

  public abstract void updateBindings();

  @NonNull
  public static HolderPlayVideoRecommendV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller still has to
    // add the returned root view.
    return (HolderPlayVideoRecommendV2Binding) ViewDataBinding.inflateInternal(inflater,
        R.layout.holder_play_video_recommend_v2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderPlayVideoRecommendV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout parameters from a container until it is added
    // to one.
    return (HolderPlayVideoRecommendV2Binding) ViewDataBinding.inflateInternal(inflater,
        R.layout.holder_play_video_recommend_v2, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a holder_play_video_recommend_v2 layout for the returned binding
   * to match this class.
   */
  public static HolderPlayVideoRecommendV2Binding bind(@NonNull View view) {
    return (HolderPlayVideoRecommendV2Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.holder_play_video_recommend_v2);
  }
}
