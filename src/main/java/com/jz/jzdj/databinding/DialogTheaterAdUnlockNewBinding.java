/*
 * Declares the clAdUnlock text view, close image and message text view of the newer theater
 * ad-unlock dialog layout, plus inflate and bind helpers for dialog_theater_ad_unlock_new. The
 * layout declares no bindable variables. These final fields are therefore the only way to reach
 * the views without searching the tree.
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

public abstract class DialogTheaterAdUnlockNewBinding extends ViewDataBinding {
  /**
   * Typed as a TextView, so only TextView and View methods are available on it.
   */
  @NonNull
  public final android.widget.TextView clAdUnlock;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView messageTxt;

  /**
   * The concrete subclass supplies these views from slots 1 to 3 of its mapped array.
   */
  public DialogTheaterAdUnlockNewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView clAdUnlock, android.widget.ImageView ivClose, android.widget.TextView messageTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAdUnlock = clAdUnlock;
    this.ivClose = ivClose;
    this.messageTxt = messageTxt;
  }

  @NonNull
  public static DialogTheaterAdUnlockNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogTheaterAdUnlockNewBinding>inflateInternal(inflater, R.layout.dialog_theater_ad_unlock_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTheaterAdUnlockNewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogTheaterAdUnlockNewBinding>inflateInternal(inflater, R.layout.dialog_theater_ad_unlock_new, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must already be a dialog_theater_ad_unlock_new root.
   */
  public static DialogTheaterAdUnlockNewBinding bind(@NonNull View view) {
    return (DialogTheaterAdUnlockNewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_theater_ad_unlock_new);
  }
}
