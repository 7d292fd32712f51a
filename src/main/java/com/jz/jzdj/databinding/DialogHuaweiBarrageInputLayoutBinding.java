/*
 * Declares the view handles for a text-input dialog layout and three ways to get them: inflate the
 * layout with or without a parent, or bind a view tree that is already inflated. The concrete
 * subclass fills the seven final view fields through the constructor. After construction, each
 * handle points at the view found in the layout by its id.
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

public abstract class DialogHuaweiBarrageInputLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View btnBarrageStatus;

  @NonNull
  public final android.view.View btnSend;

  @NonNull
  public final android.widget.EditText etInput;

  @NonNull
  public final android.widget.FrameLayout inputLayout;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.TextView tvLimit;

  @NonNull
  public final android.view.View vFake;


  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its observer slots from it; the
   * concrete subclass passes 0.
   */
  public DialogHuaweiBarrageInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View btnBarrageStatus, android.view.View btnSend, android.widget.EditText etInput, android.widget.FrameLayout inputLayout, android.widget.TextView tvCount, android.widget.TextView tvLimit, android.view.View vFake) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBarrageStatus = btnBarrageStatus;
    this.btnSend = btnSend;
    this.etInput = etInput;
    this.inputLayout = inputLayout;
    this.tvCount = tvCount;
    this.tvLimit = tvLimit;
    this.vFake = vFake;
  }

  @NonNull
  public static DialogHuaweiBarrageInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params. The returned binding owns
    // the new view tree, which getRoot() returns.
    return ViewDataBinding.<DialogHuaweiBarrageInputLayoutBinding>inflateInternal(inflater, R.layout.dialog_huawei_barrage_input_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHuaweiBarrageInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogHuaweiBarrageInputLayoutBinding>inflateInternal(inflater, R.layout.dialog_huawei_barrage_input_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogHuaweiBarrageInputLayoutBinding bind(@NonNull View view) {
    // The view must be the root of this layout, because the layout id decides which binding class
    // is built for it.
    return (DialogHuaweiBarrageInputLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_huawei_barrage_input_layout);
  }
}
