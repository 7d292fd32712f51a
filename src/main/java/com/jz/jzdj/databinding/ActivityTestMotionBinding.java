/*
 * Binds the activity_test_motion layout, which has no named views and no bindable data. A caller
 * therefore reaches its content only through the root view returned by getRoot. The factories
 * follow the other bindings: inflate builds the tree, and bind wraps an existing one.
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

public abstract class ActivityTestMotionBinding extends ViewDataBinding {

  /**
   * Only forwards to the base class; the count of observed fields comes from the caller.
   */
  public ActivityTestMotionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTestMotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityTestMotionBinding>inflateInternal(inflater, R.layout.activity_test_motion, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTestMotionBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityTestMotionBinding>inflateInternal(inflater, R.layout.activity_test_motion, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTestMotionBinding bind(@NonNull View view) {
    // The view must come from activity_test_motion.
    return (ActivityTestMotionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_test_motion);
  }
}
