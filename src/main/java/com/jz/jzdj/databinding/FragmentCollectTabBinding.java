/*
 * Gives typed access to the collect tab screen: an action view, an edit panel, a MagicIndicator
 * tab indicator, an edit label and a ViewPager2. It also declares a bindable untyped text
 * variable. inflate and bind return the concrete binding for R.layout.fragment_collect_tab.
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

public abstract class FragmentCollectTabBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View actionView;

  @NonNull
  public final android.widget.EditText editPanel;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final android.widget.TextView tvEdit;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * An Object-typed binding variable. It is a separate thing from the text of any view in this
   * layout.
   */
  @Bindable
  protected java.lang.Object mText;


  /**
   * The implementation passes slots 1 to 5 in this order.
   */
  public FragmentCollectTabBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View actionView, android.widget.EditText editPanel, net.lucode.hackware.magicindicator.MagicIndicator magicIndicator, android.widget.TextView tvEdit, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.editPanel = editPanel;
    this.magicIndicator = magicIndicator;
    this.tvEdit = tvEdit;
    this.viewPager = viewPager;
  }

  /**
   * This sets the binding variable, not the text of tvEdit or editPanel.
   */
  public abstract void setText(@Nullable java.lang.Object text);

  @Nullable
  public java.lang.Object getText() {
    return mText;
  }

  @NonNull
  public static FragmentCollectTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root only provides layout params unless attachToRoot is true.
    return ViewDataBinding.<FragmentCollectTabBinding>inflateInternal(inflater, R.layout.fragment_collect_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCollectTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the result detached.
    return ViewDataBinding.<FragmentCollectTabBinding>inflateInternal(inflater, R.layout.fragment_collect_tab, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCollectTabBinding bind(@NonNull View view) {
    // The view must come from fragment_collect_tab.
    return (FragmentCollectTabBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_collect_tab);
  }
}
