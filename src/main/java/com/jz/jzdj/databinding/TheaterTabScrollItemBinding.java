/*
 * Holds typed handles to the views of the theater_tab_scroll_item layout: a name label, a
 * right-hand area with button text and an arrow, a container and a DispatchRecyclerView list. It
 * provides factories that inflate or wrap that layout and return the concrete binding. It declares
 * no bindable variable, and setTabItem takes no argument.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.dldj.R;
import com.jz.jzdj.ui.view.DispatchRecyclerView;

public abstract class TheaterTabScrollItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final LinearLayoutCompat rightLayout;

  @NonNull
  public final DispatchRecyclerView rv;

  @NonNull
  public final TextView tvName;

  public TheaterTabScrollItemBinding(Object _bindingComponent, View _root,
      ImageView arrowView, TextView btnText, ConstraintLayout itemLayout,
      LinearLayoutCompat rightLayout, DispatchRecyclerView rv, TextView tvName) {
    // 0 observed fields, so the base class registers no field listeners.
    super(_bindingComponent, _root, 0);
    this.arrowView = arrowView;
    this.btnText = btnText;
    this.itemLayout = itemLayout;
    this.rightLayout = rightLayout;
    this.rv = rv;
    this.tvName = tvName;
  }

  /**
   * Takes no value; the tab item variable reaches the binding only through setVariable in the
   * implementation.
   */
  public abstract void setTabItem();

  @NonNull
  public static TheaterTabScrollItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<TheaterTabScrollItemBinding>inflateInternal(inflater, R.layout.theater_tab_scroll_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TheaterTabScrollItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root before the binding is
    // returned.
    return ViewDataBinding.<TheaterTabScrollItemBinding>inflateInternal(inflater, R.layout.theater_tab_scroll_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TheaterTabScrollItemBinding bind(@NonNull View view) {
    return (TheaterTabScrollItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.theater_tab_scroll_item);
  }
}
