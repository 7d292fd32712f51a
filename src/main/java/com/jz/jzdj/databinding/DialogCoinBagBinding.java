/*
 * Holds seven final TextView handles, named b through h, for the dialog_coin_bag layout. Static
 * factories inflate that layout or bind a view already inflated from it. All factories call into
 * ViewDataBinding with DataBindingUtil's default component, and the resolved views arrive through
 * the constructor, which stores each one exactly once.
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

public abstract class DialogCoinBagBinding extends ViewDataBinding {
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

  @NonNull
  public final android.widget.TextView g;

  @NonNull
  public final android.widget.TextView h;


  /**
   * All seven parameters share one type, so the compiler cannot catch a swapped pair; callers must
   * keep the slot order b to h.
   */
  public DialogCoinBagBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView b, android.widget.TextView c, android.widget.TextView d, android.widget.TextView e, android.widget.TextView f, android.widget.TextView g, android.widget.TextView h) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
  }

  @NonNull
  public static DialogCoinBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogCoinBagBinding>inflateInternal(inflater, R.layout.dialog_coin_bag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCoinBagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach the returned root view.
    return ViewDataBinding.<DialogCoinBagBinding>inflateInternal(inflater, R.layout.dialog_coin_bag, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCoinBagBinding bind(@NonNull View view) {
    return (DialogCoinBagBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_coin_bag);
  }
}
