/*
 * Gives typed access to the collect screen's two text views and its ViewPager2. The layout has no
 * bindable variables, so the binding only locates views. inflate and bind return the concrete
 * subclass for R.layout.fragment_collect through the default component.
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

public abstract class FragmentCollectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvBook;

  @NonNull
  public final android.widget.TextView tvTheater;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;


  /**
   * The implementation passes slots 1, 2 and 3 in this parameter order. The views stay fixed for
   * the binding's life.
   */
  public FragmentCollectBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvBook, android.widget.TextView tvTheater, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBook = tvBook;
    this.tvTheater = tvTheater;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<FragmentCollectBinding>inflateInternal(inflater, R.layout.fragment_collect, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<FragmentCollectBinding>inflateInternal(inflater, R.layout.fragment_collect, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCollectBinding bind(@NonNull View view) {
    // The view must be the root inflated from fragment_collect.
    return (FragmentCollectBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_collect);
  }
}
