/*
 * Wraps a LinearLayout holding a history title layout and a time text, found by id, behind the
 * ViewBinding interface. The inflate overloads inflate without attaching, add the view to the
 * parent by hand when asked, and pass it to bind. bind checks each required view in turn and
 * throws on the first one missing.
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
 * View binding of layout_new_home_history_title_item.xml: the date title of a group of watch history on the home page.
 */
public final class LayoutNewHomeHistoryTitleItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout historyTitleLayout;

  @NonNull
  public final android.widget.TextView tvHistoryTime;

  private LayoutNewHomeHistoryTitleItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout historyTitleLayout, @NonNull android.widget.TextView tvHistoryTime) {
    this.rootView = rootView;
    this.historyTitleLayout = historyTitleLayout;
    this.tvHistoryTime = tvHistoryTime;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewHomeHistoryTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewHomeHistoryTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true it must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.layout_new_home_history_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewHomeHistoryTitleItemBinding bind(@NonNull View rootView) {
    int id;
    // On break, id holds the first view not found; history_title_layout is checked before
    // tv_history_time.
    missingId: {
      id = R.id.history_title_layout;
      android.widget.LinearLayout historyTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyTitleLayout == null) {
        break missingId;
      }

      id = R.id.tv_history_time;
      android.widget.TextView tvHistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTime == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException unless the layout's root is a LinearLayout.
      return new LayoutNewHomeHistoryTitleItemBinding((android.widget.LinearLayout) rootView, historyTitleLayout, tvHistoryTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry name of that id for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
