/*
 * Wraps the inflated refresh-history bottom layout, whose root is a ConstraintLayout, and exposes
 * its two line views. Both inflate overloads inflate the layout without attaching it. They then
 * add the root to the parent if asked, and pass it to bind. bind checks that the required children
 * exist and builds the holder. bind can also be called on a view that was inflated elsewhere.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.dldj.R;

public final class LayoutRefreshHistoryBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  public LayoutRefreshHistoryBottomBinding(@NonNull View line1, @NonNull View line2,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefreshHistoryBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefreshHistoryBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the layout's own root rather than
    // the parent. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_refresh_history_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefreshHistoryBottomBinding bind(@NonNull View rootView) {
    int id;
    // Each required child is looked up in turn. The first one missing breaks out of the block
    // while its id is still in id, so the error message names exactly that view.
    missingId: {
      id = R.id.icon_view;
      TextView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Any other root type throws a
      // ClassCastException here, after all three children were found.
      return new LayoutRefreshHistoryBottomBinding(line1, line2, (ConstraintLayout) rootView);
    }
    // getResourceName turns the numeric id into its resource name, so the exception reads like
    // "Missing required view with ID: <package>:id/line1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
