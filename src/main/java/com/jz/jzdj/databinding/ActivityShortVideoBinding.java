/*
 * Holds typed references to the views of the activity_short_video layout plus one bindable
 * ShortVideoViewModel variable, on top of ViewDataBinding. The constructor stores each view
 * reference once into a field, while the view model stays mutable, read through getViewModel and
 * written through an abstract setViewModel that a concrete subclass supplies. Instances come from
 * the inflate overloads or bind, which resolve the layout id through DataBindingUtil's default
 * component and cast the result. The base class is told to track six observed fields.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.dldj.R;
import com.jz.jzdj.ui.view.statusview.StatusView;
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel;

public abstract class ActivityShortVideoBinding extends ViewDataBinding {
  /**
   * Every view field is final and set only in the constructor, so a binding instance refers to the
   * same widgets for its whole life; a fresh inflation of the layout needs a new binding.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView adFreeClose;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivAuthorHead;

  @NonNull
  public final FrameLayout flAdBottom;

  @NonNull
  public final FrameLayout frameComment;

  @NonNull
  public final FrameLayout frameShare;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ConstraintLayout content2;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final RelativeLayout sideBar;

  @NonNull
  public final ConstraintLayout bottom2;

  @NonNull
  public final View scrollVipBg;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvShareNum;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBox;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final AppCompatTextView tvWatch;

  @NonNull
  public final TextView tvWatchHint;

  @NonNull
  public final TextView tvWatchHits;

  /**
   * view17 and vipBg are typed as plain View, so only View-level methods are available on them
   * without a cast.
   */
  @NonNull
  public final View view17;

  @NonNull
  public final FrameLayout videoItem;

  @NonNull
  public final View vipBg;

  /**
   * From here on the field types are written fully qualified; they name the same classes as the
   * imports, so android.widget.TextView and TextView are interchangeable.
   */
  @NonNull
  public final android.widget.TextView adFreeBtn;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;

  @NonNull
  public final android.widget.TextView collectText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout commentLayout;

  @NonNull
  public final android.widget.TextView commentText;

  @NonNull
  public final android.widget.TextView countView;

  /**
   * Three RecyclerView fields exist, recyclerView, episodeList and videoList, and each needs its
   * own adapter and layout manager before it shows any items.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView episodeList;

  @NonNull
  public final android.widget.ImageView ivSpeed;

  @NonNull
  public final android.widget.TextView likeText;

  @NonNull
  public final android.widget.TextView nameView;

  @NonNull
  public final android.widget.FrameLayout overlayContainer;

  @NonNull
  public final android.widget.RelativeLayout rlIgnoreAdBtn;

  @NonNull
  public final android.widget.RelativeLayout rlIgnoreAdBtnV2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.view.View shadowView;

  @NonNull
  public final android.widget.TextView shareText;

  @NonNull
  public final android.widget.LinearLayout sideLayout;

  @NonNull
  public final android.widget.TextView tagText;

  @NonNull
  public final android.widget.TextView timeView;

  @NonNull
  public final android.widget.TextView tvCouponCountdown;

  @NonNull
  public final android.widget.TextView tvCouponCountdownFloat;

  @NonNull
  public final android.widget.TextView tvScrollCountdown;

  @NonNull
  public final android.view.View bottomVipBar;

  @NonNull
  public final android.view.View episodeBar;

  @NonNull
  public final android.view.View sideVipBar;

  @NonNull
  public final android.widget.TextView tvIgnoreDrama;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout actionLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

  @NonNull
  public final android.widget.TextView countText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView videoList;

  @NonNull
  public final android.widget.TextView hintText;

  /**
   * Two fields share the TaskNodeTipView type; they are distinct views, filled from separate
   * constructor parameters in the order secondaryTaskTipView then taskTipView, so swapping those
   * arguments compiles and binds the wrong one.
   */
  @NonNull
  public final com.jz.jzdj.app.gold.view.TaskNodeTipView secondaryTaskTipView;

  @NonNull
  public final com.jz.jzdj.app.gold.view.TaskNodeTipView taskTipView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  @NonNull
  public final android.view.View lineView;

  public final android.widget.FrameLayout playerContainer;

  public final android.widget.ImageView ivBack;

  public final android.view.View divider;

  @Bindable
  public ShortVideoViewModel mViewModel;

  /**
   * flDlnaContainer and btnDlna come last among the constructor parameters, after the
   * non-annotated trio, so any caller of the constructor must pass them in that trailing position.
   */
  @NonNull
  public final android.widget.FrameLayout flDlnaContainer;

  @NonNull
  public final android.view.View btnDlna;

  /**
   * Parameters map one-to-one onto fields by position; since many share a type, such as the many
   * TextView arguments, swapping two of them compiles silently and binds the wrong widget.
   */
  public ActivityShortVideoBinding(Object _bindingComponent, View _root,
      ConstraintLayout clContainer, AppCompatTextView title, AppCompatImageView adFreeClose,
      ConstraintLayout content, ConstraintLayout bottom, ImageView ivCover, ImageView ivAuthorHead,
      FrameLayout flAdBottom, FrameLayout frameComment, FrameLayout frameShare,
      ImageView ivLike, AppCompatImageView ivClose, ConstraintLayout content2,
      RelativeLayout titleBar, RelativeLayout sideBar, ConstraintLayout bottom2, View scrollVipBg,
      ConstraintLayout llBottom, RecyclerView recyclerView, StatusView statusView,
      TextView tvCollectNum, TextView tvLikeNum, TextView tvNum, TextView tvShareNum,
      TextView tvAuthor, TextView tvBox, TextView tvIntro, TextView tvTime,
      AppCompatTextView tvWatch, TextView tvWatchHint, TextView tvWatchHits, View view17,
      FrameLayout videoItem, View vipBg, android.widget.TextView adFreeBtn, androidx.constraintlayout.widget.ConstraintLayout bottomLayout, android.widget.TextView collectText, androidx.constraintlayout.widget.ConstraintLayout commentLayout, android.widget.TextView commentText, android.widget.TextView countView, androidx.recyclerview.widget.RecyclerView episodeList, android.widget.ImageView ivSpeed, android.widget.TextView likeText, android.widget.TextView nameView, android.widget.FrameLayout overlayContainer, android.widget.RelativeLayout rlIgnoreAdBtn, android.widget.RelativeLayout rlIgnoreAdBtnV2, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.view.View shadowView, android.widget.TextView shareText, android.widget.LinearLayout sideLayout, android.widget.TextView tagText, android.widget.TextView timeView, android.widget.TextView tvCouponCountdown, android.widget.TextView tvCouponCountdownFloat, android.widget.TextView tvScrollCountdown, android.view.View bottomVipBar, android.view.View episodeBar, android.view.View sideVipBar, android.widget.TextView tvIgnoreDrama, androidx.constraintlayout.widget.ConstraintLayout actionLayout, androidx.constraintlayout.widget.ConstraintLayout containerLayout, android.widget.TextView countText, androidx.recyclerview.widget.RecyclerView videoList, android.widget.TextView hintText, com.jz.jzdj.app.gold.view.TaskNodeTipView secondaryTaskTipView, com.jz.jzdj.app.gold.view.TaskNodeTipView taskTipView, androidx.constraintlayout.widget.ConstraintLayout contentLayout, android.view.View lineView, android.widget.FrameLayout playerContainer, android.widget.ImageView ivBack, android.view.View divider,
      android.widget.FrameLayout flDlnaContainer,
      android.view.View btnDlna) {
    // The third argument, 6, is the number of locally observed fields the base class keeps
    // listener slots for, so observer indexes 0 to 5 are the valid ones.
    super(_bindingComponent, _root, 6);
    this.clContainer = clContainer;
    this.title = title;
    this.adFreeClose = adFreeClose;
    this.content = content;
    this.bottom = bottom;
    this.ivCover = ivCover;
    this.ivAuthorHead = ivAuthorHead;
    this.flAdBottom = flAdBottom;
    this.frameComment = frameComment;
    this.frameShare = frameShare;
    this.ivLike = ivLike;
    this.ivClose = ivClose;
    this.content2 = content2;
    this.titleBar = titleBar;
    this.sideBar = sideBar;
    this.bottom2 = bottom2;
    this.scrollVipBg = scrollVipBg;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.tvCollectNum = tvCollectNum;
    this.tvLikeNum = tvLikeNum;
    this.tvNum = tvNum;
    this.tvShareNum = tvShareNum;
    this.tvAuthor = tvAuthor;
    this.tvBox = tvBox;
    this.tvIntro = tvIntro;
    this.tvTime = tvTime;
    this.tvWatch = tvWatch;
    this.tvWatchHint = tvWatchHint;
    this.tvWatchHits = tvWatchHits;
    this.view17 = view17;
    this.videoItem = videoItem;
    this.vipBg = vipBg;
    this.adFreeBtn = adFreeBtn;
    this.bottomLayout = bottomLayout;
    this.collectText = collectText;
    this.commentLayout = commentLayout;
    this.commentText = commentText;
    this.countView = countView;
    this.episodeList = episodeList;
    this.ivSpeed = ivSpeed;
    this.likeText = likeText;
    this.nameView = nameView;
    this.overlayContainer = overlayContainer;
    this.rlIgnoreAdBtn = rlIgnoreAdBtn;
    this.rlIgnoreAdBtnV2 = rlIgnoreAdBtnV2;
    this.rootLayout = rootLayout;
    this.shadowView = shadowView;
    this.shareText = shareText;
    this.sideLayout = sideLayout;
    this.tagText = tagText;
    this.timeView = timeView;
    this.tvCouponCountdown = tvCouponCountdown;
    this.tvCouponCountdownFloat = tvCouponCountdownFloat;
    this.tvScrollCountdown = tvScrollCountdown;
    this.bottomVipBar = bottomVipBar;
    this.episodeBar = episodeBar;
    this.sideVipBar = sideVipBar;
    this.tvIgnoreDrama = tvIgnoreDrama;
    this.actionLayout = actionLayout;
    this.containerLayout = containerLayout;
    this.countText = countText;
    this.videoList = videoList;
    this.hintText = hintText;
    this.secondaryTaskTipView = secondaryTaskTipView;
    this.taskTipView = taskTipView;
    this.contentLayout = contentLayout;
    this.lineView = lineView;
    this.playerContainer = playerContainer;
    this.ivBack = ivBack;
    this.divider = divider;
    this.flDlnaContainer = flDlnaContainer;
    this.btnDlna = btnDlna;
  }

  /**
   * Returns the stored reference as is; null until a view model has been assigned.
   */
  @Nullable
  public ShortVideoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, so the concrete binding decides how storing the value and requesting a rebind
   * happen; callers set it after inflation.
   */
  public abstract void setViewModel(@Nullable ShortVideoViewModel viewModel);

  /**
   * Returns a detached root: no parent is passed and attachToRoot is false, so the caller must
   * attach the view, for instance via setContentView, before it is shown.
   */
  @NonNull
  public static ActivityShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityShortVideoBinding>inflateInternal(inflater, R.layout.activity_short_video, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params; attachToRoot true also adds the inflated view to it,
   * while false leaves adding to the caller.
   */
  @NonNull
  public static ActivityShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityShortVideoBinding>inflateInternal(inflater, R.layout.activity_short_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from activity_short_video; the cast assumes the binding found for
   * that view is of this type.
   */
  public static ActivityShortVideoBinding bind(@NonNull View view) {
    return (ActivityShortVideoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_short_video);
  }
}
