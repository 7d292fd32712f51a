/*
 * Abstract binding for a top-videos item with two view references, collectionTopPlaying and
 * topCover, both typed only as View, and one Object-typed bindable variable, item. A subclass
 * implements setItem, and getItem returns whatever was stored. inflate and bind resolve
 * item_collection_top_videos through the default binding component.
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

public abstract class ItemCollectionTopVideosBinding extends ViewDataBinding {
  /**
   * Typed only as View, so widget-specific calls need a cast by the caller.
   */
  @NonNull
  public final android.view.View collectionTopPlaying;

  @NonNull
  public final android.view.View topCover;

  /**
   * Typed Object, so any value can be stored, and readers using getItem must cast.
   */
  @Bindable
  protected java.lang.Object mItem;


  /**
   * The two views arrive already found, in the order collectionTopPlaying then topCover.
   */
  public ItemCollectionTopVideosBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View collectionTopPlaying, android.view.View topCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionTopPlaying = collectionTopPlaying;
    this.topCover = topCover;
  }

  public abstract void setItem(@Nullable java.lang.Object item);

  @Nullable
  public java.lang.Object getItem() {
    // Returns null until setItem has stored a value.
    return mItem;
  }

  @NonNull
  public static ItemCollectionTopVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ItemCollectionTopVideosBinding>inflateInternal(inflater, R.layout.item_collection_top_videos, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCollectionTopVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemCollectionTopVideosBinding>inflateInternal(inflater, R.layout.item_collection_top_videos, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCollectionTopVideosBinding bind(@NonNull View view) {
    // Looks up the binding for an existing view by this layout id and casts it to this type.
    return (ItemCollectionTopVideosBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_collection_top_videos);
  }
}
