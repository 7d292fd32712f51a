/*
 * Gives typed access to eight views of the activity_young_play_video layout and holds one bindable
 * variable, vm, typed as Object. The subclass stores vm through setVm and resolves its views.
 * Callers inflate or bind through the static factories, then read the fields or call setVm.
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

public abstract class ActivityYoungPlayVideoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivSpeed;

  /**
   * Plain View references, so only View methods are available without casting.
   */
  @NonNull
  public final android.view.View layoutControl;

  @NonNull
  public final android.view.View layoutProgress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.view.View rlSelectChapterBtn;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvVideo;

  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusView;

  /**
   * Backing value for the vm variable. Only subclasses assign it, through setVm, and getVm returns
   * it.
   */
  @Bindable
  protected java.lang.Object mVm;


  /**
   * The observed-field count and the eight views arrive in the order the subclass casts them.
   */
  public ActivityYoungPlayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.ImageView ivSpeed, android.view.View layoutControl, android.view.View layoutProgress, androidx.recyclerview.widget.RecyclerView recyclerView, android.view.View rlSelectChapterBtn, androidx.recyclerview.widget.RecyclerView rvVideo, com.jz.jzdj.ui.view.statusview.StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivSpeed = ivSpeed;
    this.layoutControl = layoutControl;
    this.layoutProgress = layoutProgress;
    this.recyclerView = recyclerView;
    this.rlSelectChapterBtn = rlSelectChapterBtn;
    this.rvVideo = rvVideo;
    this.statusView = statusView;
  }

  /**
   * The subclass decides how storing vm affects binding state.
   */
  public abstract void setVm(@Nullable java.lang.Object vm);

  @Nullable
  public java.lang.Object getVm() {
    // Returns whatever setVm last stored, or null if it was never called.
    return mVm;
  }

  @NonNull
  public static ActivityYoungPlayVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component. attachToRoot decides whether the root is added to root.
    return ViewDataBinding.<ActivityYoungPlayVideoBinding>inflateInternal(inflater, R.layout.activity_young_play_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYoungPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ActivityYoungPlayVideoBinding>inflateInternal(inflater, R.layout.activity_young_play_video, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityYoungPlayVideoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_young_play_video.
    return (ActivityYoungPlayVideoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_young_play_video);
  }
}
