/*
 * Binding base for the theater ad-unlock dialog layout. It exposes no view fields and no
 * variables, only the root view and the inflate and bind helpers for dialog_theater_ad_unlock.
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

public abstract class DialogTheaterAdUnlockBinding extends ViewDataBinding {

  /**
   * With no id-bearing views, this constructor takes only what ViewDataBinding itself needs.
   */
  public DialogTheaterAdUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogTheaterAdUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogTheaterAdUnlockBinding>inflateInternal(inflater, R.layout.dialog_theater_ad_unlock, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTheaterAdUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogTheaterAdUnlockBinding>inflateInternal(inflater, R.layout.dialog_theater_ad_unlock, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for an already inflated dialog_theater_ad_unlock root. Its views are
   * reachable only through getRoot().
   */
  public static DialogTheaterAdUnlockBinding bind(@NonNull View view) {
    return (DialogTheaterAdUnlockBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_theater_ad_unlock);
  }
}
