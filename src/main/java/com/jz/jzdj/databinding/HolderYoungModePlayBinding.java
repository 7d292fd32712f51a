/*
 * Declares the view fields and two bindable variables for the holder_young_mode_play layout, plus
 * static inflate and bind helpers that use the default DataBindingComponent. A subclass implements
 * the two setters, and the getters return the stored fields.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.dldj.R;
import com.jz.jzdj.data.response.TheaterDetailBean;
import com.jz.jzdj.ui.view.MoreTextView;
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel;

/**
 * Abstract base: the concrete binding fills these fields from the inflated layout and implements
 * the setters.
 */
public abstract class HolderYoungModePlayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayoutCompat linearContainer;

  @NonNull
  public final MoreTextView moreTextView;

  @NonNull
  public final TextView textView;

  @Bindable
  public ShortVideoViewModel mViewModel;

  @Bindable
  protected TheaterDetailBean mTheaterDetail;

  public HolderYoungModePlayBinding(Object _bindingComponent, View _root,
      FrameLayout frameContainer, ConstraintLayout constraintContainer,
      AppCompatImageView imageView, LinearLayoutCompat linearContainer, MoreTextView moreTextView,
      TextView textView) {
    // The third argument reserves one observable registration slot for the subclass.
    super(_bindingComponent, _root, 1);
    this.frameContainer = frameContainer;
    this.constraintContainer = constraintContainer;
    this.imageView = imageView;
    this.linearContainer = linearContainer;
    this.moreTextView = moreTextView;
    this.textView = textView;
  }

  /**
   * The getter for this variable returns mViewModel.
   */
  public abstract void setShortVideoViewModel(@Nullable ShortVideoViewModel viewModel);

  public abstract void setTheaterDetail(@Nullable TheaterDetailBean theaterDetail);

  @Nullable
  public ShortVideoViewModel getShortVideoViewModel() {
    return mViewModel;
  }

  @Nullable
  public TheaterDetailBean getTheaterDetail() {
    return mTheaterDetail;
  }

  @NonNull
  public static HolderYoungModePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates by layout id, so the returned object is whichever concrete binding is registered
    // for that layout.
    return ViewDataBinding.<HolderYoungModePlayBinding>inflateInternal(inflater, R.layout.holder_young_mode_play, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderYoungModePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root's layout params are not resolved against any
    // parent.
    return ViewDataBinding.<HolderYoungModePlayBinding>inflateInternal(inflater, R.layout.holder_young_mode_play, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HolderYoungModePlayBinding bind(@NonNull View view) {
    // Binds an existing view rather than inflating, and casts the result to this type.
    return (HolderYoungModePlayBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_young_mode_play);
  }
}
