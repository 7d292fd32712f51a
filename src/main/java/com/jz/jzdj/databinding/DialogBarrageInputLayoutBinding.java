/*
 * Holds seven final view handles for the dialog_barrage_input_layout layout: one EditText, three
 * TextViews and three views typed only as View. Static factories either inflate the layout, with
 * or without a parent, or bind to a view already inflated from it. Each factory goes through
 * ViewDataBinding with DataBindingUtil's default component and returns this type.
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

public abstract class DialogBarrageInputLayoutBinding extends ViewDataBinding {
  /**
   * btnBarrageStatus, btnSend and keyboardSpace are declared as plain View, so only View methods
   * are available on them without a cast.
   */
  @NonNull
  public final android.view.View btnBarrageStatus;

  @NonNull
  public final android.view.View btnSend;

  @NonNull
  public final android.widget.EditText etInput;

  @NonNull
  public final android.view.View keyboardSpace;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.TextView tvMaxWordCount;

  @NonNull
  public final android.widget.TextView tvSend;


  /**
   * Arguments are stored in the order given, so a caller must pass the views in exactly this
   * parameter order. Two swapped View arguments would compile and silently mix up the handles.
   */
  public DialogBarrageInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View btnBarrageStatus, android.view.View btnSend, android.widget.EditText etInput, android.view.View keyboardSpace, android.widget.TextView tvCount, android.widget.TextView tvMaxWordCount, android.widget.TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBarrageStatus = btnBarrageStatus;
    this.btnSend = btnSend;
    this.etInput = etInput;
    this.keyboardSpace = keyboardSpace;
    this.tvCount = tvCount;
    this.tvMaxWordCount = tvMaxWordCount;
    this.tvSend = tvSend;
  }

  @NonNull
  public static DialogBarrageInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogBarrageInputLayoutBinding>inflateInternal(inflater, R.layout.dialog_barrage_input_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBarrageInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogBarrageInputLayoutBinding>inflateInternal(inflater, R.layout.dialog_barrage_input_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogBarrageInputLayoutBinding bind(@NonNull View view) {
    return (DialogBarrageInputLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_barrage_input_layout);
  }
}
