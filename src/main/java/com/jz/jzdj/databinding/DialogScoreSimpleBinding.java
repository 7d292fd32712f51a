/*
 * Gives typed access to eight views of R.layout.dialog_score_simple, in fields named a to h: an
 * ImageSwitcher, a RatingBar, three TextViews and three plain Views. Constructor parameters follow
 * the declaration order, so a subclass passes its views as a, b, c and so on. Instances come from
 * ViewDataBinding inflate or bind with the default binding component.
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

public abstract class DialogScoreSimpleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageSwitcher a;

  @NonNull
  public final android.view.View b;

  @NonNull
  public final rating.RatingBar c;

  @NonNull
  public final android.widget.TextView d;

  @NonNull
  public final android.widget.TextView e;

  @NonNull
  public final android.view.View f;

  @NonNull
  public final android.widget.TextView g;

  @NonNull
  public final android.view.View h;


  /**
   * The views must come in order a to h. Three of them are TextViews and three are plain Views, so
   * a swap among those compiles and runs but fills the wrong field.
   */
  public DialogScoreSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageSwitcher a, android.view.View b, rating.RatingBar c, android.widget.TextView d, android.widget.TextView e, android.view.View f, android.widget.TextView g, android.view.View h) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
  }

  @NonNull
  public static DialogScoreSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<DialogScoreSimpleBinding>inflateInternal(inflater, R.layout.dialog_score_simple, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogScoreSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and gets no parent layout parameters.
    return ViewDataBinding.<DialogScoreSimpleBinding>inflateInternal(inflater, R.layout.dialog_score_simple, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogScoreSimpleBinding bind(@NonNull View view) {
    // The view must have been inflated from R.layout.dialog_score_simple for the cast to succeed.
    return (DialogScoreSimpleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_score_simple);
  }
}
