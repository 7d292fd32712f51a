/*
 * Wraps the holder_play_video_recommend_v2 layout, giving typed access to its views and to four
 * data objects that the layout's expressions read. The static inflate and bind methods pass the
 * layout id and the default binding component to ViewDataBinding, which builds the concrete
 * subclass. That subclass calls the constructor here, which stores one view reference per field.
 * Callers then hand data to the abstract setters, whose implementations keep it in the m-prefixed
 * fields that the getters return.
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
import com.jz.jzdj.data.response.NumSyncVM;
import com.jz.jzdj.data.response.PraiseVO;
import com.jz.jzdj.ui.view.LottieStateView;
import com.jz.jzdj.ui.view.MoreTextView;
import com.jz.jzdj.ui.view.TagImageView;
import com.jz.jzdj.ui.viewmodel.RecommendVideoListViewModel;
import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lib.common.widget.alpha.UIImageView;

/**
 * Abstract because the setters and updateBindings have no body here, so every instance comes from
 * a concrete subclass obtained through inflate or bind.
 */
public abstract class HolderPlayVideoRecommendV2Binding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so a reference stays fixed for
   * the life of the binding and never has to be looked up again.
   */
  @NonNull
  public final TextView authorName;

  /**
   * An included layout is exposed as its own binding object rather than as a plain view, so its
   * inner views are reached through that object.
   */
  @NonNull
  public final SimpleBarrageLayoutV2Binding incBarrageSquare;

  @NonNull
  public final UIConstraintLayout lookAll;

  @NonNull
  public final LottieStateView loadingView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final MoreTextView tvDesc;

  @NonNull
  public final ConstraintLayout clIntroduction;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final UIImageView playImg;

  @NonNull
  public final TextureView itemSurface;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ConstraintLayout enterInfoLay;

  @NonNull
  public final TextView playCountText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LottieStateView praiseAnimView;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TaskNodeTipView rewardTipView;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TagImageView ivCover;

  @NonNull
  public final TextView tvRecTitle;

  @NonNull
  public final TextView tvShareCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Another included layout's binding; its views live inside this one's root but belong to the
   * nested binding.
   */
  @NonNull
  public final IncludeFindFeedRankTagBinding llFeedRankTag;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvWatch;

  @NonNull
  public final TaskNodeTipView taskTipView;

  @NonNull
  public final TextView followText;

  @NonNull
  public final ImageView followIcon;

  @NonNull
  public final ConstraintLayout bottomPanel;

  @NonNull
  public final android.widget.FrameLayout flVideoContainer;

  @NonNull
  public final android.widget.ImageView ivAdVip;

  @NonNull
  public final com.jz.jzdj.ui.view.LottieStateView ivCollect;

  @NonNull
  public final android.widget.ImageView ivEnterInfo;

  @NonNull
  public final com.jz.jzdj.ui.view.LottieStateView ivLike;

  @NonNull
  public final android.widget.ImageView ivShare;

  @NonNull
  public final android.widget.LinearLayout llAdVip;

  @NonNull
  public final android.widget.TextView tvAdVip;

  @NonNull
  public final android.widget.TextView tvAiPrompt;

  @NonNull
  public final android.widget.TextView tvCollectCount;

  @NonNull
  public final android.widget.TextView tvEnterInfo;

  @NonNull
  public final android.widget.TextView tvEpisode;

  @NonNull
  public final android.widget.TextView tvExtraInfo;

  @NonNull
  public final android.widget.TextView tvLikeCount;

  @NonNull
  public final android.widget.TextView tvTotal;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout infoPanel;

  /**
   * The four Bindable fields are public and are not set by the constructor, so each stays null
   * until its setter or a direct write supplies a value.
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
   * The parameter order differs from the field order, and several parameters share a type, so the
   * subclass must pass views in exactly this sequence or fields end up pointing at the wrong views
   * without any error.
   */
  public HolderPlayVideoRecommendV2Binding(Object _bindingComponent, View _root,
      TextView authorName, TextView hintText, View divider, FrameLayout playerContainer,
      ConstraintLayout clIntroduction, TextView durationText, ConstraintLayout enterInfoLay, TextView playCountText,
      ImageView shareIcon, SimpleBarrageLayoutV2Binding incBarrageSquare, TextureView itemSurface,
      FrameLayout videoContainer, LottieStateView loadingView, TagImageView ivCover, LottieStateView praiseAnimView,
      ImageView coverImage, ImageView followIcon, LinearLayout tagLayout, IncludeFindFeedRankTagBinding llFeedRankTag,
      ConstraintLayout bottomPanel, UIConstraintLayout lookAll, UIImageView playImg,
      TaskNodeTipView rewardTipView, TextView timeText, MoreTextView tvDesc, TextView tvIntroduction,
      TextView likeCount, TextView tvNext, TextView tvRecTitle, TextView tvShareCount, TextView tvTime,
      TaskNodeTipView taskTipView, TextView tvTitle, TextView tvType, TextView titleText, TextView tvWatch,
      TextView followText, android.widget.FrameLayout flVideoContainer, android.widget.ImageView ivAdVip, com.jz.jzdj.ui.view.LottieStateView ivCollect, android.widget.ImageView ivEnterInfo, com.jz.jzdj.ui.view.LottieStateView ivLike, android.widget.ImageView ivShare, android.widget.LinearLayout llAdVip, android.widget.TextView tvAdVip, android.widget.TextView tvAiPrompt, android.widget.TextView tvCollectCount, android.widget.TextView tvEnterInfo, android.widget.TextView tvEpisode, android.widget.TextView tvExtraInfo, android.widget.TextView tvLikeCount, android.widget.TextView tvTotal, androidx.constraintlayout.widget.ConstraintLayout infoPanel) {
    // The third argument is ViewDataBinding's count of local fields it may observe. The concrete
    // subclass indexes into that table, so the number must match what the subclass uses.
    super(_bindingComponent, _root, 14);
    // The assignments only copy references, so any view passed as null stays null despite the
    // NonNull annotation.
    this.authorName = authorName;
    this.incBarrageSquare = incBarrageSquare;
    this.lookAll = lookAll;
    this.loadingView = loadingView;
    this.hintText = hintText;
    this.tvDesc = tvDesc;
    this.clIntroduction = clIntroduction;
    this.playerContainer = playerContainer;
    this.divider = divider;
    this.playImg = playImg;
    this.itemSurface = itemSurface;
    this.durationText = durationText;
    this.enterInfoLay = enterInfoLay;
    this.playCountText = playCountText;
    this.timeText = timeText;
    this.praiseAnimView = praiseAnimView;
    this.shareIcon = shareIcon;
    this.tvIntroduction = tvIntroduction;
    this.likeCount = likeCount;
    this.rewardTipView = rewardTipView;
    this.tvNext = tvNext;
    this.ivCover = ivCover;
    this.tvRecTitle = tvRecTitle;
    this.tvShareCount = tvShareCount;
    this.tvTime = tvTime;
    this.videoContainer = videoContainer;
    this.coverImage = coverImage;
    this.tagLayout = tagLayout;
    this.tvTitle = tvTitle;
    this.llFeedRankTag = llFeedRankTag;
    this.tvType = tvType;
    this.titleText = titleText;
    this.tvWatch = tvWatch;
    this.taskTipView = taskTipView;
    this.followText = followText;
    this.followIcon = followIcon;
    this.bottomPanel = bottomPanel;
    this.flVideoContainer = flVideoContainer;
    this.ivAdVip = ivAdVip;
    this.ivCollect = ivCollect;
    this.ivEnterInfo = ivEnterInfo;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.llAdVip = llAdVip;
    this.tvAdVip = tvAdVip;
    this.tvAiPrompt = tvAiPrompt;
    this.tvCollectCount = tvCollectCount;
    this.tvEnterInfo = tvEnterInfo;
    this.tvEpisode = tvEpisode;
    this.tvExtraInfo = tvExtraInfo;
    this.tvLikeCount = tvLikeCount;
    this.tvTotal = tvTotal;
    this.infoPanel = infoPanel;
  }

  /**
   * Returns whatever was last stored, or null if nothing has been set, with no side effects. This
   * holds for all four getters.
   */
  @Nullable
  public RecommendVideoListViewModel getRecommendVideoList() {
    return mRecommendVideoList;
  }

  /**
   * The concrete subclass stores the value in mRecommendVideoList, which the getter above returns.
   */
  public abstract void setRecommendVideoList(@Nullable RecommendVideoListViewModel recommendVideoList);

  @Nullable
  public FollowVO getFollow() {
    return mFollow;
  }

  public abstract void setFollow(@Nullable FollowVO follow);

  @Nullable
  public PraiseVO getPraise() {
    return mPraise;
  }

  public abstract void setPraise(@Nullable PraiseVO praise);

  @Nullable
  public NumSyncVM getNumSync() {
    return mNumSync;
  }

  public abstract void setNumSync(@Nullable NumSyncVM numSync);

  /**
   * Left to the concrete subclass; nothing in this class calls it.
   */
  public abstract void updateBindings();

  /**
   * Both inflate overloads look up the layout through ViewDataBinding.inflateInternal with the
   * default component, and the result is cast to this type. If root is non-null and attachToRoot
   * is false, root only supplies layout parameters and the new view is not added to it.
   */
  @NonNull
  public static HolderPlayVideoRecommendV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (HolderPlayVideoRecommendV2Binding) ViewDataBinding.inflateInternal(inflater,
        R.layout.holder_play_video_recommend_v2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent and no attachment. The caller must add
   * binding.getRoot() to a parent itself, and layout parameters from the XML root have no parent
   * to apply to.
   */
  @NonNull
  public static HolderPlayVideoRecommendV2Binding inflate(@NonNull LayoutInflater inflater) {
    return (HolderPlayVideoRecommendV2Binding) ViewDataBinding.inflateInternal(inflater,
        R.layout.holder_play_video_recommend_v2, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds a binding for a view that is already inflated, checked against this layout id. Passing
   * a view from a different layout makes the library reject it.
   */
  public static HolderPlayVideoRecommendV2Binding bind(@NonNull View view) {
    return (HolderPlayVideoRecommendV2Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.holder_play_video_recommend_v2);
  }
}
