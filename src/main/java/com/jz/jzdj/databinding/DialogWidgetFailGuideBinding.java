/*
 * Exposes the dialog_widget_fail_guide layout as two typed views, ivClose (an ImageView) and
 * tvLearn (a TextView). Callers get it from inflate, which builds the views and binding together,
 * or from bind on a tree already inflated from this layout. There are no variables, so wiring
 * clicks or text on these views is left to the caller.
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

public abstract class DialogWidgetFailGuideBinding extends ViewDataBinding {
  /**
   * Filled by the constructor from slot 1 of the mapped views and never reassigned, being final.
   */
  @NonNull
  public final android.widget.ImageView ivClose;

  /**
   * Filled from slot 2 of the mapped views.
   */
  @NonNull
  public final android.widget.TextView tvLearn;


  /**
   * Each view argument goes into the field of the same name; the superclass keeps the root and the
   * observed-field count.
   */
  public DialogWidgetFailGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.TextView tvLearn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvLearn = tvLearn;
  }

  @NonNull
  public static DialogWidgetFailGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot adds the tree to root; root may be null, in which case it is ignored for
    // attaching.
    return ViewDataBinding.<DialogWidgetFailGuideBinding>inflateInternal(inflater, R.layout.dialog_widget_fail_guide, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWidgetFailGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return ViewDataBinding.<DialogWidgetFailGuideBinding>inflateInternal(inflater, R.layout.dialog_widget_fail_guide, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogWidgetFailGuideBinding bind(@NonNull View view) {
    // Attaches to a view inflated from dialog_widget_fail_guide.
    return (DialogWidgetFailGuideBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_widget_fail_guide);
  }
}
