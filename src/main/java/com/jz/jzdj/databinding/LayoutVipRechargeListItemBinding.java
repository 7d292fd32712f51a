/*
 * Wraps one purchase record item, a LinearLayout root with four text views for product name, pay
 * time, pay way and valid time. inflate produces the tree and hands it to bind. bind searches the
 * children in a fixed order and returns a binding once all four are found; on the first absent id
 * it stops and throws. Nothing is cached between calls, so each bind on a root repeats the four
 * lookups.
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
 * View binding of layout_vip_recharge_list_item.xml: one VIP purchase: product, pay time, pay way and validity.
 */
public final class LayoutVipRechargeListItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvProductName;

  @NonNull
  public final android.widget.TextView tvPayTime;

  @NonNull
  public final android.widget.TextView tvPayWay;

  @NonNull
  public final android.widget.TextView tvValidTime;

  private LayoutVipRechargeListItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvProductName, @NonNull android.widget.TextView tvPayTime, @NonNull android.widget.TextView tvPayWay, @NonNull android.widget.TextView tvValidTime) {
    this.rootView = rootView;
    this.tvProductName = tvProductName;
    this.tvPayTime = tvPayTime;
    this.tvPayWay = tvPayWay;
    this.tvValidTime = tvValidTime;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipRechargeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipRechargeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation passes the parent only for layout parameters. The view joins the parent solely
    // when attachToParent is true, and in that case a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_vip_recharge_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipRechargeListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is product name, pay time, pay way, valid time. If the first three are found
    // and tv_valid_time is not, id stays at tv_valid_time and the exception reports it, even
    // though three views were located.
    missingId: {
      id = R.id.tv_product_name;
      android.widget.TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      android.widget.TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      android.widget.TextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_valid_time;
      android.widget.TextView tvValidTime = ViewBindings.findChildViewById(rootView, id);
      if (tvValidTime == null) {
        break missingId;
      }

      // All four views are known non-null here. The root cast assumes the layout keeps a
      // LinearLayout root; otherwise it throws ClassCastException.
      return new LayoutVipRechargeListItemBinding((android.widget.LinearLayout) rootView, tvProductName, tvPayTime, tvPayWay, tvValidTime);
    }
    // Turning the numeric id into a resource name makes the NullPointerException readable, naming
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
