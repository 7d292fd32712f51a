/*
 * Typed view holder for the activity_theater_detail layout. Each public final field is a direct
 * reference to one view in the inflated tree, and mVm holds the bound FollowInfoSyncVM. Callers
 * get an instance from one of the static inflate methods, or from bind on an existing view. Both
 * go through ViewDataBinding with the default binding component, and the library's mapper picks
 * the concrete subclass that fills these fields. That subclass hands every view to the single
 * constructor, which stores each one once, so the references stay fixed for the life of the
 * binding; the view model is handed over through setVm.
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
 * Abstract, so layout-specific wiring, such as applying mVm to views, lives in a subclass; other
 * code holds references of this type.
 */
public abstract class ActivityTheaterDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCollect;

  @NonNull
  public final com.jz.jzdj.ui.activity.ClipImageView ciTopBg;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBook;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTitle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout enterBookLay;

  @NonNull
  public final android.widget.TextView enterBookText;

  @NonNull
  public final android.widget.FrameLayout flUpdateMsg;

  /**
   * Typed as an ImageView, so casting it to a layout class would throw ClassCastException at
   * runtime.
   */
  @NonNull
  public final android.widget.ImageView clRoot;

  @NonNull
  public final com.jz.jzdj.ui.view.TagImageView ivCollect;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivGoScore;

  @NonNull
  public final android.widget.LinearLayout layoutBottomBar;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutRecommendTheaterTip;

  @NonNull
  public final android.view.View line;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mRecyclerView;

  @NonNull
  public final androidx.core.widget.NestedScrollView nsv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout tagImage;

  @NonNull
  public final com.jz.jzdj.ui.view.QButton qbtnPlay;

  /**
   * This class has six RecyclerView fields: mRecyclerView, rvChapter, rvSection, rvTags,
   * chapterList and rvChapters. Each is its own final field, filled from its own constructor
   * parameter.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvChapter;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSection;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTags;

  /**
   * statusview here and statusView further down are two separate fields that differ only in letter
   * case; Java treats them as distinct, and each holds whatever view arrives in its own
   * constructor slot.
   */
  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusview;

  @NonNull
  public final android.widget.ImageView toolbarBack;

  @NonNull
  public final android.widget.TextView tvBook;

  @NonNull
  public final android.widget.TextView tvBookTime;

  @NonNull
  public final android.widget.TextView tvBookedNum;

  @NonNull
  public final android.widget.TextView tvChapterCount;

  @NonNull
  public final android.widget.TextView tvCollect;

  @NonNull
  public final android.widget.TextView tvGoScore;

  /**
   * tvIntro and tvIntroduction are both MoreTextView fields, each set from its own constructor
   * parameter.
   */
  @NonNull
  public final com.jz.jzdj.ui.view.MoreTextView tvIntro;

  @NonNull
  public final android.widget.TextView tvLabel;

  @NonNull
  public final android.widget.TextView tvPlayletTitle;

  @NonNull
  public final android.widget.TextView tvRefresh;

  @NonNull
  public final android.widget.TextView tvScore;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvUgc;

  @NonNull
  public final android.widget.TextView tvUpdateMsg;

  @NonNull
  public final android.widget.TextView tvWatch;

  @NonNull
  public final android.view.View appointButton;

  @NonNull
  public final android.view.View appointmentButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView chapterList;

  /**
   * getPaddingBottom, getPaddingLeft and getPaddingTop are plain View fields, not methods, so they
   * are read without parentheses. They do not clash with View's padding getters, because this
   * class is not a View.
   */
  @NonNull
  public final android.view.View getPaddingBottom;

  @NonNull
  public final android.view.View getPaddingLeft;

  @NonNull
  public final android.view.View getPaddingTop;

  @NonNull
  public final android.widget.ImageView ivBlurBg;

  /**
   * ivCover has the same custom TagImageView type as ivCollect; both are final references into the
   * same inflated tree.
   */
  @NonNull
  public final com.jz.jzdj.ui.view.TagImageView ivCover;

  @NonNull
  public final android.view.View layEmpty;

  @NonNull
  public final android.view.View layUpdateTime;

  @NonNull
  public final android.widget.TextView likeTitle;

  @NonNull
  public final android.view.View qbtnCollect;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvChapters;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusView;

  @NonNull
  public final android.view.View toolbar;

  @NonNull
  public final android.widget.TextView tvBookCount;

  @NonNull
  public final android.widget.TextView tvBookTitle;

  @NonNull
  public final android.widget.TextView tvNextUpdate;

  @NonNull
  public final android.widget.TextView tvPvDesc;

  @NonNull
  public final android.widget.TextView tvTheme;

  @NonNull
  public final android.widget.TextView tvToolbarTitle;

  @NonNull
  public final android.widget.TextView tvTopTitle;

  @NonNull
  public final android.widget.TextView tvUpdateStatus;

  @NonNull
  public final android.widget.TextView tvUpdateTip;

  @Bindable
  protected com.jz.jzdj.data.response.FollowInfoSyncVM mVm;
  @NonNull
  public final com.jz.jzdj.ui.activity.ClipImageView ivBg;

  @NonNull
  public final android.view.View layAppointment;

  @NonNull
  public final android.view.View layRoot;

  @NonNull
  public final android.view.View layUpdateTip;

  @NonNull
  public final android.widget.TextView tvHotDesc;

  @NonNull
  public final android.widget.TextView tvUpdateDesc;

  @NonNull
  public final android.widget.TextView tvUpdateTime;

  @NonNull
  public final com.jz.jzdj.ui.view.MoreTextView tvIntroduction;



  /**
   * Parameters are matched to fields by position only. Many share a type (TextView, View,
   * RecyclerView), so swapping two of the same type still compiles but puts the wrong view in a
   * field.
   */
  public ActivityTheaterDetailBinding(Object _bindingComponent, View _root,
      androidx.constraintlayout.widget.ConstraintLayout clCollect,
      com.jz.jzdj.ui.activity.ClipImageView ciTopBg,
      androidx.constraintlayout.widget.ConstraintLayout clBook,
      androidx.constraintlayout.widget.ConstraintLayout clTitle,
      androidx.constraintlayout.widget.ConstraintLayout enterBookLay,
      android.widget.TextView enterBookText,
      android.widget.FrameLayout flUpdateMsg,
      android.widget.ImageView clRoot,
      com.jz.jzdj.ui.view.TagImageView ivCollect,
      androidx.appcompat.widget.AppCompatImageView ivGoScore,
      android.widget.LinearLayout layoutBottomBar,
      androidx.appcompat.widget.LinearLayoutCompat layoutRecommendTheaterTip,
      android.view.View line,
      androidx.recyclerview.widget.RecyclerView mRecyclerView,
      androidx.core.widget.NestedScrollView nsv,
      androidx.constraintlayout.widget.ConstraintLayout tagImage,
      com.jz.jzdj.ui.view.QButton qbtnPlay,
      androidx.recyclerview.widget.RecyclerView rvChapter,
      androidx.recyclerview.widget.RecyclerView rvSection,
      androidx.recyclerview.widget.RecyclerView rvTags,
      com.jz.jzdj.ui.view.statusview.StatusView statusview,
      android.widget.ImageView toolbarBack,
      android.widget.TextView tvBook,
      android.widget.TextView tvBookTime,
      android.widget.TextView tvBookedNum,
      android.widget.TextView tvChapterCount,
      android.widget.TextView tvCollect,
      android.widget.TextView tvGoScore,
      com.jz.jzdj.ui.view.MoreTextView tvIntro,
      android.widget.TextView tvLabel,
      android.widget.TextView tvPlayletTitle,
      android.widget.TextView tvRefresh,
      android.widget.TextView tvScore,
      android.widget.TextView tvTitle,
      android.widget.TextView tvUgc,
      android.widget.TextView tvUpdateMsg,
      android.widget.TextView tvWatch,
      android.view.View appointButton,
      android.view.View appointmentButton,
      androidx.recyclerview.widget.RecyclerView chapterList,
      android.view.View getPaddingBottom,
      android.view.View getPaddingLeft,
      android.view.View getPaddingTop,
      android.widget.ImageView ivBlurBg,
      com.jz.jzdj.ui.view.TagImageView ivCover,
      android.view.View layEmpty,
      android.view.View layUpdateTime,
      android.widget.TextView likeTitle,
      android.view.View qbtnCollect,
      androidx.recyclerview.widget.RecyclerView rvChapters,
      androidx.core.widget.NestedScrollView scrollView,
      com.jz.jzdj.ui.view.statusview.StatusView statusView,
      android.view.View toolbar,
      android.widget.TextView tvBookCount,
      android.widget.TextView tvBookTitle,
      android.widget.TextView tvNextUpdate,
      android.widget.TextView tvPvDesc,
      android.widget.TextView tvTheme,
      android.widget.TextView tvToolbarTitle,
      android.widget.TextView tvTopTitle,
      android.widget.TextView tvUpdateStatus,
      android.widget.TextView tvUpdateTip,
      com.jz.jzdj.ui.activity.ClipImageView ivBg,
      android.view.View layAppointment,
      android.view.View layRoot,
      android.view.View layUpdateTip,
      android.widget.TextView tvHotDesc,
      android.widget.TextView tvUpdateDesc,
      android.widget.TextView tvUpdateTime,
      com.jz.jzdj.ui.view.MoreTextView tvIntroduction) {
    // The third argument is the local field count: the base class reserves room to track one
    // observable object. Other bindings in this document pass either a caller-supplied count or a
    // fixed six.
    super(_bindingComponent, _root, 1);
    // Assignment order differs from parameter order but has no effect: each statement stores one
    // argument in its same-named field, and no field is read before the constructor returns.
    this.ivBg = ivBg;
    this.layAppointment = layAppointment;
    this.layRoot = layRoot;
    this.layUpdateTip = layUpdateTip;
    this.tvHotDesc = tvHotDesc;
    this.tvUpdateDesc = tvUpdateDesc;
    this.tvUpdateTime = tvUpdateTime;
    this.tvIntroduction = tvIntroduction;
    this.clCollect = clCollect;
    this.ciTopBg = ciTopBg;
    this.clBook = clBook;
    this.clTitle = clTitle;
    this.enterBookLay = enterBookLay;
    this.enterBookText = enterBookText;
    this.flUpdateMsg = flUpdateMsg;
    this.clRoot = clRoot;
    this.ivCollect = ivCollect;
    this.ivGoScore = ivGoScore;
    this.layoutBottomBar = layoutBottomBar;
    this.layoutRecommendTheaterTip = layoutRecommendTheaterTip;
    this.line = line;
    this.mRecyclerView = mRecyclerView;
    this.nsv = nsv;
    this.tagImage = tagImage;
    this.qbtnPlay = qbtnPlay;
    this.rvChapter = rvChapter;
    this.rvSection = rvSection;
    this.rvTags = rvTags;
    this.statusview = statusview;
    this.toolbarBack = toolbarBack;
    this.tvBook = tvBook;
    this.tvBookTime = tvBookTime;
    this.tvBookedNum = tvBookedNum;
    this.tvChapterCount = tvChapterCount;
    this.tvCollect = tvCollect;
    this.tvGoScore = tvGoScore;
    this.tvIntro = tvIntro;
    this.tvLabel = tvLabel;
    this.tvPlayletTitle = tvPlayletTitle;
    this.tvRefresh = tvRefresh;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.tvUgc = tvUgc;
    this.tvUpdateMsg = tvUpdateMsg;
    this.tvWatch = tvWatch;
    this.appointButton = appointButton;
    this.appointmentButton = appointmentButton;
    this.chapterList = chapterList;
    this.getPaddingBottom = getPaddingBottom;
    this.getPaddingLeft = getPaddingLeft;
    this.getPaddingTop = getPaddingTop;
    this.ivBlurBg = ivBlurBg;
    this.ivCover = ivCover;
    this.layEmpty = layEmpty;
    this.layUpdateTime = layUpdateTime;
    this.likeTitle = likeTitle;
    this.qbtnCollect = qbtnCollect;
    this.rvChapters = rvChapters;
    this.scrollView = scrollView;
    this.statusView = statusView;
    this.toolbar = toolbar;
    this.tvBookCount = tvBookCount;
    this.tvBookTitle = tvBookTitle;
    this.tvNextUpdate = tvNextUpdate;
    this.tvPvDesc = tvPvDesc;
    this.tvTheme = tvTheme;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvTopTitle = tvTopTitle;
    this.tvUpdateStatus = tvUpdateStatus;
    this.tvUpdateTip = tvUpdateTip;
  }

  /**
   * Concrete bindings implement this to accept a FollowInfoSyncVM, which may be null according to
   * its annotation.
   */
  public abstract void setVm(@Nullable com.jz.jzdj.data.response.FollowInfoSyncVM Vm);

  /**
   * Inflates activity_theater_detail with the default binding component. With attachToRoot true
   * the new tree is added to root. When root is null nothing is attached, and the XML layout
   * parameters of the root element are not applied.
   */
  @NonNull
  public static ActivityTheaterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityTheaterDetailBinding>inflateInternal(inflater, R.layout.activity_theater_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached inflate that passes a null parent and false for attach, so the caller must add
   * binding.getRoot() to a parent or use it as the activity content view.
   */
  @NonNull
  public static ActivityTheaterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityTheaterDetailBinding>inflateInternal(inflater, R.layout.activity_theater_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTheaterDetailBinding bind(@NonNull View view) {
    return (ActivityTheaterDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_theater_detail);
  }
}
