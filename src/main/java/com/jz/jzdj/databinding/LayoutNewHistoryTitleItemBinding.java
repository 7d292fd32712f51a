/*
 * Wraps a LinearLayout whose descendants include a title container and a title text, found by id,
 * behind the ViewBinding interface. Both inflate overloads inflate without attaching, add the view
 * to the parent by hand when asked, and then pass it to bind. bind throws as soon as a required
 * child is missing.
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
 * View binding of layout_new_history_title_item.xml: the date title of a group of watch history.
 */
public final class LayoutNewHistoryTitleItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout titleContainer;

  @NonNull
  public final android.widget.TextView titleText;

  private LayoutNewHistoryTitleItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout titleContainer, @NonNull android.widget.TextView titleText) {
    this.rootView = rootView;
    this.titleContainer = titleContainer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewHistoryTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewHistoryTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with the parent for layout params but not attached, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_new_history_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewHistoryTitleItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on break it names the first missing view; the container
    // is checked before the text.
    missingId: {
      id = R.id.title_container;
      android.widget.LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.title_text;
      android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutNewHistoryTitleItemBinding((android.widget.LinearLayout) rootView, titleContainer, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
