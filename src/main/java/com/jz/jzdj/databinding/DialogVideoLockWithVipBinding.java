/*
 * Gives typed access to the thirteen id-tagged views of the dialog_video_lock_with_vip layout,
 * including a RecyclerView, a Toolbar and two LinearLayouts, plus static factories. The
 * constructor sets every field once. The subclass supplies the views from binding slots 1 to 13,
 * in the same order as the parameters. inflate creates a new tree; bind wraps one that already
 * exists.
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

public abstract class DialogVideoLockWithVipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.LinearLayout llLookAd;

  @NonNull
  public final android.widget.LinearLayout llOpenVipPay;

  @NonNull
  public final android.widget.TextView qbtnRemind;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRemind;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvLookAd;

  @NonNull
  public final android.widget.TextView tvOpenVip;

  @NonNull
  public final android.widget.TextView tvReload;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvTotal;

  @NonNull
  public final android.widget.TextView tvUpdateTip;

  @NonNull
  public final android.widget.TextView tvVipDesc;


  /**
   * Parameter position n receives bindings[n] from the subclass for n from 1 to 13, so reordering
   * parameters requires the same change in the subclass.
   */
  public DialogVideoLockWithVipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCover, android.widget.LinearLayout llLookAd, android.widget.LinearLayout llOpenVipPay, android.widget.TextView qbtnRemind, androidx.recyclerview.widget.RecyclerView rvRemind, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvLookAd, android.widget.TextView tvOpenVip, android.widget.TextView tvReload, android.widget.TextView tvTitle, android.widget.TextView tvTotal, android.widget.TextView tvUpdateTip, android.widget.TextView tvVipDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.llLookAd = llLookAd;
    this.llOpenVipPay = llOpenVipPay;
    this.qbtnRemind = qbtnRemind;
    this.rvRemind = rvRemind;
    this.toolbar = toolbar;
    this.tvLookAd = tvLookAd;
    this.tvOpenVip = tvOpenVip;
    this.tvReload = tvReload;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvUpdateTip = tvUpdateTip;
    this.tvVipDesc = tvVipDesc;
  }

  @NonNull
  public static DialogVideoLockWithVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives layout params; the tree is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<DialogVideoLockWithVipBinding>inflateInternal(inflater, R.layout.dialog_video_lock_with_vip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVideoLockWithVipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no parent layout params until it is attached.
    return ViewDataBinding.<DialogVideoLockWithVipBinding>inflateInternal(inflater, R.layout.dialog_video_lock_with_vip, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogVideoLockWithVipBinding bind(@NonNull View view) {
    // The cast expects a view inflated from dialog_video_lock_with_vip.
    return (DialogVideoLockWithVipBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_video_lock_with_vip);
  }
}
