/*
 * Declares the binding for fragment_rank_rule, holding a close button and a background view found
 * by id, with no bindable variables. Callers obtain an instance through the static inflate or bind
 * methods, which use ViewDataBinding with DataBindingUtil's default component.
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

public abstract class FragmentRankRuleBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnClose;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View contentBackground;


  /**
   * Unlike the other bindings, this constructor takes no field count and always passes 0 to the
   * base class, so no observable slots are reserved.
   */
  public FragmentRankRuleBinding(Object _bindingComponent, View _root,
      androidx.appcompat.widget.AppCompatImageView btnClose,
      android.view.View contentBackground) {
    super(_bindingComponent, _root, 0);
    this.btnClose = btnClose;
    this.contentBackground = contentBackground;
  }

  @NonNull
  public static FragmentRankRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentRankRuleBinding>inflateInternal(inflater, R.layout.fragment_rank_rule, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRankRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentRankRuleBinding>inflateInternal(inflater, R.layout.fragment_rank_rule, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of fragment_rank_rule; the default component maps that layout id to
   * the matching binding.
   */
  public static FragmentRankRuleBinding bind(@NonNull View view) {
    return (FragmentRankRuleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_rank_rule);
  }
}
