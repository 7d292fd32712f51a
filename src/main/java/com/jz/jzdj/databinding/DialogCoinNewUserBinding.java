/*
 * Holds typed references to the seven views of the dialog_coin_new_user layout, and gives three
 * static ways to get a binding for that layout. Both inflate overloads call
 * ViewDataBinding.inflateInternal with the default binding component. bind wraps a view that
 * already exists. A concrete subclass supplies the views through the constructor, and this class
 * only stores them in final fields.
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

public abstract class DialogCoinNewUserBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout a;

  @NonNull
  public final android.widget.ImageView b;

  @NonNull
  public final android.widget.ImageView c;

  @NonNull
  public final android.widget.TextView d;

  @NonNull
  public final android.widget.TextView e;

  @NonNull
  public final android.widget.TextView f;

  @NonNull
  public final android.widget.TextView g;


  /**
   * The views must be passed in the same order as the fields, because each parameter is stored in
   * the field with the same name. _localFieldCount is handed unchanged to ViewDataBinding.
   */
  public DialogCoinNewUserBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout a, android.widget.ImageView b, android.widget.ImageView c, android.widget.TextView d, android.widget.TextView e, android.widget.TextView f, android.widget.TextView g) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
  }

  @NonNull
  public static DialogCoinNewUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root. The
    // binding still refers to the layout's own root views either way.
    return ViewDataBinding.<DialogCoinNewUserBinding>inflateInternal(inflater, R.layout.dialog_coin_new_user, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCoinNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root comes back unattached. Under
    // LayoutInflater's rules, its layout_ attributes do not become LayoutParams until it is added
    // to a parent.
    return ViewDataBinding.<DialogCoinNewUserBinding>inflateInternal(inflater, R.layout.dialog_coin_new_user, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCoinNewUserBinding bind(@NonNull View view) {
    // The cast only holds when the view is the root of dialog_coin_new_user, because the lookup is
    // keyed by that layout id.
    return (DialogCoinNewUserBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_coin_new_user);
  }
}
