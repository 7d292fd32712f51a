/*
 * Abstract binding exposing the title, hint, cancel and delete text views of the dialog_delete
 * layout. A subclass supplies the views through the constructor, and the static methods inflate or
 * bind that layout with the default binding component.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.dldj.R;

public abstract class DialogDeleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  public DialogDeleteBinding(Object _bindingComponent, View _root, TextView tvCancel,
      TextView tvDelete, TextView tvHint, TextView tvTitle) {
    // 0 observed local fields: no observable data is watched.
    super(_bindingComponent, _root, 0);
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates under the given parent; attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogDeleteBinding>inflateInternal(inflater, R.layout.dialog_delete, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogDeleteBinding>inflateInternal(inflater, R.layout.dialog_delete, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from dialog_delete; the result is cast to this type.
   */
  public static DialogDeleteBinding bind(@NonNull View view) {
    return (DialogDeleteBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_delete);
  }
}
