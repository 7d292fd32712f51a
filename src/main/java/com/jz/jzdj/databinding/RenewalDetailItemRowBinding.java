/*
 * Holds the title and value text views of one renewal-detail row, so a caller can fill in both
 * directly. Inflation always goes through bind, which resolves vip_renewal_row_title and then
 * vip_renewal_row_desc by ID and throws, naming the first one that is absent.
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
 * View binding of renewal_detail_item_row.xml: one row of the auto-renewal details, a title over its value.
 */
public final class RenewalDetailItemRowBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView vipRenewalRowTitle;

  @NonNull
  public final android.widget.TextView vipRenewalRowDesc;

  /**
   * Private: only bind constructs instances, after confirming both views exist.
   */
  private RenewalDetailItemRowBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView vipRenewalRowTitle, @NonNull android.widget.TextView vipRenewalRowDesc) {
    this.rootView = rootView;
    this.vipRenewalRowTitle = vipRenewalRowTitle;
    this.vipRenewalRowDesc = vipRenewalRowDesc;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenewalDetailItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller is responsible for adding the root to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenewalDetailItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent's layout params,
    // while attachment is done explicitly below.
    View root = inflater.inflate(R.layout.renewal_detail_item_row, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenewalDetailItemRowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early on the first missing view, leaving id set to that view's ID.
    // For example, if the title is found but vip_renewal_row_desc is not, id is
    // R.id.vip_renewal_row_desc when the error path runs.
    missingId: {
      id = R.id.vip_renewal_row_title;
      android.widget.TextView vipRenewalRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipRenewalRowTitle == null) {
        break missingId;
      }

      id = R.id.vip_renewal_row_desc;
      android.widget.TextView vipRenewalRowDesc = ViewBindings.findChildViewById(rootView, id);
      if (vipRenewalRowDesc == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RenewalDetailItemRowBinding((android.widget.LinearLayout) rootView, vipRenewalRowTitle, vipRenewalRowDesc);
    }
    // getResourceName turns the numeric ID into a package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
