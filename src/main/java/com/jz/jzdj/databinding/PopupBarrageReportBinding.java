/*
 * Base data-binding type for the barrage-report popup, exposing its single content text view. Each
 * inflate and bind call goes through ViewDataBinding with the default component, which supplies
 * the concrete subclass for this layout.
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

public abstract class PopupBarrageReportBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView content;


  /**
   * The concrete subclass supplies content after resolving it by ID from the inflated layout.
   */
  public PopupBarrageReportBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static PopupBarrageReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates and binds in one call; a true attachToRoot adds the new view to root.
    return ViewDataBinding.<PopupBarrageReportBinding>inflateInternal(inflater, R.layout.popup_barrage_report, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupBarrageReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller has to attach the view itself.
    return ViewDataBinding.<PopupBarrageReportBinding>inflateInternal(inflater, R.layout.popup_barrage_report, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static PopupBarrageReportBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout rather than inflating a new one.
    return (PopupBarrageReportBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_barrage_report);
  }
}
