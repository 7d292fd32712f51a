/*
 * Abstract binding for a collection-detail video item. It holds 37 final view fields, covering
 * text views, Lottie state views, task tip views, layouts and plain views, plus four bindable
 * view-model variables. The constructor takes every view in one fixed order and reports 11 local
 * observable fields to ViewDataBinding. A subclass implements the four setters, and no getters are
 * declared for the variables. inflate and bind resolve item_collection_detail_videos_v2 through
 * the default binding component.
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

public abstract class ItemCollectionDetailVideosV2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView aiTag;

  @NonNull
  public final android.widget.TextView allNum;

  @NonNull
  public final android.widget.FrameLayout clContainer;

  @NonNull
  public final android.view.View unfollowView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout enterInfoLay;

  @NonNull
  public final android.widget.TextView enterTopText;

  @NonNull
  public final android.widget.ImageView hotListIcon;

  /**
   * followView is one of four LottieStateView fields, together with praiseView, ivCollect and
   * ivLike.
   */
  @NonNull
  public final com.jz.jzdj.ui.view.LottieStateView followView;

  @NonNull
  public final com.jz.jzdj.ui.view.TagImageView ivCover;

  @NonNull
  public final android.widget.TextView numLabel;

  @NonNull
  public final android.view.View pointView;

  @NonNull
  public final com.jz.jzdj.ui.view.LottieStateView praiseView;

  @NonNull
  public final com.lib.common.widget.alpha.UIConstraintLayout lookAll;

  @NonNull
  public final android.widget.ImageView ruleIcon;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final com.jz.jzdj.ui.view.MoreTextView tvDesc;

  @NonNull
  public final android.widget.TextView tvFollow;

  @NonNull
  public final android.widget.TextView tvShareCount;

  /**
   * tvTipsShare and taskNodeTipView are both TaskNodeTipView, held as separate references.
   */
  @NonNull
  public final com.jz.jzdj.app.gold.view.TaskNodeTipView tvTipsShare;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.view.View cardView;

  @NonNull
  public final android.widget.FrameLayout container;

  /**
   * followVO is a plain View reference and is separate from the mFollowVO data variable declared
   * below.
   */
  @NonNull
  public final android.view.View followVO;

  @NonNull
  public final com.jz.jzdj.ui.view.LottieStateView ivCollect;

  @NonNull
  public final android.widget.ImageView ivEnterIcon;

  @NonNull
  public final com.jz.jzdj.ui.view.LottieStateView ivLike;

  @NonNull
  public final android.widget.ImageView ivShare;

  /**
   * likeVO and numVO are plain View references, as is followVO.
   */
  @NonNull
  public final android.view.View likeVO;

  @NonNull
  public final android.view.View numVO;

  @NonNull
  public final com.jz.jzdj.app.gold.view.TaskNodeTipView taskNodeTipView;

  @NonNull
  public final android.widget.TextView tvAiMakerPrompt;

  @NonNull
  public final android.widget.TextView tvCollectCount;

  @NonNull
  public final android.widget.TextView tvEnterInfo;

  @NonNull
  public final android.widget.TextView tvEpisodeNum;

  @NonNull
  public final android.widget.TextView tvLikeCount;

  @NonNull
  public final android.widget.TextView tvShare;

  @NonNull
  public final android.widget.TextView tvTheaterTotal;

  @Bindable
  protected com.jz.jzdj.data.response.NumSyncVM mNumSyncVM;

  @Bindable
  protected com.jz.jzdj.data.response.FollowVO mFollowVO;

  @Bindable
  protected com.jz.jzdj.data.response.PraiseVO mPraiseVO;

  /**
   * This field is written through setExpiryVideoRecommendViewModel, whose name differs from the
   * field's.
   */
  @Bindable
  protected com.jz.jzdj.ui.viewmodel.ExpiryVideoRecommendViewModel mVideoViewModel;


  /**
   * Unlike the other bindings in this package, this constructor takes no local field count; it
   * always passes 11.
   */
  public ItemCollectionDetailVideosV2Binding(Object _bindingComponent, View _root,
      android.widget.TextView aiTag,
      android.widget.TextView allNum,
      android.widget.FrameLayout clContainer,
      android.view.View unfollowView,
      androidx.constraintlayout.widget.ConstraintLayout enterInfoLay,
      android.widget.TextView enterTopText,
      android.widget.ImageView hotListIcon,
      com.jz.jzdj.ui.view.LottieStateView followView,
      com.jz.jzdj.ui.view.TagImageView ivCover,
      android.widget.TextView numLabel,
      android.view.View pointView,
      com.jz.jzdj.ui.view.LottieStateView praiseView,
      com.lib.common.widget.alpha.UIConstraintLayout lookAll,
      android.widget.ImageView ruleIcon,
      android.widget.TextView titleText,
      com.jz.jzdj.ui.view.MoreTextView tvDesc,
      android.widget.TextView tvFollow,
      android.widget.TextView tvShareCount,
      com.jz.jzdj.app.gold.view.TaskNodeTipView tvTipsShare,
      android.widget.TextView tvTitle,
      android.view.View cardView,
      android.widget.FrameLayout container,
      android.view.View followVO,
      com.jz.jzdj.ui.view.LottieStateView ivCollect,
      android.widget.ImageView ivEnterIcon,
      com.jz.jzdj.ui.view.LottieStateView ivLike,
      android.widget.ImageView ivShare,
      android.view.View likeVO,
      android.view.View numVO,
      com.jz.jzdj.app.gold.view.TaskNodeTipView taskNodeTipView,
      android.widget.TextView tvAiMakerPrompt,
      android.widget.TextView tvCollectCount,
      android.widget.TextView tvEnterInfo,
      android.widget.TextView tvEpisodeNum,
      android.widget.TextView tvLikeCount,
      android.widget.TextView tvShare,
      android.widget.TextView tvTheaterTotal) {
    // ViewDataBinding sizes its table of observed fields by this 11, so any local field id a
    // subclass uses must lie from 0 to 10.
    super(_bindingComponent, _root, 11);
    // Assignment order does not matter here; what must stay aligned is the parameter order against
    // the arguments the subclass passes.
    this.aiTag = aiTag;
    this.allNum = allNum;
    this.clContainer = clContainer;
    this.unfollowView = unfollowView;
    this.enterInfoLay = enterInfoLay;
    this.enterTopText = enterTopText;
    this.hotListIcon = hotListIcon;
    this.followView = followView;
    this.ivCover = ivCover;
    this.numLabel = numLabel;
    this.pointView = pointView;
    this.praiseView = praiseView;
    this.lookAll = lookAll;
    this.ruleIcon = ruleIcon;
    this.titleText = titleText;
    this.tvDesc = tvDesc;
    this.tvFollow = tvFollow;
    this.tvShareCount = tvShareCount;
    this.tvTipsShare = tvTipsShare;
    this.tvTitle = tvTitle;
    this.cardView = cardView;
    this.container = container;
    this.followVO = followVO;
    this.ivCollect = ivCollect;
    this.ivEnterIcon = ivEnterIcon;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.likeVO = likeVO;
    this.numVO = numVO;
    this.taskNodeTipView = taskNodeTipView;
    this.tvAiMakerPrompt = tvAiMakerPrompt;
    this.tvCollectCount = tvCollectCount;
    this.tvEnterInfo = tvEnterInfo;
    this.tvEpisodeNum = tvEpisodeNum;
    this.tvLikeCount = tvLikeCount;
    this.tvShare = tvShare;
    this.tvTheaterTotal = tvTheaterTotal;
  }

  /**
   * Each of the four setters accepts null, and the subclass decides how a new value is stored and
   * rebound.
   */
  public abstract void setNumSyncVM(@Nullable com.jz.jzdj.data.response.NumSyncVM NumSyncVM);

  public abstract void setFollowVO(@Nullable com.jz.jzdj.data.response.FollowVO FollowVO);

  public abstract void setPraiseVO(@Nullable com.jz.jzdj.data.response.PraiseVO PraiseVO);

  /**
   * This setter fills mVideoViewModel.
   */
  public abstract void setExpiryVideoRecommendViewModel(@Nullable com.jz.jzdj.ui.viewmodel.ExpiryVideoRecommendViewModel ExpiryVideoRecommendViewModel);

  @NonNull
  public static ItemCollectionDetailVideosV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ItemCollectionDetailVideosV2Binding>inflateInternal(inflater, R.layout.item_collection_detail_videos_v2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCollectionDetailVideosV2Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemCollectionDetailVideosV2Binding>inflateInternal(inflater, R.layout.item_collection_detail_videos_v2, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCollectionDetailVideosV2Binding bind(@NonNull View view) {
    // Looks up the binding for an existing view by this layout id and casts it to this type.
    return (ItemCollectionDetailVideosV2Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_collection_detail_videos_v2);
  }
}
