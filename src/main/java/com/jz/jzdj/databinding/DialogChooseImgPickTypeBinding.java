/*
 * Offers final TextView handles tvCancel, tvPickAlbum and tvTakePhoto for the
 * dialog_choose_img_pick_type layout. Factories inflate that layout or bind a view already
 * inflated from it. Inflation and binding both go through ViewDataBinding with DataBindingUtil's
 * default component, and the resulting views arrive through the constructor.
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

public abstract class DialogChooseImgPickTypeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvPickAlbum;

  @NonNull
  public final android.widget.TextView tvTakePhoto;

  /**
   * Parameter order is cancel, album, photo. It need not match the order of ids in the layout, and
   * the implementing class reverses its slots to fit it.
   */
  public DialogChooseImgPickTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCancel, android.widget.TextView tvPickAlbum, android.widget.TextView tvTakePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvPickAlbum = tvPickAlbum;
    this.tvTakePhoto = tvTakePhoto;
  }

  @NonNull
  public static DialogChooseImgPickTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogChooseImgPickTypeBinding>inflateInternal(inflater, R.layout.dialog_choose_img_pick_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChooseImgPickTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogChooseImgPickTypeBinding>inflateInternal(inflater, R.layout.dialog_choose_img_pick_type, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogChooseImgPickTypeBinding bind(@NonNull View view) {
    // Cast to this type; the layout id tells ViewDataBinding which binding to make.
    return (DialogChooseImgPickTypeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_choose_img_pick_type);
  }
}
