/*
 * Holds typed references to the views of the item_video_simple_play layout, which include a media3
 * PlayerView, a progress seek bar and play and pause buttons. Static factories inflate or bind
 * that layout and cast the result to this type. No bindable variable is declared and the
 * constructor passes 0 observable fields, so this class adds no binding logic of its own.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.jz.dldj.R;

public abstract class ItemVideoSimplePlayBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout controlLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final AppCompatImageView playButton;

  @NonNull
  public final AppCompatImageView pauseButton;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView ivFilingAiIcon;

  @NonNull
  public final AppCompatSeekBar progressBar;

  /**
   * PlayerView comes from androidx.media3, so this layout depends on that library at runtime.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final AppCompatTextView tvTheaterIdentifier;

  @NonNull
  public final ImageView ivBack;

  /**
   * The views must be passed in this exact order; several neighbours share a type, such as the two
   * AppCompatImageViews, the ConstraintLayouts, TextViews and FrameLayouts, so a swap would
   * compile and bind the wrong view.
   */
  public ItemVideoSimplePlayBinding(Object _bindingComponent, View _root,
      @NonNull FrameLayout container, @NonNull ConstraintLayout controlLayout,
      @NonNull TextView timeText, @NonNull AppCompatImageView playButton,
      @NonNull AppCompatImageView pauseButton, @NonNull ImageView coverImage,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView titleText,
      @NonNull ImageView ivFilingAiIcon, @NonNull AppCompatSeekBar progressBar,
      @NonNull PlayerView playerView, @NonNull FrameLayout playerContainer,
      @NonNull AppCompatTextView tvTheaterIdentifier, @NonNull ImageView ivBack) {
    // The 0 means no observable fields are tracked, so a subclass's onFieldChange has nothing to
    // handle.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.controlLayout = controlLayout;
    this.timeText = timeText;
    this.playButton = playButton;
    this.pauseButton = pauseButton;
    this.coverImage = coverImage;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.ivFilingAiIcon = ivFilingAiIcon;
    this.progressBar = progressBar;
    this.playerView = playerView;
    this.playerContainer = playerContainer;
    this.tvTheaterIdentifier = tvTheaterIdentifier;
    this.ivBack = ivBack;
  }

  @NonNull
  public static ItemVideoSimplePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy.
    return (ItemVideoSimplePlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_video_simple_play,
        null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoSimplePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses root for layout params and attaches to it only when attachToRoot is true.
    return (ItemVideoSimplePlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_video_simple_play,
        root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemVideoSimplePlayBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_video_simple_play instead of inflating a new one.
    return (ItemVideoSimplePlayBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_video_simple_play);
  }
}
