/*
 * Exposes the dialog_vip_rights layout as typed references to three of its views: ivClose,
 * rvRights and tvConfirm. Callers get an instance from inflate, which builds the view tree and the
 * binding together, or from bind, which attaches a binding to a tree already inflated from this
 * layout. The class declares no variables, so it holds only views.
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

public abstract class DialogVipRightsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRights;

  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * Each view argument is stored in the field of the same name. The superclass keeps the root and
   * the count of observed local fields, which the subclass passes as 0.
   */
  public DialogVipRightsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, androidx.recyclerview.widget.RecyclerView rvRights, android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvRights = rvRights;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogVipRightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root. root may be null, in which
    // case nothing is attached and the layout's root params have no parent to resolve against.
    return ViewDataBinding.<DialogVipRightsBinding>inflateInternal(inflater, R.layout.dialog_vip_rights, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVipRightsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return ViewDataBinding.<DialogVipRightsBinding>inflateInternal(inflater, R.layout.dialog_vip_rights, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogVipRightsBinding bind(@NonNull View view) {
    // Returns the binding for a view that was inflated from dialog_vip_rights, using the default
    // component.
    return (DialogVipRightsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_vip_rights);
  }
}
