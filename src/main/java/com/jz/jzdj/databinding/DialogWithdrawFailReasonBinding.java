/*
 * Binds the dialog_withdraw_fail_reason layout, exposing ivClose and tvReasons and holding one
 * variable, mReasons. Setting that variable through setReasons is the way content reaches the
 * dialog; the subclass turns it into the text of tvReasons on the next binding pass. Instances
 * come from inflate, or from bind on a tree already inflated from this layout.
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

public abstract class DialogWithdrawFailReasonBinding extends ViewDataBinding {
  /**
   * ImageView filled from slot 1, the one view this layout looks up by id.
   */
  @NonNull
  public final android.widget.ImageView ivClose;

  /**
   * TextView whose text the binding pass writes from mReasons.
   */
  @NonNull
  public final android.widget.TextView tvReasons;

  /**
   * Null until setReasons is called; the subclass reads it during each binding pass.
   */
  @Bindable
  protected app.withdraw.WithDrawFailReasonDialogVM mReasons;

  /**
   * Stores the two views; mReasons stays null until setReasons is called.
   */
  public DialogWithdrawFailReasonBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.TextView tvReasons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvReasons = tvReasons;
  }

  /**
   * Implementations store the value and schedule a rebind so tvReasons is refreshed.
   */
  public abstract void setReasons(@Nullable app.withdraw.WithDrawFailReasonDialogVM reasons);

  @Nullable
  public app.withdraw.WithDrawFailReasonDialogVM getReasons() {
    return mReasons;
  }

  @NonNull
  public static DialogWithdrawFailReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; the tree is added to it only when attachToRoot is true.
    return ViewDataBinding.<DialogWithdrawFailReasonBinding>inflateInternal(inflater, R.layout.dialog_withdraw_fail_reason, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWithdrawFailReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return ViewDataBinding.<DialogWithdrawFailReasonBinding>inflateInternal(inflater, R.layout.dialog_withdraw_fail_reason, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogWithdrawFailReasonBinding bind(@NonNull View view) {
    // Attaches to a view inflated from dialog_withdraw_fail_reason.
    return (DialogWithdrawFailReasonBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_withdraw_fail_reason);
  }
}
