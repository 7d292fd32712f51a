/*
 * Declares the two frames and the bindable TheaterSecondaryState of the theater sub-list operation
 * layout. It also provides static helpers that inflate that layout or bind an existing view
 * through the default DataBindingComponent. The frame fields are final and set once by the
 * constructor, and viewModel is the only field that can be reassigned.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.theater.model.TheaterSecondaryState;

import com.jz.dldj.R;

public abstract class FragmentTheaterSublistOperationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout primaryFrame;

  @NonNull
  public final FrameLayout secondaryFrame;

  @Bindable
  public TheaterSecondaryState viewModel;

  public FragmentTheaterSublistOperationBinding(Object _bindingComponent, View _root,
      FrameLayout primaryFrame, FrameLayout secondaryFrame) {
    // 1 is the number of observable slots a subclass may register for change tracking.
    super(_bindingComponent, _root, 1);
    this.primaryFrame = primaryFrame;
    this.secondaryFrame = secondaryFrame;
  }

  @NonNull
  public static FragmentTheaterSublistOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentTheaterSublistOperationBinding>inflateInternal(inflater, R.layout.fragment_theater_sublist_operation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTheaterSublistOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentTheaterSublistOperationBinding>inflateInternal(inflater, R.layout.fragment_theater_sublist_operation, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component and expects a view inflated from
   * fragment_theater_sublist_operation.
   */
  public static FragmentTheaterSublistOperationBinding bind(@NonNull View view) {
    return (FragmentTheaterSublistOperationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_theater_sublist_operation);
  }
}
