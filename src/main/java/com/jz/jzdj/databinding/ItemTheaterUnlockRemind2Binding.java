/*
 * Holds the root ConstraintLayout and a TagImageView of the item_theater_unlock_remind2 layout,
 * and creates bindings for it through the static inflate and bind methods. No variables are
 * declared and the superclass is told there are no observed fields, so the binding only exposes
 * the two views.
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

public abstract class ItemTheaterUnlockRemind2Binding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final com.jz.jzdj.ui.view.TagImageView tagImage;


  public ItemTheaterUnlockRemind2Binding(Object _bindingComponent, View _root,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      com.jz.jzdj.ui.view.TagImageView tagImage) {
    // Passes 0 as the local field count, so no observable field slots are reserved.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.tagImage = tagImage;
  }

  @NonNull
  public static ItemTheaterUnlockRemind2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters; with true the inflated
    // view is also added to it.
    return ViewDataBinding.<ItemTheaterUnlockRemind2Binding>inflateInternal(inflater, R.layout.item_theater_unlock_remind2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTheaterUnlockRemind2Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemTheaterUnlockRemind2Binding>inflateInternal(inflater, R.layout.item_theater_unlock_remind2, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTheaterUnlockRemind2Binding bind(@NonNull View view) {
    return (ItemTheaterUnlockRemind2Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_theater_unlock_remind2);
  }
}
