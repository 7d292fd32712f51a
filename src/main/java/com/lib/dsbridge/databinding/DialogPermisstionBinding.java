/*
 * The binding type for the dialog_permisstion layout, holding its TextViews tvCancel, tvContent,
 * tvOk and tvTitle. The two inflate methods build the view tree from the layout. bind wraps a view
 * that was already inflated from it. All three use the default DataBindingComponent.
 */
package com.lib.dsbridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lib.dsbridge.R;

public abstract class DialogPermisstionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvOk;

  @NonNull
  public final android.widget.TextView tvTitle;


  /**
   * _localFieldCount is the number of observed fields. The implementation passes 0 and accepts no
   * variables.
   */
  public DialogPermisstionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCancel, android.widget.TextView tvContent, android.widget.TextView tvOk, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPermisstionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<DialogPermisstionBinding>inflateInternal(inflater, R.layout.dialog_permisstion, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPermisstionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view has no layout params until it is added somewhere.
    return ViewDataBinding.<DialogPermisstionBinding>inflateInternal(inflater, R.layout.dialog_permisstion, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPermisstionBinding bind(@NonNull View view) {
    // The view must be the root of this layout and carry its layout tag; this module's mapper
    // throws IllegalArgumentException for a wrong tag.
    return (DialogPermisstionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_permisstion);
  }
}
