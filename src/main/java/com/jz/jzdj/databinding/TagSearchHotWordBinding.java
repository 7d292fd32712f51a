/*
 * Wraps the tag_search_hot_word layout. It exposes no child views, only the root, which is
 * reachable through getRoot(). Instances come from the two inflate overloads or from bind, all
 * with DataBindingUtil's default component.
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

public abstract class TagSearchHotWordBinding extends ViewDataBinding {

  /**
   * Takes no view references, only the component, root and local field count, which it passes to
   * ViewDataBinding.
   */
  public TagSearchHotWordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TagSearchHotWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params, and attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<TagSearchHotWordBinding>inflateInternal(inflater, R.layout.tag_search_hot_word, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TagSearchHotWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<TagSearchHotWordBinding>inflateInternal(inflater, R.layout.tag_search_hot_word, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TagSearchHotWordBinding bind(@NonNull View view) {
    // The view must come from tag_search_hot_word.
    return (TagSearchHotWordBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tag_search_hot_word);
  }
}
