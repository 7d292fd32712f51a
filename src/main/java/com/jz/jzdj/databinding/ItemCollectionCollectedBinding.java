/*
 * Abstract binding for a collected-collection row with a cover image and three text views. Its one
 * variable, vm, is typed Object, so any value can be stored and the subclass decides which types
 * it renders. inflate and bind resolve the item_collection_collected layout through the default
 * binding component.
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

public abstract class ItemCollectionCollectedBinding extends ViewDataBinding {
  /**
   * All four view fields are final and set once in the constructor from views the subclass has
   * already found.
   */
  @NonNull
  public final com.jz.jzdj.ui.view.TagImageView ivCover;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvNum;

  @NonNull
  public final android.widget.TextView tvIntro;

  /**
   * Typed Object, so setVm needs no cast, and anyone reading it through getVm must check the type
   * first.
   */
  @Bindable
  protected java.lang.Object mVm;


  /**
   * The order of the view parameters (cover, title, number, intro) must match the order in which
   * the subclass passes its mapped slots.
   */
  public ItemCollectionCollectedBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jz.jzdj.ui.view.TagImageView ivCover, android.widget.TextView tvTitle, android.widget.TextView tvNum, android.widget.TextView tvIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
    this.tvNum = tvNum;
    this.tvIntro = tvIntro;
  }

  /**
   * A null vm is allowed; the subclass decides what each type of vm does to the views.
   */
  public abstract void setVm(@Nullable java.lang.Object vm);

  @Nullable
  public java.lang.Object getVm() {
    return mVm;
  }

  @NonNull
  public static ItemCollectionCollectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ItemCollectionCollectedBinding>inflateInternal(inflater, R.layout.item_collection_collected, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCollectionCollectedBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemCollectionCollectedBinding>inflateInternal(inflater, R.layout.item_collection_collected, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCollectionCollectedBinding bind(@NonNull View view) {
    // Looks up the binding for an existing view by this layout id and casts it to this type.
    return (ItemCollectionCollectedBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_collection_collected);
  }
}
