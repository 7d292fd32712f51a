/*
 * Exposes the dialog_with_drawal_successed layout as two typed views, the TextView b and the
 * ImageView c. An instance comes from inflate, which builds the tree and the binding together, or
 * from bind on a tree already inflated from this layout. The class declares no variables, so
 * callers set any content on these views themselves.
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

public abstract class DialogWithDrawalSuccessedBinding extends ViewDataBinding {
  /**
   * A TextView, filled from slot 1 of the mapped views.
   */
  @NonNull
  public final android.widget.TextView b;

  /**
   * An ImageView, filled from slot 2 of the mapped views.
   */
  @NonNull
  public final android.widget.ImageView c;


  /**
   * Stores b and c in the fields of the same names after the superclass has recorded the root.
   */
  public DialogWithDrawalSuccessedBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView b, android.widget.ImageView c) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.c = c;
  }

  @NonNull
  public static DialogWithDrawalSuccessedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The tree is added to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<DialogWithDrawalSuccessedBinding>inflateInternal(inflater, R.layout.dialog_with_drawal_successed, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWithDrawalSuccessedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<DialogWithDrawalSuccessedBinding>inflateInternal(inflater, R.layout.dialog_with_drawal_successed, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogWithDrawalSuccessedBinding bind(@NonNull View view) {
    // Attaches to a view inflated from dialog_with_drawal_successed.
    return (DialogWithDrawalSuccessedBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_with_drawal_successed);
  }
}
