/*
 * Gives typed access to the image, text and root layout views of the
 * status_layout_empty_common_item layout. A binding is made either by inflating that layout or by
 * attaching to a view already inflated from it. Both inflate overloads and bind use the default
 * binding component from DataBindingUtil, so any component set there applies here.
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

public abstract class StatusLayoutEmptyCommonItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCommon;

  @NonNull
  public final android.widget.LinearLayout mRootLayout;

  @NonNull
  public final android.widget.TextView tvCommon;

  /**
   * Stores the three child views as passed. Callers must pass them in the order image, root
   * layout, text.
   */
  public StatusLayoutEmptyCommonItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCommon, android.widget.LinearLayout mRootLayout, android.widget.TextView tvCommon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommon = ivCommon;
    this.mRootLayout = mRootLayout;
    this.tvCommon = tvCommon;
  }

  @NonNull
  public static StatusLayoutEmptyCommonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout params to the new view, and attachToRoot decides whether the view is also
    // added to root.
    return ViewDataBinding.<StatusLayoutEmptyCommonItemBinding>inflateInternal(inflater, R.layout.status_layout_empty_common_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StatusLayoutEmptyCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element are not applied, and the
    // view stays detached until the caller adds it.
    return ViewDataBinding.<StatusLayoutEmptyCommonItemBinding>inflateInternal(inflater, R.layout.status_layout_empty_common_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static StatusLayoutEmptyCommonItemBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from status_layout_empty_common_item; the
    // result is cast to this type.
    return (StatusLayoutEmptyCommonItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.status_layout_empty_common_item);
  }
}
