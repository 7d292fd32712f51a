/*
 * Inflates the unlock-reminder item layout and resolves its three child views into final fields,
 * giving callers typed access to a cover image and two text views. Both inflate overloads end in
 * bind, and bind is the only place views are looked up. bind either returns a complete binding or
 * throws, so a constructed instance never holds a null view.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jz.dldj.R;

/**
 * View binding of item_theater_unlock_remind_item.xml: one drama suggested in the unlock dialog: cover, title and episode count.
 */
public final class ItemTheaterUnlockRemindItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvTotal;

  /**
   * Private, so bind is the only caller, and it calls this only after all three lookups succeeded.
   */
  private ItemTheaterUnlockRemindItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivCover, @NonNull android.widget.TextView tvTitle, @NonNull android.widget.TextView tvTotal) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ItemTheaterUnlockRemindItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTheaterUnlockRemindItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterwards. With attachToParent
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_theater_unlock_remind_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTheaterUnlockRemindItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching. Breaking out of this block therefore leaves
    // id naming the first view that was not found, and the lines after the block turn that id into
    // the resource name used in the exception message.
    missingId: {
      id = R.id.iv_cover;
      android.widget.ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_title;
      android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      android.widget.TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another view type fails here
      // with a ClassCastException.
      return new ItemTheaterUnlockRemindItemBinding((android.widget.LinearLayout) rootView, ivCover, tvTitle, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
