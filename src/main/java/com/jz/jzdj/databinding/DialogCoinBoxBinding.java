/*
 * Declares six final TextView handles, a through f, for the dialog_coin_box layout. Factories
 * inflate the layout or bind a view already inflated from it, through ViewDataBinding and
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

public abstract class DialogCoinBoxBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView a;

  @NonNull
  public final android.widget.TextView b;

  @NonNull
  public final android.widget.TextView c;

  @NonNull
  public final android.widget.TextView d;

  @NonNull
  public final android.widget.TextView e;

  @NonNull
  public final android.widget.TextView f;


  /**
   * Each argument is stored once in the field of the same name. With six parameters of one type,
   * order is the only guard against mixing them up.
   */
  public DialogCoinBoxBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView a, android.widget.TextView b, android.widget.TextView c, android.widget.TextView d, android.widget.TextView e, android.widget.TextView f) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
  }

  @NonNull
  public static DialogCoinBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag go through unchanged, and passing true adds the inflated root to
    // that parent.
    return ViewDataBinding.<DialogCoinBoxBinding>inflateInternal(inflater, R.layout.dialog_coin_box, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCoinBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogCoinBoxBinding>inflateInternal(inflater, R.layout.dialog_coin_box, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCoinBoxBinding bind(@NonNull View view) {
    // The cast holds when the view was inflated from dialog_coin_box.
    return (DialogCoinBoxBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_coin_box);
  }
}
