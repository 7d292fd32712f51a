/*
 * Gives a dialog fragment typed access to its background view, its interest RecyclerView, and its
 * skip and confirm text views. Both inflate methods funnel into bind, which resolves the four
 * children by ID in a fixed order: view_bg, rv_interest, tv_skip, tv_confirm. The lookup stops at
 * the first one that is absent and throws an exception naming it. Callers must inflate through
 * this class or pass a view from this layout, because bind also requires the root to be a
 * ConstraintLayout.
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
 * View binding of setting_interest_dialog_fragment.xml: the interest sheet: its background, the list of genders and interests, skip and confirm.
 */
public final class SettingInterestDialogFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; the other fields are children found inside it.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.view.View viewBg;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvInterest;

  @NonNull
  public final android.widget.TextView tvSkip;

  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * Private, so that every instance has passed the lookups in bind.
   */
  private SettingInterestDialogFragmentBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.view.View viewBg, @NonNull androidx.recyclerview.widget.RecyclerView rvInterest, @NonNull android.widget.TextView tvSkip, @NonNull android.widget.TextView tvConfirm) {
    this.rootView = rootView;
    this.viewBg = viewBg;
    this.rvInterest = rvInterest;
    this.tvSkip = tvSkip;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingInterestDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingInterestDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false still applies the parent's layout params, while
    // attachment happens in the explicit addView below.
    View root = inflater.inflate(R.layout.setting_interest_dialog_fragment, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingInterestDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup leave with id naming the absent view. For example,
    // if view_bg and rv_interest are found but tv_skip is missing, the block exits with id equal
    // to R.id.tv_skip, and tv_confirm is never looked up.
    missingId: {
      id = R.id.view_bg;
      android.view.View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.rv_interest;
      // findChildViewById is generic, so the found view is cast to RecyclerView by the assignment.
      androidx.recyclerview.widget.RecyclerView rvInterest = ViewBindings.findChildViewById(rootView, id);
      if (rvInterest == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      android.widget.TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      android.widget.TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new SettingInterestDialogFragmentBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, viewBg, rvInterest, tvSkip, tvConfirm);
    }
    // getResourceName turns the numeric ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
