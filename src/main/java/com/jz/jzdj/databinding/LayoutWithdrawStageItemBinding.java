/*
 * Base data-binding type for the withdrawal-stage item layout. It exposes the layout's two icons,
 * its amount, description, lock and background texts, and a divider as final fields. Every static
 * inflate and bind call goes through AndroidX ViewDataBinding with the default binding component,
 * which builds the concrete subclass registered for this layout and returns it cast to this type.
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

public abstract class LayoutWithdrawStageItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAdIcon;

  @NonNull
  public final android.widget.ImageView ivCheck;

  @NonNull
  public final android.widget.TextView tvAmount;

  @NonNull
  public final android.widget.TextView tvBg;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvLock;

  @NonNull
  public final android.view.View viewLine;


  /**
   * The concrete subclass calls this with views already resolved from the layout. _localFieldCount
   * is passed through to ViewDataBinding, which sizes its observed-field tracking from it.
   */
  public LayoutWithdrawStageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAdIcon, android.widget.ImageView ivCheck, android.widget.TextView tvAmount, android.widget.TextView tvBg, android.widget.TextView tvDesc, android.widget.TextView tvLock, android.view.View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdIcon = ivAdIcon;
    this.ivCheck = ivCheck;
    this.tvAmount = tvAmount;
    this.tvBg = tvBg;
    this.tvDesc = tvDesc;
    this.tvLock = tvLock;
    this.viewLine = viewLine;
  }

  @NonNull
  public static LayoutWithdrawStageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and binds it in one step. If attachToRoot is true, the
    // new view is added to root.
    return ViewDataBinding.<LayoutWithdrawStageItemBinding>inflateInternal(inflater, R.layout.layout_withdraw_stage_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWithdrawStageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the returned root has
    // no parent layout params.
    return ViewDataBinding.<LayoutWithdrawStageItemBinding>inflateInternal(inflater, R.layout.layout_withdraw_stage_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutWithdrawStageItemBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout instead of inflating a new
    // one.
    return (LayoutWithdrawStageItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_withdraw_stage_item);
  }
}
