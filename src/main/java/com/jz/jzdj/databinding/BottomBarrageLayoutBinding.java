/*
 * Holds the status image and title text of the bottom_barrage_layout layout as typed fields.
 * Instances come from inflating that layout, optionally under a parent, or from binding a view
 * already inflated from it. The static methods route through ViewDataBinding with the default
 * component, and the subclass resolves the two views by id before calling the constructor.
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

public abstract class BottomBarrageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBottomBarrageStatus;

  @NonNull
  public final android.widget.TextView tvBottomBarrageTitle;

  /**
   * Expects the image view first and the text view second, matching the slots 1 and 2 the subclass
   * assigns.
   */
  public BottomBarrageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBottomBarrageStatus, android.widget.TextView tvBottomBarrageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBottomBarrageStatus = ivBottomBarrageStatus;
    this.tvBottomBarrageTitle = tvBottomBarrageTitle;
  }

  @NonNull
  public static BottomBarrageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters when present; attachToRoot controls whether the view
    // is added to it.
    return ViewDataBinding.<BottomBarrageLayoutBinding>inflateInternal(inflater, R.layout.bottom_barrage_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomBarrageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout attributes are not resolved yet.
    return ViewDataBinding.<BottomBarrageLayoutBinding>inflateInternal(inflater, R.layout.bottom_barrage_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BottomBarrageLayoutBinding bind(@NonNull View view) {
    // Looks up the binding for this layout id through the default component and casts it.
    return (BottomBarrageLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_barrage_layout);
  }
}
