/*
 * Provides typed access to two views of the logoff layout: an ImageView (checkBtn) and a
 * UITextView (logoffBtn). The static inflate and bind methods produce an instance, and the
 * subclass supplies both views once through the constructor.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.dldj.R;
import com.lib.common.widget.alpha.UITextView;

public abstract class ActivityLogoffBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkBtn;

  @NonNull
  public final UITextView logoffBtn;

  public ActivityLogoffBinding(Object _bindingComponent, View _root,
      ImageView checkBtn, UITextView logoffBtn) {
    // The 0 means no observable fields are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.checkBtn = checkBtn;
    this.logoffBtn = logoffBtn;
  }

  @NonNull
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return ViewDataBinding.<ActivityLogoffBinding>inflateInternal(inflater, R.layout.activity_logoff, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityLogoffBinding>inflateInternal(inflater, R.layout.activity_logoff, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLogoffBinding bind(@NonNull View view) {
    // Valid only for the root view of activity_logoff; any other view fails the cast.
    return (ActivityLogoffBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_logoff);
  }
}
