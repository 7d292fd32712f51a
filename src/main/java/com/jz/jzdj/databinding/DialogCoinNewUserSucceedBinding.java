/*
 * Holds typed references to the three views of the dialog_coin_new_user_succeed layout. The static
 * inflate overloads create a binding by inflating that layout with the default binding component,
 * and bind attaches a binding to a view that already exists. A concrete subclass fills the final
 * fields through the constructor.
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

public abstract class DialogCoinNewUserSucceedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView a;

  @NonNull
  public final android.widget.ImageView b;

  @NonNull
  public final android.widget.TextView c;


  /**
   * The views are stored in parameter order. The subclass must pass them in the order of the
   * layout's mapped ids, or the field types will not match the casts it performs.
   */
  public DialogCoinNewUserSucceedBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView a, android.widget.ImageView b, android.widget.TextView c) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
  }

  @NonNull
  public static DialogCoinNewUserSucceedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogCoinNewUserSucceedBinding>inflateInternal(inflater, R.layout.dialog_coin_new_user_succeed, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCoinNewUserSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false attachToRoot return a detached root. Its layout_ attributes are
    // ignored until the root is added to a container.
    return ViewDataBinding.<DialogCoinNewUserSucceedBinding>inflateInternal(inflater, R.layout.dialog_coin_new_user_succeed, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCoinNewUserSucceedBinding bind(@NonNull View view) {
    // Works only on a view that is the root of dialog_coin_new_user_succeed, since that layout id
    // drives the lookup and the cast.
    return (DialogCoinNewUserSucceedBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_coin_new_user_succeed);
  }
}
