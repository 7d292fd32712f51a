/*
 * Declares the message-center row binding: four child views taken from the layout, a bindable
 * MessageItemVM and an abstract setMessageItem. It also provides static factories for
 * item_message_center.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.dldj.R;
import com.jz.jzdj.data.response.MessageItemVM;

public abstract class ItemMessageCenterBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  @Bindable
  public MessageItemVM messageItem;

  public ItemMessageCenterBinding(Object _bindingComponent, View _root,
      View dividerView, TextView titleText, TextView timeText, TextView contentText) {
    // Zero observed local fields, so this base watches no part of the message item.
    super(_bindingComponent, _root, 0);
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.timeText = timeText;
    this.contentText = contentText;
  }

  public abstract void setMessageItem(@Nullable MessageItemVM messageItem);

  public static ItemMessageCenterBinding bind(@NonNull View view) {
    return (ItemMessageCenterBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_message_center);
  }

  @NonNull
  public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the inflated root is added to parent. With false, parent only
    // supplies layout parameters.
    return (ItemMessageCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_message_center, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes have no container to build parameters
    // from until the root is added somewhere.
    return (ItemMessageCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_message_center, null, false, DataBindingUtil.getDefaultComponent());
  }
}
