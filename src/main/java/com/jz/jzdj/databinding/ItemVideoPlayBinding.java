/*
 * Holds typed references to the views of the item_video_play layout together with a bindable
 * LoadingState view model. Static factories inflate or bind that layout through ViewDataBinding
 * with the default component and cast the result to this type. The constructor stores each view as
 * given and tells the superclass it tracks one observable field, which the subclass uses for the
 * view model's loading LiveData.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.state.LoadingState;

import com.jz.dldj.R;
import com.kuaishou.akdanmaku.ui.DanmakuView;

public abstract class ItemVideoPlayBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final DanmakuView barrageView;

  @NonNull
  public final FrameLayout bgTran;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final ConstraintLayout enterInfoLayout;

  @NonNull
  public final AppCompatImageView pauseImage;

  @NonNull
  public final AppCompatImageView playImage;

  @NonNull
  public final ImageView filingAiIcon;

  @NonNull
  public final ConstraintLayout timeLayout;

  @NonNull
  public final TextView maxTimeText;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextureView surface;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView firstFrameText;

  @NonNull
  public final AppCompatTextView theaterIdentifierText;

  @NonNull
  public final TextView virtualTagText;

  @NonNull
  public final android.widget.TextView tvDebug;

  public final android.widget.ImageView ivCover;

  @NonNull
  public final ConstraintLayout layoutControl;

  @NonNull
  public final ConstraintLayout layoutProgress;

  @NonNull
  public final android.widget.LinearLayout llVideoInfo;

  @NonNull
  public final FrameLayout playerLayout;

  @NonNull
  public final FrameLayout promoContainer;

  /**
   * The view model whose loading LiveData decides the seek bar's visibility; the subclass assigns
   * it in setVariable, since this class declares no setter.
   */
  @Bindable
  public LoadingState mViewModel;

  /**
   * The views must be passed in this exact order; several neighbours share a type, such as the
   * AppCompatImageViews, ConstraintLayouts, TextViews and FrameLayouts, so a swap would compile
   * and bind the wrong view.
   */
  public ItemVideoPlayBinding(Object _bindingComponent, View _root,
      @NonNull DanmakuView barrageView, @NonNull FrameLayout bgTran,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView currentTimeText,
      @NonNull ConstraintLayout enterInfoLayout, @NonNull AppCompatImageView pauseImage,
      @NonNull AppCompatImageView playImage, @NonNull ImageView filingAiIcon,
      @NonNull ConstraintLayout timeLayout, @NonNull TextView maxTimeText,
      @NonNull AppCompatSeekBar seekBar, @NonNull TextureView surface,
      @NonNull FrameLayout surfaceContainer, @NonNull TextView firstFrameText,
      @NonNull AppCompatTextView theaterIdentifierText, @NonNull TextView virtualTagText, android.widget.TextView tvDebug, android.widget.ImageView ivCover,
      @NonNull ConstraintLayout layoutControl, @NonNull ConstraintLayout layoutProgress,
      @NonNull android.widget.LinearLayout llVideoInfo, @NonNull FrameLayout playerLayout,
      @NonNull FrameLayout promoContainer) {
    // The 1 reserves one local field slot; the subclass registers the loading LiveData in slot 0
    // and routes its changes through onFieldChange.
    super(_bindingComponent, _root, 1);
    this.barrageView = barrageView;
    this.bgTran = bgTran;
    this.rootLayout = rootLayout;
    this.currentTimeText = currentTimeText;
    this.enterInfoLayout = enterInfoLayout;
    this.pauseImage = pauseImage;
    this.playImage = playImage;
    this.filingAiIcon = filingAiIcon;
    this.timeLayout = timeLayout;
    this.maxTimeText = maxTimeText;
    this.seekBar = seekBar;
    this.surface = surface;
    this.surfaceContainer = surfaceContainer;
    this.firstFrameText = firstFrameText;
    this.theaterIdentifierText = theaterIdentifierText;
    this.virtualTagText = virtualTagText;
    this.tvDebug = tvDebug;
    this.ivCover = ivCover;
    this.layoutControl = layoutControl;
    this.layoutProgress = layoutProgress;
    this.llVideoInfo = llVideoInfo;
    this.playerLayout = playerLayout;
    this.promoContainer = promoContainer;
  }

  @NonNull
  public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy.
    return (ItemVideoPlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_video_play, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ItemVideoPlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_video_play, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_video_play instead of inflating a new one.
   */
  public static ItemVideoPlayBinding bind(@NonNull View view) {
    return (ItemVideoPlayBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_video_play);
  }
}
