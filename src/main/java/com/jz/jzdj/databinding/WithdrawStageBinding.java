/*
 * Declares the data-binding type for the withdraw_stage layout, with typed access to a close icon,
 * a RecyclerView, a title and a withdraw label. inflate goes through inflateInternal with the
 * default binding component. bind resolves an already-inflated view against the same layout id. A
 * concrete subclass supplies the fields, and no observable fields are tracked.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.dldj.R;

public abstract class WithdrawStageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithdraw;

  public WithdrawStageBinding(Object _bindingComponent, View _root,
      ImageView ivClose, RecyclerView recycler, TextView tvTitle, TextView tvWithdraw) {
    super(_bindingComponent, _root, 0);
    this.ivClose = ivClose;
    this.recycler = recycler;
    this.tvTitle = tvTitle;
    this.tvWithdraw = tvWithdraw;
  }

  @NonNull
  public static WithdrawStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params and the view
    // is not added to it.
    return ViewDataBinding.<WithdrawStageBinding>inflateInternal(inflater, R.layout.withdraw_stage, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WithdrawStageBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<WithdrawStageBinding>inflateInternal(inflater, R.layout.withdraw_stage, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static WithdrawStageBinding bind(@NonNull View view) {
    // Finds or creates the binding for an existing withdraw_stage view, then narrows the result to
    // this type.
    return (WithdrawStageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.withdraw_stage);
  }
}
