/*
 * Typed view holder for activity_upload_work. It has three EditText fields for form input, the
 * image and text views around them, and a bindable UploadWorkPageVM kept in mViewModel. The
 * concrete subclass supplies every view to the constructor. Callers create instances through the
 * static inflate or bind methods and pass the view model in with setViewModel.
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

public abstract class ActivityUploadWorkBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.EditText etDescription;

  @NonNull
  public final android.widget.EditText etEpisodeCount;

  @NonNull
  public final android.widget.EditText etTitle;

  @NonNull
  public final android.widget.FrameLayout flCoverArea;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView publishButton;

  @NonNull
  public final android.widget.FrameLayout navBar;

  @NonNull
  public final android.widget.TextView tvLocation;

  @NonNull
  public final android.widget.TextView tvMaxLength;

  @NonNull
  public final android.view.View btnPublish;

  @Bindable
  protected com.jz.jzdj.upload.vm.UploadWorkPageVM mViewModel;


  public ActivityUploadWorkBinding(Object _bindingComponent, View _root,
      android.widget.ImageView ivCover,
      android.widget.EditText etDescription,
      android.widget.EditText etEpisodeCount,
      android.widget.EditText etTitle,
      android.widget.FrameLayout flCoverArea,
      android.widget.ImageView ivBack,
      android.widget.TextView publishButton,
      android.widget.FrameLayout navBar,
      android.widget.TextView tvLocation,
      android.widget.TextView tvMaxLength,
      android.view.View btnPublish) {
    // Six local observable fields are reserved, unlike the fixed one in the theater detail
    // binding. The base class uses this count to size its table of field observers.
    super(_bindingComponent, _root, 6);
    this.ivCover = ivCover;
    this.etDescription = etDescription;
    this.etEpisodeCount = etEpisodeCount;
    this.etTitle = etTitle;
    this.flCoverArea = flCoverArea;
    this.ivBack = ivBack;
    this.publishButton = publishButton;
    this.navBar = navBar;
    this.tvLocation = tvLocation;
    this.tvMaxLength = tvMaxLength;
    this.btnPublish = btnPublish;
  }

  /**
   * Abstract setter; null is allowed by its annotation.
   */
  public abstract void setViewModel(@Nullable com.jz.jzdj.upload.vm.UploadWorkPageVM ViewModel);

  /**
   * Returns whatever mViewModel currently holds, which is null until a value is stored.
   */
  @Nullable
  public com.jz.jzdj.upload.vm.UploadWorkPageVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUploadWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityUploadWorkBinding>inflateInternal(inflater, R.layout.activity_upload_work, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUploadWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityUploadWorkBinding>inflateInternal(inflater, R.layout.activity_upload_work, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_upload_work.
   */
  public static ActivityUploadWorkBinding bind(@NonNull View view) {
    return (ActivityUploadWorkBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_upload_work);
  }
}
