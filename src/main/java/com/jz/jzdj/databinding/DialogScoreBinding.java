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

public abstract class DialogScoreBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView scoreText;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvExpand;


  public DialogScoreBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView scoreText, android.widget.TextView tvContent, android.widget.TextView tvExpand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scoreText = scoreText;
    this.tvContent = tvContent;
    this.tvExpand = tvExpand;
  }

  @NonNull
  public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogScoreBinding>inflateInternal(inflater, R.layout.dialog_score, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogScoreBinding>inflateInternal(inflater, R.layout.dialog_score, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogScoreBinding bind(@NonNull View view) {
    return (DialogScoreBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_score);
  }
}
