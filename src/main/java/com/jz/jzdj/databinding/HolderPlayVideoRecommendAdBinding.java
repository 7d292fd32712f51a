/*
 * Declares typed references to the views of the holder_play_video_recommend_ad layout, including a
 * RecyclerView and several text and image views. It also declares two bindable variables, follow
 * and praise, typed as plain Object. A concrete subclass fills the view fields through the
 * constructor and implements the two setters, and the getters read back the protected fields those
 * setters assign. Instances are created with inflate for a new tree or with bind for an existing
 * one, both using the default binding component.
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
 * Abstract; HolderPlayVideoRecommendAdBindingImpl provides setFollow and setPraise.
 */
public abstract class HolderPlayVideoRecommendAdBinding extends ViewDataBinding {
  /**
   * Held as a plain View here, unlike the AppCompatImageView of the same name in
   * HolderPlayVideoAdBinding.
   */
  @NonNull
  public final android.view.View btnCloseDrawAd;

  @NonNull
  public final android.widget.FrameLayout clContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clIntroduction;

  @NonNull
  public final android.view.View enterInfoLay;

  @NonNull
  public final android.view.View executeBindings2;

  @NonNull
  public final android.widget.FrameLayout flAdContainer;

  @NonNull
  public final android.widget.FrameLayout flVideoContainer;

  @NonNull
  public final android.view.View incBarrageSquare;

  @NonNull
  public final android.view.View itemSurface;

  @NonNull
  public final android.widget.ImageView ivAdVip;

  @NonNull
  public final android.widget.ImageView ivCollect;

  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.ImageView ivEnterInfo;

  @NonNull
  public final android.widget.ImageView ivLike;

  @NonNull
  public final android.widget.ImageView ivShare;

  @NonNull
  public final android.widget.LinearLayout llAdVip;

  @NonNull
  public final android.widget.LinearLayout llFeedRankTag;

  @NonNull
  public final android.view.View lookAll;

  @NonNull
  public final android.view.View numSync;

  /**
   * The only RecyclerView in this binding; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recommendVideoList;

  @NonNull
  public final android.widget.TextView tvAdVip;

  @NonNull
  public final android.widget.TextView tvAiPrompt;

  @NonNull
  public final android.widget.TextView tvCollectCount;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvEnterInfo;

  @NonNull
  public final android.widget.TextView tvEpisode;

  @NonNull
  public final android.widget.TextView tvExtraInfo;

  @NonNull
  public final android.widget.TextView tvLikeCount;

  @NonNull
  public final android.widget.TextView tvShareCount;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvTotal;

  /**
   * Typed as Object, so any value passed through setFollow or setVariable is accepted without a
   * type check, and readers must cast it.
   */
  @Bindable
  protected java.lang.Object mFollow;

  /**
   * Same Object typing as mFollow, with the same need to cast on read.
   */
  @Bindable
  protected java.lang.Object mPraise;


  /**
   * Takes 31 view arguments whose order must match the field list.
   * HolderPlayVideoRecommendAdBindingImpl supplies them from bindings[1] through bindings[31] in
   * that same order. Many of them share a type, so a swapped pair would still compile.
   */
  public HolderPlayVideoRecommendAdBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View btnCloseDrawAd, android.widget.FrameLayout clContainer, androidx.constraintlayout.widget.ConstraintLayout clIntroduction, android.view.View enterInfoLay, android.view.View executeBindings2, android.widget.FrameLayout flAdContainer, android.widget.FrameLayout flVideoContainer, android.view.View incBarrageSquare, android.view.View itemSurface, android.widget.ImageView ivAdVip, android.widget.ImageView ivCollect, android.widget.ImageView ivCover, android.widget.ImageView ivEnterInfo, android.widget.ImageView ivLike, android.widget.ImageView ivShare, android.widget.LinearLayout llAdVip, android.widget.LinearLayout llFeedRankTag, android.view.View lookAll, android.view.View numSync, androidx.recyclerview.widget.RecyclerView recommendVideoList, android.widget.TextView tvAdVip, android.widget.TextView tvAiPrompt, android.widget.TextView tvCollectCount, android.widget.TextView tvDesc, android.widget.TextView tvEnterInfo, android.widget.TextView tvEpisode, android.widget.TextView tvExtraInfo, android.widget.TextView tvLikeCount, android.widget.TextView tvShareCount, android.widget.TextView tvTitle, android.widget.TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseDrawAd = btnCloseDrawAd;
    this.clContainer = clContainer;
    this.clIntroduction = clIntroduction;
    this.enterInfoLay = enterInfoLay;
    this.executeBindings2 = executeBindings2;
    this.flAdContainer = flAdContainer;
    this.flVideoContainer = flVideoContainer;
    this.incBarrageSquare = incBarrageSquare;
    this.itemSurface = itemSurface;
    this.ivAdVip = ivAdVip;
    this.ivCollect = ivCollect;
    this.ivCover = ivCover;
    this.ivEnterInfo = ivEnterInfo;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.llAdVip = llAdVip;
    this.llFeedRankTag = llFeedRankTag;
    this.lookAll = lookAll;
    this.numSync = numSync;
    this.recommendVideoList = recommendVideoList;
    this.tvAdVip = tvAdVip;
    this.tvAiPrompt = tvAiPrompt;
    this.tvCollectCount = tvCollectCount;
    this.tvDesc = tvDesc;
    this.tvEnterInfo = tvEnterInfo;
    this.tvEpisode = tvEpisode;
    this.tvExtraInfo = tvExtraInfo;
    this.tvLikeCount = tvLikeCount;
    this.tvShareCount = tvShareCount;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  /**
   * In HolderPlayVideoRecommendAdBindingImpl this only stores the value; no rebind is requested.
   */
  public abstract void setFollow(@Nullable java.lang.Object follow);

  /**
   * Returns null until setFollow or setVariable has assigned a value.
   */
  @Nullable
  public java.lang.Object getFollow() {
    return mFollow;
  }

  /**
   * Implemented like setFollow: the subclass stores the value without scheduling a rebind.
   */
  public abstract void setPraise(@Nullable java.lang.Object praise);

  /**
   * Returns null until a praise value has been assigned.
   */
  @Nullable
  public java.lang.Object getPraise() {
    return mPraise;
  }

  /**
   * With attachToRoot false, root only supplies layout params for the inflated root.
   */
  @NonNull
  public static HolderPlayVideoRecommendAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HolderPlayVideoRecommendAdBinding>inflateInternal(inflater, R.layout.holder_play_video_recommend_ad, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so no parent layout params are applied.
   */
  @NonNull
  public static HolderPlayVideoRecommendAdBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<HolderPlayVideoRecommendAdBinding>inflateInternal(inflater, R.layout.holder_play_video_recommend_ad, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from holder_play_video_recommend_ad, because the result is cast to this
   * type.
   */
  public static HolderPlayVideoRecommendAdBinding bind(@NonNull View view) {
    return (HolderPlayVideoRecommendAdBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_play_video_recommend_ad);
  }
}
