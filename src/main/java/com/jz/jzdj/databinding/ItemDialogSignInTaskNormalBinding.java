/*
 * Gives typed access to the views of the item_dialog_sign_in_task_normal layout: a coin background
 * container, a coin root container, a coin icon, and day and description text views. The static
 * inflate and bind factories pass this layout id and the default binding component to
 * ViewDataBinding, which builds the concrete binding. Callers then reach the views through the
 * public final fields. The class declares no bindable variables, so the binding itself pushes no
 * data into these views.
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

public abstract class ItemDialogSignInTaskNormalBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCoinBg;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCoinRoot;

  @NonNull
  public final android.widget.ImageView ivCoinIcon;

  @NonNull
  public final android.widget.TextView tvDay;

  @NonNull
  public final android.widget.TextView tvDesc;


  /**
   * Stores the views the concrete subclass has already found and cast. _localFieldCount is handed
   * to the base class, which uses it to size the table of observed fields.
   */
  public ItemDialogSignInTaskNormalBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clCoinBg, androidx.constraintlayout.widget.ConstraintLayout clCoinRoot, android.widget.ImageView ivCoinIcon, android.widget.TextView tvDay, android.widget.TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCoinBg = clCoinBg;
    this.clCoinRoot = clCoinRoot;
    this.ivCoinIcon = ivCoinIcon;
    this.tvDay = tvDay;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static ItemDialogSignInTaskNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, also becomes the parent of the
    // inflated view.
    return ViewDataBinding.<ItemDialogSignInTaskNormalBinding>inflateInternal(inflater, R.layout.item_dialog_sign_in_task_normal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDialogSignInTaskNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root is detached and gets no
    // layout params from a container.
    return ViewDataBinding.<ItemDialogSignInTaskNormalBinding>inflateInternal(inflater, R.layout.item_dialog_sign_in_task_normal, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDialogSignInTaskNormalBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated instead of inflating a new one; the lookup is keyed
    // to this layout id, so the cast matches.
    return (ItemDialogSignInTaskNormalBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_dialog_sign_in_task_normal);
  }
}
