/*
 * Abstract binding for the v2 hot-video feed item, holding the views of item_find_hot_videos_v2
 * and four bindable inputs: a NumSyncVM, a FollowVO, a PraiseVO and a HotVideoListViewModel. Most
 * views arrive through the constructor, and six more are looked up by id on the root inside it.
 * Two fields only repeat other fields, so one view can be reached under two names. Inputs are set
 * through short setters that forward to abstract typed setters left to subclasses, and the getters
 * read the m-prefixed fields back.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.jz.jzdj.ui.viewmodel.HotVideoListViewModel;
import com.lib.common.widget.alpha.UIConstraintLayout;

public abstract class ItemFindHotVideosV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView aiTag;

  @NonNull
  public final TextView allNum;

  /** Shown while the view model's mask is visible. */
  @NonNull
  public final View adHolder;

  /** The player container; the player view is moved into it for the current item. */
  @NonNull
  public final FrameLayout clContainer;

  /** The same container as clContainer, under the name the list adapter uses. */
  @NonNull
  public final FrameLayout videoContainer;

  /** The episode label of the item (num's labelText). */
  @NonNull
  public final TextView immersiveMode;

  @NonNull
  public final ConstraintLayout hotInfoLay;

  @NonNull
  public final TextView hotTopText;

  @NonNull
  public final SimpleBarrageLayoutV2Binding incBarrageSquare;

  @NonNull
  public final LottieStateView ivCollect;

  @NonNull
  public final TagImageView ivCover;

  @NonNull
  public final LottieStateView ivLike;

  /** The barrage switch icon (the view model's iconRes). */
  @NonNull
  public final ImageView playerEngine;

  @Nullable
  public final IncludeFindFeedRankTagBinding llFeedRankTag;

  /** The info block, hidden while the view model hides the infos. */
  @NonNull
  public final ConstraintLayout isPaused;

  @NonNull
  public final UIConstraintLayout lookAll;

  @NonNull
  public final TaskNodeTipView taskNodeTipView;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final MoreTextView tvDesc;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvShareCount;

  /** The same view as tvShareCount, under the name the share observer uses. */
  @NonNull
  public final TextView shareText;

  @NonNull
  public final TaskNodeTipView tvTipsShare;

  @NonNull
  public final TextView tvTitle;

  // Views of the layout that no binding expression reads, found by id.
  public final TextView seekHint;

  public final TextView tvHotInfo;

  public final TextView tvEpisode;

  public final TextView tvTotalEpisodes;

  public final TextView tvAiPrompt;

  public final ImageView ivShare;

  @Bindable
  protected NumSyncVM mNumVO;

  @Bindable
  protected FollowVO mFollowVO;

  @Bindable
  protected PraiseVO mLikeVO;

  @Bindable
  protected HotVideoListViewModel mViewModel;

  public ItemFindHotVideosV2Binding(Object _bindingComponent, View _root,
      TextView aiTag, TextView allNum, View adHolder, FrameLayout clContainer,
      TextView immersiveMode, ConstraintLayout hotInfoLay, TextView hotTopText,
      SimpleBarrageLayoutV2Binding incBarrageSquare, LottieStateView ivCollect,
      TagImageView ivCover, LottieStateView ivLike, ImageView playerEngine,
      IncludeFindFeedRankTagBinding llFeedRankTag, ConstraintLayout isPaused,
      UIConstraintLayout lookAll, TaskNodeTipView taskNodeTipView, TextView tvCollectCount,
      MoreTextView tvDesc, TextView tvLikeCount, TextView tvShareCount,
      TaskNodeTipView tvTipsShare, TextView tvTitle) {
    // Reserves 14 slots in the base class for the observable fields and LiveData that the layout
    // watches.
    super(_bindingComponent, _root, 14);
    this.aiTag = aiTag;
    this.allNum = allNum;
    this.adHolder = adHolder;
    this.clContainer = clContainer;
    this.videoContainer = clContainer;
    this.immersiveMode = immersiveMode;
    this.hotInfoLay = hotInfoLay;
    this.hotTopText = hotTopText;
    this.incBarrageSquare = incBarrageSquare;
    this.ivCollect = ivCollect;
    this.ivCover = ivCover;
    this.ivLike = ivLike;
    this.playerEngine = playerEngine;
    this.llFeedRankTag = llFeedRankTag;
    this.isPaused = isPaused;
    this.lookAll = lookAll;
    this.taskNodeTipView = taskNodeTipView;
    this.tvCollectCount = tvCollectCount;
    this.tvDesc = tvDesc;
    this.tvLikeCount = tvLikeCount;
    this.tvShareCount = tvShareCount;
    this.shareText = tvShareCount;
    this.tvTipsShare = tvTipsShare;
    this.tvTitle = tvTitle;
    // findViewById searches the tree under _root and returns null for an id it does not find,
    // which is why these six fields carry no @NonNull.
    this.seekHint = _root.findViewById(R.id.seek_hint);
    this.tvHotInfo = _root.findViewById(R.id.tv_hot_info);
    this.tvEpisode = _root.findViewById(R.id.tv_episode);
    this.tvTotalEpisodes = _root.findViewById(R.id.tv_total_episodes);
    this.tvAiPrompt = _root.findViewById(R.id.tv_ai_prompt);
    this.ivShare = _root.findViewById(R.id.iv_share);
  }

  /**
   * Typed setters left to subclasses; setNumVO, setLikeVO and setViewModel forward to three of
   * them.
   */
  public abstract void setNumSyncVM(@Nullable NumSyncVM num);

  public abstract void setFollowVO(@Nullable FollowVO follow);

  public abstract void setPraiseVO(@Nullable PraiseVO praise);

  public abstract void setHotVideoListViewModel(@Nullable HotVideoListViewModel viewModel);

  /**
   * Reads the backing field directly, so it returns whatever was last stored there, or null if
   * nothing was.
   */
  @Nullable
  public NumSyncVM getNumVO() {
    return mNumVO;
  }

  /**
   * Forwards to setNumSyncVM, so both names set the same input. The follow input has no such
   * forwarder and is set through setFollowVO directly.
   */
  public void setNumVO(@Nullable NumSyncVM num) {
    setNumSyncVM(num);
  }

  @Nullable
  public FollowVO getFollowVO() {
    return mFollowVO;
  }

  @Nullable
  public PraiseVO getLikeVO() {
    return mLikeVO;
  }

  /**
   * Forwards to setPraiseVO; the like input is stored as a PraiseVO in mLikeVO.
   */
  public void setLikeVO(@Nullable PraiseVO praise) {
    setPraiseVO(praise);
  }

  @Nullable
  public HotVideoListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards to setHotVideoListViewModel.
   */
  public void setViewModel(@Nullable HotVideoListViewModel viewModel) {
    setHotVideoListViewModel(viewModel);
  }

  @NonNull
  public static ItemFindHotVideosV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params and, when attachToRoot is true, becomes the parent.
    return ViewDataBinding.<ItemFindHotVideosV2Binding>inflateInternal(inflater, R.layout.item_find_hot_videos_v2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFindHotVideosV2Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemFindHotVideosV2Binding>inflateInternal(inflater, R.layout.item_find_hot_videos_v2, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFindHotVideosV2Binding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return (ItemFindHotVideosV2Binding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_find_hot_videos_v2);
  }
}
