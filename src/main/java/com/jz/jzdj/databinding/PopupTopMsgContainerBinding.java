/*
 * Base data-binding type for the top-message popup, exposing its ShadowCardView container as
 * containerTopMsg. Each inflate and bind call goes through ViewDataBinding with the default
 * component, which builds the concrete subclass registered for this layout.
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

public abstract class PopupTopMsgContainerBinding extends ViewDataBinding {
  @NonNull
  public final com.jz.jzdj.ui.view.ShadowCardView containerTopMsg;


  /**
   * Unlike the other bindings here, this constructor takes no local-field count.
   */
  public PopupTopMsgContainerBinding(Object _bindingComponent, View _root,
      com.jz.jzdj.ui.view.ShadowCardView containerTopMsg) {
    // Passes zero local fields straight to ViewDataBinding, so this binding observes no fields.
    super(_bindingComponent, _root, 0);
    this.containerTopMsg = containerTopMsg;
  }

  @NonNull
  public static PopupTopMsgContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates and binds in one step; a true attachToRoot adds the new view to root.
    return ViewDataBinding.<PopupTopMsgContainerBinding>inflateInternal(inflater, R.layout.popup_top_msg_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupTopMsgContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches the result.
    return ViewDataBinding.<PopupTopMsgContainerBinding>inflateInternal(inflater, R.layout.popup_top_msg_container, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static PopupTopMsgContainerBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (PopupTopMsgContainerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_top_msg_container);
  }
}
