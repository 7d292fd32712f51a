/*
 * Holds the close icon, tvCancle and notice text of the dialog_add_fav layout as typed fields.
 * Instances come from inflating the layout, with an optional parent, or from binding a view
 * already inflated from it. Every factory goes through ViewDataBinding with the default component,
 * and the subclass looks up the three views by id.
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

public abstract class DialogAddFavBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvCancle;

  @NonNull
  public final android.widget.TextView tvNotice;


  /**
   * Views arrive in slot order: ivClose from slot 1, tvCancle from 2, tvNotice from 3.
   */
  public DialogAddFavBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.TextView tvCancle, android.widget.TextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvCancle = tvCancle;
    this.tvNotice = tvNotice;
  }

  @NonNull
  public static DialogAddFavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the parent for layout parameters when given; attachToRoot decides whether the view is
    // added to it.
    return ViewDataBinding.<DialogAddFavBinding>inflateInternal(inflater, R.layout.dialog_add_fav, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAddFavBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the layout root's layout attributes stay unresolved.
    return ViewDataBinding.<DialogAddFavBinding>inflateInternal(inflater, R.layout.dialog_add_fav, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAddFavBinding bind(@NonNull View view) {
    // The view must be the root of dialog_add_fav; the result is cast to this type.
    return (DialogAddFavBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_add_fav);
  }
}
