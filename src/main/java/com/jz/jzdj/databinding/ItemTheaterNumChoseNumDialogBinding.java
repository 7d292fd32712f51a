/*
 * Holds the view references of the item_theater_num_chose_num_dialog layout and creates bindings
 * for it. The four views are final fields filled once in the constructor. Callers get an instance
 * from the static inflate or bind methods, which pass the layout id and the default binding
 * component to ViewDataBinding so the matching subclass can locate the views.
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

public abstract class ItemTheaterNumChoseNumDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLock;

  @NonNull
  public final android.widget.RelativeLayout rlItem;

  @NonNull
  public final android.widget.TextView tvNum;

  @NonNull
  public final android.widget.ImageView tvWatching;

  /**
   * Stores the views the subclass finds; _localFieldCount is the number of observed fields the
   * superclass tracks, and the shown subclass passes 0.
   */
  public ItemTheaterNumChoseNumDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivLock, android.widget.RelativeLayout rlItem, android.widget.TextView tvNum, android.widget.ImageView tvWatching) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLock = ivLock;
    this.rlItem = rlItem;
    this.tvNum = tvNum;
    this.tvWatching = tvWatching;
  }

  @NonNull
  public static ItemTheaterNumChoseNumDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters for the inflated root;
    // with true the view is also added to it.
    return ViewDataBinding.<ItemTheaterNumChoseNumDialogBinding>inflateInternal(inflater, R.layout.item_theater_num_chose_num_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTheaterNumChoseNumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemTheaterNumChoseNumDialogBinding>inflateInternal(inflater, R.layout.item_theater_num_chose_num_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTheaterNumChoseNumDialogBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from this layout.
    return (ItemTheaterNumChoseNumDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_theater_num_chose_num_dialog);
  }
}
