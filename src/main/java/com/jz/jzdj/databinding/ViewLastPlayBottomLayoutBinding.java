/*
 * Declares typed references to the views of the last-play bottom layout, a bindable LastPlayInfo,
 * and static entry points that inflate or bind that layout. ViewLastPlayBottomLayoutBindingImpl
 * extends this class, fills these fields from its mapped views and implements setLastPlayInfo.
 * Callers obtain an instance through inflate or bind, then hand it a LastPlayInfo to fill the
 * views.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.dldj.R;
import com.jz.jzdj.app.player.lastplay.LastPlayInfo;
import com.jz.jzdj.ui.view.ShadowCardView;

public abstract class ViewLastPlayBottomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShadowCardView bannerLayout;

  @NonNull
  public final ConstraintLayout coverLayout;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final AppCompatImageView playButton;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final AppCompatImageView cardImage;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final AppCompatTextView episodeTitle;

  @NonNull
  public final AppCompatTextView dramaTitle;

  /**
   * Holds the last value given to setLastPlayInfo and is read on each rebind; it may be null, and
   * then the views are bound from null values.
   */
  @Bindable
  public LastPlayInfo mLastPlayInfo;
  @NonNull
  public final android.widget.ImageView imageBackground;

  @NonNull
  public final android.widget.ImageView imagePlayIcon;

  @NonNull
  public final android.widget.ImageView imagePlay;

  @NonNull
  public final android.widget.ImageView imageChevron;

  @NonNull
  public final android.widget.TextView textLastEpisode;


  /**
   * Each view argument is stored in the same-named final field; the 0 passed up is the count of
   * observable fields, so no field-change tracking is set up.
   */
  public ViewLastPlayBottomLayoutBinding(Object _bindingComponent, View _root,
      ShadowCardView bannerLayout, ConstraintLayout coverLayout, AppCompatImageView coverImage,
      AppCompatImageView playButton, AppCompatImageView closeButton, ImageView closeIcon,
      AppCompatImageView cardImage, ImageView infoIcon, AppCompatTextView episodeTitle,
      AppCompatTextView dramaTitle,
      android.widget.ImageView imageBackground,
      android.widget.ImageView imagePlayIcon,
      android.widget.ImageView imagePlay,
      android.widget.ImageView imageChevron,
      android.widget.TextView textLastEpisode) {
    super(_bindingComponent, _root, 0);
    this.imageBackground = imageBackground;
    this.imagePlayIcon = imagePlayIcon;
    this.imagePlay = imagePlay;
    this.imageChevron = imageChevron;
    this.textLastEpisode = textLastEpisode;
    this.bannerLayout = bannerLayout;
    this.coverLayout = coverLayout;
    this.coverImage = coverImage;
    this.playButton = playButton;
    this.closeButton = closeButton;
    this.closeIcon = closeIcon;
    this.cardImage = cardImage;
    this.infoIcon = infoIcon;
    this.episodeTitle = episodeTitle;
    this.dramaTitle = dramaTitle;
  }

  /**
   * Implementations store the info and schedule a rebind so the views reflect it.
   */
  public abstract void setLastPlayInfo(@Nullable LastPlayInfo lastPlayInfo);

  /**
   * Inflates the layout with no parent and without attaching it, using the default binding
   * component.
   */
  @NonNull
  public static ViewLastPlayBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewLastPlayBottomLayoutBinding>inflateInternal(inflater, R.layout.view_last_play_bottom_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the single-argument form, but root supplies layout params and, when attachToRoot is
   * true, receives the inflated view.
   */
  @NonNull
  public static ViewLastPlayBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ViewLastPlayBottomLayoutBinding>inflateInternal(inflater, R.layout.view_last_play_bottom_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from view_last_play_bottom_layout; the cast assumes the view
   * came from that layout.
   */
  public static ViewLastPlayBottomLayoutBinding bind(@NonNull View view) {
    return (ViewLastPlayBottomLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_last_play_bottom_layout);
  }
}
