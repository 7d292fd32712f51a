/*
 * Wraps the tag_search_history layout and exposes its two TextViews, tagText and tvTitle. The
 * inflate and bind factories all use DataBindingUtil's default component.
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

public abstract class TagSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tagText;

  @NonNull
  public final android.widget.TextView tvTitle;


  /**
   * The text views must arrive in the order tagText, tvTitle. Both are TextViews, so a swapped
   * order would still compile.
   */
  public TagSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tagText, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagText = tagText;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TagSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, also becomes the parent.
    return ViewDataBinding.<TagSearchHistoryBinding>inflateInternal(inflater, R.layout.tag_search_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TagSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout_ attributes are ignored and the view is
    // returned unattached.
    return ViewDataBinding.<TagSearchHistoryBinding>inflateInternal(inflater, R.layout.tag_search_history, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TagSearchHistoryBinding bind(@NonNull View view) {
    // Binds an existing view tree, which must come from tag_search_history.
    return (TagSearchHistoryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tag_search_history);
  }
}
