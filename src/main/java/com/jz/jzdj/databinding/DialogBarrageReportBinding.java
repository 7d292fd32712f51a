/*
 * Keeps four final view handles for the dialog_barrage_report layout, set once in the constructor
 * and never reassigned. The static factories inflate that layout, optionally into a parent, or
 * bind a view already inflated from it. Every factory goes through ViewDataBinding with
 * DataBindingUtil's default component.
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

public abstract class DialogBarrageReportBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView a;

  @NonNull
  public final android.widget.ImageView b;

  @NonNull
  public final android.widget.EditText c;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView d;


  /**
   * _localFieldCount goes straight to the base class; the implementing class in this package
   * passes 0.
   */
  public DialogBarrageReportBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView a, android.widget.ImageView b, android.widget.EditText c, androidx.recyclerview.widget.RecyclerView d) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
  }

  @NonNull
  public static DialogBarrageReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged, together with this layout's id.
    return ViewDataBinding.<DialogBarrageReportBinding>inflateInternal(inflater, R.layout.dialog_barrage_report, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBarrageReportBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogBarrageReportBinding>inflateInternal(inflater, R.layout.dialog_barrage_report, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogBarrageReportBinding bind(@NonNull View view) {
    // Returns whatever binding ViewDataBinding produces for the view, cast to this type.
    return (DialogBarrageReportBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_barrage_report);
  }
}
