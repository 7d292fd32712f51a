/*
 * Gives typed access to four views of layout_num_key_item through androidx data binding: the del
 * and keyIcon image views and the numTxt and keyNum text views. Callers get an instance from
 * inflate or bind; ViewDataBinding resolves the concrete class and supplies the views to the
 * constructor. With zero observed fields, the holder carries no bound data of its own.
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

public abstract class LayoutNumKeyItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView del;

  @NonNull
  public final android.widget.TextView numTxt;

  @NonNull
  public final android.widget.ImageView keyIcon;

  @NonNull
  public final android.widget.TextView keyNum;


  public LayoutNumKeyItemBinding(Object _bindingComponent, View _root,
      android.widget.ImageView del,
      android.widget.TextView numTxt,
      android.widget.ImageView keyIcon,
      android.widget.TextView keyNum) {
    // Zero local fields means nothing in this layout is observed, so no change listeners are
    // registered.
    super(_bindingComponent, _root, 0);
    this.del = del;
    this.numTxt = numTxt;
    this.keyIcon = keyIcon;
    this.keyNum = keyNum;
  }

  @NonNull
  public static LayoutNumKeyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutNumKeyItemBinding>inflateInternal(inflater, R.layout.layout_num_key_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNumKeyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the caller must add
    // the returned root itself.
    return ViewDataBinding.<LayoutNumKeyItemBinding>inflateInternal(inflater, R.layout.layout_num_key_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutNumKeyItemBinding bind(@NonNull View view) {
    return (LayoutNumKeyItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_num_key_item);
  }
}
