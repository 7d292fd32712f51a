/*
 * Declares the abstract binding for the activity_simple_video layout, holding final references to
 * eleven of its views plus a bindable SimpleVideoViewModel, and leaving setViewModel to a concrete
 * subclass. The static inflate and bind methods all go through ViewDataBinding with the default
 * binding component. The data binding runtime therefore returns the layout-specific implementation
 * for R.layout.activity_simple_video rather than this abstract type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.dldj.R;
import com.jz.jzdj.ui.view.statusview.StatusView;
import com.jz.jzdj.ui.viewmodel.SimpleVideoViewModel;

public abstract class ActivitySimpleVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAdBottom;

  @NonNull
  public final ConstraintLayout clIgnoreAd;

  @NonNull
  public final FrameLayout flAdBottom;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final ConstraintLayout clScrollBottom;

  @NonNull
  public final RecyclerView rvShortVideo;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView tvIgnoreAdDramaText;

  @NonNull
  public final FrameLayout flVideoDebug;

  /**
   * Last model passed to setViewModel. The subclass reads it in executeBindings, but writing this
   * field directly sets no dirty bit, so no rebind is scheduled.
   */
  @Bindable
  public SimpleVideoViewModel viewModel;

  public ActivitySimpleVideoBinding(Object _bindingComponent, View _root,
      ConstraintLayout clAdBottom, ConstraintLayout clIgnoreAd, FrameLayout flAdBottom,
      FrameLayout flBottom, ImageView ivBack, RelativeLayout rlContainer,
      ConstraintLayout clScrollBottom, RecyclerView rvShortVideo, StatusView statusView,
      TextView tvIgnoreAdDramaText, FrameLayout flVideoDebug) {
    // The 2 is the number of local observer slots reserved in ViewDataBinding; the subclass uses
    // slots 0 and 1 for the two LiveData fields it watches.
    super(_bindingComponent, _root, 2);
    this.clAdBottom = clAdBottom;
    this.clIgnoreAd = clIgnoreAd;
    this.flAdBottom = flAdBottom;
    this.flBottom = flBottom;
    this.ivBack = ivBack;
    this.rlContainer = rlContainer;
    this.clScrollBottom = clScrollBottom;
    this.rvShortVideo = rvShortVideo;
    this.statusView = statusView;
    this.tvIgnoreAdDramaText = tvIgnoreAdDramaText;
    this.flVideoDebug = flVideoDebug;
  }

  public abstract void setViewModel(@Nullable SimpleVideoViewModel viewModel);

  @NonNull
  public static ActivitySimpleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: with true and a non-null root, the inflated view
    // is added to root.
    return ViewDataBinding.<ActivitySimpleVideoBinding>inflateInternal(inflater, R.layout.activity_simple_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySimpleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so parent layout params are not applied and
    // the caller adds the root view itself.
    return ViewDataBinding.<ActivitySimpleVideoBinding>inflateInternal(inflater, R.layout.activity_simple_video, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySimpleVideoBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating; the cast assumes the view came from
    // R.layout.activity_simple_video.
    return (ActivitySimpleVideoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_simple_video);
  }
}
