/*
 * Base data-binding type for the renewal-detail screen. It exposes a back button, a status view, a
 * content group, a container view, and three text views for the renewal time, the price and the
 * cancel action. Every static inflate and bind call goes through ViewDataBinding with the default
 * component, which builds the concrete subclass for this layout and returns it cast to this type.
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

public abstract class RenewalDetailActivityBinding extends ViewDataBinding {
  /**
   * A ContainerView from the common widget library, typed as such so callers can use its own API
   * without casting.
   */
  @NonNull
  public final com.lib.common.widget.row.ContainerView containerView;

  /**
   * Typed only as View, so callers get the general View API for it and nothing more specific.
   */
  @NonNull
  public final android.view.View contentGroup;

  @NonNull
  public final android.widget.ImageView ivBack;

  /**
   * The screen's StatusView, typed as such so callers can use its own API without casting.
   */
  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusView;

  @NonNull
  public final android.widget.TextView tvRenewalCancel;

  @NonNull
  public final android.widget.TextView tvRenewalPrice;

  @NonNull
  public final android.widget.TextView tvRenewalTime;


  /**
   * The concrete subclass passes each view already cast to the type its field declares.
   */
  public RenewalDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.lib.common.widget.row.ContainerView containerView, android.view.View contentGroup, android.widget.ImageView ivBack, com.jz.jzdj.ui.view.statusview.StatusView statusView, android.widget.TextView tvRenewalCancel, android.widget.TextView tvRenewalPrice, android.widget.TextView tvRenewalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.contentGroup = contentGroup;
    this.ivBack = ivBack;
    this.statusView = statusView;
    this.tvRenewalCancel = tvRenewalCancel;
    this.tvRenewalPrice = tvRenewalPrice;
    this.tvRenewalTime = tvRenewalTime;
  }

  @NonNull
  public static RenewalDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates and binds in one call; a true attachToRoot adds the new view to root.
    return ViewDataBinding.<RenewalDetailActivityBinding>inflateInternal(inflater, R.layout.renewal_detail_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RenewalDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach the view.
    return ViewDataBinding.<RenewalDetailActivityBinding>inflateInternal(inflater, R.layout.renewal_detail_activity, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static RenewalDetailActivityBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (RenewalDetailActivityBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.renewal_detail_activity);
  }
}
