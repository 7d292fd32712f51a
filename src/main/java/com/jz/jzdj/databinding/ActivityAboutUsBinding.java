/*
 * Gives typed access to the views of R.layout.activity_about_us: each public final field holds one
 * view of that layout and is set once by the constructor. The static inflate methods create the
 * views from the layout and return the binding, while bind wraps a view tree already inflated from
 * the same layout. All three go through ViewDataBinding with the default binding component from
 * DataBindingUtil. A concrete subclass such as ActivityAboutUsBindingImpl finds the views and
 * passes them in.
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

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  /**
   * Declared as the app's CustomToolBar, so the view with this id in the layout must be of that
   * class or the cast in the subclass constructor fails.
   */
  @NonNull
  public final com.jz.jzdj.app.widget.CustomToolBar customToolbar;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.TextView tvBusinessLicense;

  @NonNull
  public final android.widget.TextView tvChildPrivacy;

  @NonNull
  public final android.widget.TextView tvComplaint;

  @NonNull
  public final android.widget.TextView tvCopyright;

  @NonNull
  public final android.widget.TextView tvCultureLicense;

  @NonNull
  public final android.widget.TextView tvInfoList;

  @NonNull
  public final android.widget.TextView tvPrivacyPolicy;

  @NonNull
  public final android.widget.TextView tvQuestionnaire;

  @NonNull
  public final android.widget.TextView tvRadioLicense;

  @NonNull
  public final android.widget.TextView tvThirdSharing;

  @NonNull
  public final android.widget.TextView tvUserAgreement;

  @NonNull
  public final android.widget.TextView tvVersion;

  /**
   * Views arrive in the same order as the fields and already cast to these types. _localFieldCount
   * tells ViewDataBinding how many observable fields the binding watches;
   * ActivityAboutUsBindingImpl passes 0.
   */
  public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jz.jzdj.app.widget.CustomToolBar customToolbar, android.widget.ImageView ivLogo, android.widget.TextView tvBusinessLicense, android.widget.TextView tvChildPrivacy, android.widget.TextView tvComplaint, android.widget.TextView tvCopyright, android.widget.TextView tvCultureLicense, android.widget.TextView tvInfoList, android.widget.TextView tvPrivacyPolicy, android.widget.TextView tvQuestionnaire, android.widget.TextView tvRadioLicense, android.widget.TextView tvThirdSharing, android.widget.TextView tvUserAgreement, android.widget.TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    this.ivLogo = ivLogo;
    this.tvBusinessLicense = tvBusinessLicense;
    this.tvChildPrivacy = tvChildPrivacy;
    this.tvComplaint = tvComplaint;
    this.tvCopyright = tvCopyright;
    this.tvCultureLicense = tvCultureLicense;
    this.tvInfoList = tvInfoList;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvQuestionnaire = tvQuestionnaire;
    this.tvRadioLicense = tvRadioLicense;
    this.tvThirdSharing = tvThirdSharing;
    this.tvUserAgreement = tvUserAgreement;
    this.tvVersion = tvVersion;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned binding's root
   * view is not added to it.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until something adds it to
   * a parent.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes a tree inflated from activity_about_us; the layout id tells ViewDataBinding which
   * binding to build for it.
   */
  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return (ActivityAboutUsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_about_us);
  }
}
