/*
 * Base data binding for the title row of the recommend list. It keeps the single title text view
 * and the untyped vm, and leaves setVm to the subclass. Instances come from the inflate overloads,
 * which inflate layout_fragment_recommend_title_item, or from bind, which wraps a view already
 * inflated from it.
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

public abstract class LayoutFragmentRecommendTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The subclass shows text only when this holds a RecommendForYouTitleVM; getVm returns whatever
   * was last set, null included.
   */
  @Bindable
  protected java.lang.Object mVm;


  public LayoutFragmentRecommendTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable java.lang.Object vm);

  @Nullable
  public java.lang.Object getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutFragmentRecommendTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutFragmentRecommendTitleItemBinding>inflateInternal(inflater, R.layout.layout_fragment_recommend_title_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFragmentRecommendTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<LayoutFragmentRecommendTitleItemBinding>inflateInternal(inflater, R.layout.layout_fragment_recommend_title_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutFragmentRecommendTitleItemBinding bind(@NonNull View view) {
    return (LayoutFragmentRecommendTitleItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_fragment_recommend_title_item);
  }
}
