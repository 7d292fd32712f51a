/*
 * Abstract binding holding the date wheel picker and the cancel and confirm text views of the
 * dialog_date_pick layout. A subclass supplies the views through the constructor, and the static
 * methods inflate or bind that layout with the default binding component.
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

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.jz.dldj.R;

public abstract class DialogDatePickBinding extends ViewDataBinding {
  @NonNull
  public final DateWheelLayout datePicker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  public DialogDatePickBinding(Object _bindingComponent, View _root, DateWheelLayout datePicker,
      TextView tvCancel, TextView tvConfirm) {
    // 0 is the number of observed local fields, since this binding watches no observable data.
    super(_bindingComponent, _root, 0);
    this.datePicker = datePicker;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Inflates under the given parent; attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static DialogDatePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogDatePickBinding>inflateInternal(inflater, R.layout.dialog_date_pick, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static DialogDatePickBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogDatePickBinding>inflateInternal(inflater, R.layout.dialog_date_pick, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from dialog_date_pick; the result is cast to this type.
   */
  public static DialogDatePickBinding bind(@NonNull View view) {
    return (DialogDatePickBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_date_pick);
  }
}
