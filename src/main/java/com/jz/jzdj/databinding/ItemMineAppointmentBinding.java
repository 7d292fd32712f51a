/*
 * Abstract binding for an appointment item on the mine page, holding a cover image and title,
 * count, introduction and cancel text views. It declares no bindable variables, so the binding
 * itself writes nothing into these views. The factories inflate or bind item_mine_appointment
 * through ViewDataBinding and the default component.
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

public abstract class ItemMineAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvNum;

  @NonNull
  public final android.widget.TextView tvIntroduction;

  @NonNull
  public final android.widget.TextView tvCancel;

  /**
   * The views arrive already found and cast by the subclass, in the order of its slot table;
   * _localFieldCount sizes the observed-field table.
   */
  public ItemMineAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCover, android.widget.TextView tvTitle, android.widget.TextView tvNum, android.widget.TextView tvIntroduction, android.widget.TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
    this.tvNum = tvNum;
    this.tvIntroduction = tvIntroduction;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static ItemMineAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params and, when attachToRoot is true, becomes the parent.
    return ViewDataBinding.<ItemMineAppointmentBinding>inflateInternal(inflater, R.layout.item_mine_appointment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMineAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back detached.
    return ViewDataBinding.<ItemMineAppointmentBinding>inflateInternal(inflater, R.layout.item_mine_appointment, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMineAppointmentBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout.
    return (ItemMineAppointmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_mine_appointment);
  }
}
