/*
 * Exposes the close icon, feedback text and go-to-market text of the dialog_app_market layout as
 * typed fields. Callers inflate the layout, with or without a parent, or bind to a view already
 * inflated from it. All three factories delegate to ViewDataBinding with the default binding
 * component, and a subclass provides the three views through the constructor.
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

public abstract class DialogAppMarketBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvFeed;

  @NonNull
  public final android.widget.TextView tvToMarket;


  /**
   * Expects the views as ivClose, tvFeed, tvToMarket; a subclass must pass them in this order.
   */
  public DialogAppMarketBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.TextView tvFeed, android.widget.TextView tvToMarket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvFeed = tvFeed;
    this.tvToMarket = tvToMarket;
  }

  @NonNull
  public static DialogAppMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lends layout parameters; attachToRoot additionally adds the view to it.
    return ViewDataBinding.<DialogAppMarketBinding>inflateInternal(inflater, R.layout.dialog_app_market, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAppMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so layout attributes on the root element are not applied.
    return ViewDataBinding.<DialogAppMarketBinding>inflateInternal(inflater, R.layout.dialog_app_market, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAppMarketBinding bind(@NonNull View view) {
    // Casts the binding the default component returns for this layout id and view.
    return (DialogAppMarketBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_app_market);
  }
}
