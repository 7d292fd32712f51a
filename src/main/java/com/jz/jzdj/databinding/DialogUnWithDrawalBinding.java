/*
 * Gives typed access to the two id-tagged TextViews of the dialog_un_with_drawal layout, and
 * static factories that inflate it or wrap an existing tree. The constructor fills the fields
 * once.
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

public abstract class DialogUnWithDrawalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvMessage;

  @NonNull
  public final android.widget.TextView tvOk;


  /**
   * tvMessage and tvOk arrive from the subclass's binding slots 1 and 2 and are stored as passed.
   */
  public DialogUnWithDrawalBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvMessage, android.widget.TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogUnWithDrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root provides layout params; the tree is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<DialogUnWithDrawalBinding>inflateInternal(inflater, R.layout.dialog_un_with_drawal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUnWithDrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params.
    return ViewDataBinding.<DialogUnWithDrawalBinding>inflateInternal(inflater, R.layout.dialog_un_with_drawal, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogUnWithDrawalBinding bind(@NonNull View view) {
    // The cast expects the view to come from dialog_un_with_drawal.
    return (DialogUnWithDrawalBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_un_with_drawal);
  }
}
