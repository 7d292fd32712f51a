/*
 * Abstract data-binding holder for the auto-buy item layout, exposing a label, a SlideButton, a
 * check box and the root ConstraintLayout as final fields, and declaring setAutoBuyItem for an
 * AutoBuyRecordItemVM model. Every static entry point goes through ViewDataBinding with the
 * default binding component and layout_auto_buy_item, which yields the concrete subclass for that
 * layout.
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

public abstract class LayoutAutoBuyItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView autoBuyText;

  @NonNull
  public final com.jz.jzdj.ui.view.SlideButton slb;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.CheckBox cbAutoBuy;

  /**
   * Filled through setAutoBuyItem; no getter for it is declared here.
   */
  @Bindable
  protected app.signin.model.AutoBuyRecordItemVM mAutoBuyItem;


  public LayoutAutoBuyItemBinding(Object _bindingComponent, View _root,
      android.widget.TextView autoBuyText,
      com.jz.jzdj.ui.view.SlideButton slb,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      android.widget.CheckBox cbAutoBuy) {
    // The local field count is fixed at 0, so no observable fields are tracked at this level.
    super(_bindingComponent, _root, 0);
    this.autoBuyText = autoBuyText;
    this.slb = slb;
    this.rootLayout = rootLayout;
    this.cbAutoBuy = cbAutoBuy;
  }

  public abstract void setAutoBuyItem(@Nullable app.signin.model.AutoBuyRecordItemVM AutoBuyItem);

  @NonNull
  public static LayoutAutoBuyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go straight to the inflater; with attachToRoot true, root must be
    // non-null.
    return ViewDataBinding.<LayoutAutoBuyItemBinding>inflateInternal(inflater, R.layout.layout_auto_buy_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAutoBuyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutAutoBuyItemBinding>inflateInternal(inflater, R.layout.layout_auto_buy_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from layout_auto_buy_item, since the result is cast to this type.
   */
  public static LayoutAutoBuyItemBinding bind(@NonNull View view) {
    return (LayoutAutoBuyItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_auto_buy_item);
  }
}
