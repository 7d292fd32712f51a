/*
 * Wraps the barrage_report_item_layout layout with a single TextView field named a. A caller gets
 * an instance by inflating the layout, with an optional parent, or by binding an existing root
 * view of it. Every factory delegates to ViewDataBinding using the default component, and the
 * subclass supplies the view it finds by id.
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

public abstract class BarrageReportItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView a;


  /**
   * The view is found by the subclass as slot 1 of its mapping.
   */
  public BarrageReportItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView a) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
  }

  @NonNull
  public static BarrageReportItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root immediately; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<BarrageReportItemLayoutBinding>inflateInternal(inflater, R.layout.barrage_report_item_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BarrageReportItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout attributes on the root element are not applied here.
    return ViewDataBinding.<BarrageReportItemLayoutBinding>inflateInternal(inflater, R.layout.barrage_report_item_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BarrageReportItemLayoutBinding bind(@NonNull View view) {
    // The view must come from this layout for the cast to succeed.
    return (BarrageReportItemLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.barrage_report_item_layout);
  }
}
