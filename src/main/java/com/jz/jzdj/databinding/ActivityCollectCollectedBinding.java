/*
 * Exposes the eleven views of the activity_collect_collected layout as final fields, plus one
 * bindable Object variable named vm. A subclass locates each view and hands them to the
 * constructor in a fixed order. setVm is left for that subclass to implement, while getVm returns
 * whatever is stored in mVm. The static inflate and bind methods build the binding, or attach it
 * to an existing view, through DataBindingUtil's default component.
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

public abstract class ActivityCollectCollectedBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCollect;

  @NonNull
  public final android.widget.ImageView collectIcon;

  @NonNull
  public final android.widget.TextView collectText;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivCollect;

  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final com.drake.brv.PageRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCollected;

  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusView;

  @NonNull
  public final android.widget.TextView tvCollect;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Typed as plain Object, so a value of any type can be stored. It stays null until setVm is
   * called.
   */
  @Bindable
  protected java.lang.Object mVm;


  /**
   * The parameters after _localFieldCount must arrive in the same order as the subclass's casts of
   * bindings[1] through bindings[11]. Swapping two views of the same type would still compile but
   * would bind the wrong view to each field.
   */
  public ActivityCollectCollectedBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clCollect, android.widget.ImageView collectIcon, android.widget.TextView collectText, android.widget.ImageView ivBack, android.widget.ImageView ivCollect, android.widget.ImageView ivCover, com.drake.brv.PageRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvCollected, com.jz.jzdj.ui.view.statusview.StatusView statusView, android.widget.TextView tvCollect, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCollect = clCollect;
    this.collectIcon = collectIcon;
    this.collectText = collectText;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivCover = ivCover;
    this.refreshLayout = refreshLayout;
    this.rvCollected = rvCollected;
    this.statusView = statusView;
    this.tvCollect = tvCollect;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable java.lang.Object vm);

  @Nullable
  public java.lang.Object getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCollectCollectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityCollectCollectedBinding>inflateInternal(inflater, R.layout.activity_collect_collected, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate with a null parent and attachToRoot false. The returned
   * root view is therefore not added to any ViewGroup, and the caller must attach it.
   */
  @NonNull
  public static ActivityCollectCollectedBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityCollectCollectedBinding>inflateInternal(inflater, R.layout.activity_collect_collected, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this for a view tree already inflated from activity_collect_collected. The library's
   * result is cast to this type.
   */
  public static ActivityCollectCollectedBinding bind(@NonNull View view) {
    return (ActivityCollectCollectedBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_collect_collected);
  }
}
