/*
 * Holds the three views of dialog_vip_lucky_theater (two ImageViews and one TextView) and the
 * static entry points that produce a bound instance through ViewDataBinding. The constructor fills
 * the fields once with the views the concrete subclass finds.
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

public abstract class DialogVipLuckyTheaterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivAgree;

  @NonNull
  public final android.widget.TextView tvOpen;

  /**
   * ivClose and ivAgree are both ImageView, so swapping those two arguments would compile yet bind
   * each field to the other view.
   */
  public DialogVipLuckyTheaterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.ImageView ivAgree, android.widget.TextView tvOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivAgree = ivAgree;
    this.tvOpen = tvOpen;
  }

  @NonNull
  public static DialogVipLuckyTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogVipLuckyTheaterBinding>inflateInternal(inflater, R.layout.dialog_vip_lucky_theater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVipLuckyTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that passes no parent and does not attach, leaving the caller to place the
    // returned root.
    return ViewDataBinding.<DialogVipLuckyTheaterBinding>inflateInternal(inflater, R.layout.dialog_vip_lucky_theater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogVipLuckyTheaterBinding bind(@NonNull View view) {
    return (DialogVipLuckyTheaterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_vip_lucky_theater);
  }
}
