/*
 * Holds direct references to the two text views of a withdrawal-rule row, so callers can set the
 * sequence number and the text without repeated lookups. Both inflate methods end in bind, which
 * looks up each child by ID in order and fails fast, naming the first ID it cannot find.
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
 * View binding of layout_with_drawal_rule_item.xml: one numbered withdrawal rule.
 */
public final class LayoutWithDrawalRuleItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvSn;

  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * Private: instances come only from bind, which has already checked that every view is non-null.
   */
  private LayoutWithDrawalRuleItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvSn, @NonNull android.widget.TextView tvContent) {
    this.rootView = rootView;
    this.tvSn = tvSn;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWithDrawalRuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add the root to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWithDrawalRuleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater use the parent's layout
    // params, while attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_with_drawal_rule_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWithDrawalRuleItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still holding the ID
    // that was not found. For example, if tv_sn exists but tv_content does not, the block exits
    // with id equal to R.id.tv_content.
    missingId: {
      id = R.id.tv_sn;
      android.widget.TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tv_content;
      android.widget.TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutWithDrawalRuleItemBinding((android.widget.LinearLayout) rootView, tvSn, tvContent);
    }
    // getResourceName turns the numeric ID into a readable package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
