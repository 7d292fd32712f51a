/*
 * Abstract binding for a hot-keyword tab in the search theater list. It exposes an icon view and a
 * title view and holds one bindable hot-word view model, which a concrete subclass sets through
 * setHotWord. Static helpers inflate or bind item_search_hot_keywords_theater_tab through the
 * default binding component.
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

public abstract class ItemSearchHotKeywordsTheaterTabBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iconView;

  @NonNull
  public final android.widget.TextView titleView;

  /**
   * Backing field for the hot word. This class declares no getter, so only subclasses read it.
   */
  @Bindable
  protected com.jz.jzdj.search.vm.SearchHotWordVM mHotWord;


  public ItemSearchHotKeywordsTheaterTabBinding(Object _bindingComponent, View _root,
      android.widget.ImageView iconView,
      android.widget.TextView titleView) {
    // Zero observable field slots are registered, so changes inside the hot-word model do not
    // trigger rebinds through the parent.
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.titleView = titleView;
  }

  /**
   * Abstract. The subclass decides how the hot word reaches iconView and titleView.
   */
  public abstract void setHotWord(@Nullable com.jz.jzdj.search.vm.SearchHotWordVM HotWord);

  @NonNull
  public static ItemSearchHotKeywordsTheaterTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller must add the view
    // itself.
    return ViewDataBinding.<ItemSearchHotKeywordsTheaterTabBinding>inflateInternal(inflater, R.layout.item_search_hot_keywords_theater_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchHotKeywordsTheaterTabBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemSearchHotKeywordsTheaterTabBinding>inflateInternal(inflater, R.layout.item_search_hot_keywords_theater_tab, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSearchHotKeywordsTheaterTabBinding bind(@NonNull View view) {
    // The cast requires the view to come from item_search_hot_keywords_theater_tab.
    return (ItemSearchHotKeywordsTheaterTabBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_search_hot_keywords_theater_tab);
  }
}
