/*
 * Declares typed references to a MagicIndicator, a ViewPager2 and an image button from one layout.
 * Callers get an instance either through inflate, which creates the views from the layout
 * resource, or through bind, which wraps a root that is already inflated. Both paths use the
 * default binding component, and the concrete subclass fills the final fields once in its
 * constructor.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jz.dldj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityLikeitAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final AppCompatImageView toolbarBack;

  public ActivityLikeitAppointmentBinding(Object _bindingComponent, View _root,
      MagicIndicator magicIndicator, ViewPager2 pager, AppCompatImageView toolbarBack) {
    // The 0 tells the base class that this binding tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.magicIndicator = magicIndicator;
    this.pager = pager;
    this.toolbarBack = toolbarBack;
  }

  @NonNull
  public static ActivityLikeitAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot set to false, the root comes back detached and receives no
    // layout params from a parent.
    return ViewDataBinding.<ActivityLikeitAppointmentBinding>inflateInternal(inflater, R.layout.activity_likeit_appointment, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLikeitAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityLikeitAppointmentBinding>inflateInternal(inflater, R.layout.activity_likeit_appointment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLikeitAppointmentBinding bind(@NonNull View view) {
    // The cast holds only when the view is the root inflated from activity_likeit_appointment.
    return (ActivityLikeitAppointmentBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_likeit_appointment);
  }
}
