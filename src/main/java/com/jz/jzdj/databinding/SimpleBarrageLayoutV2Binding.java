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

public abstract class SimpleBarrageLayoutV2Binding extends ViewDataBinding {
  @Bindable
  protected Boolean mFromHotVideo;

  @Bindable
  protected Boolean mBarrageShown;

  @Bindable
  protected Boolean mShowBarrage;

  @Bindable
  protected Boolean mBarrageStatus;

  @Bindable
  protected Boolean mBarrageEnabled;

  public SimpleBarrageLayoutV2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /** Set by the hot-video item that includes this layout. */
  public void setFromHotVideo(@Nullable Boolean fromHotVideo) {
    mFromHotVideo = fromHotVideo;
  }

  @Nullable
  public Boolean getFromHotVideo() {
    return mFromHotVideo;
  }

  /** Whether the barrage is on, as the including item's view model says. */
  public void setBarrageShown(@Nullable Boolean barrageShown) {
    mBarrageShown = barrageShown;
  }

  @Nullable
  public Boolean getBarrageShown() {
    return mBarrageShown;
  }

  /** Set by the detail item: the barrage square shows while auto-play is off. */
  public void setShowBarrage(@Nullable Boolean showBarrage) {
    mShowBarrage = showBarrage;
  }

  @Nullable
  public Boolean getShowBarrage() {
    return mShowBarrage;
  }

  /** Whether the barrage is switched on, as the including item's view model says. */
  public void setBarrageStatus(@Nullable Boolean barrageStatus) {
    mBarrageStatus = barrageStatus;
  }

  @Nullable
  public Boolean getBarrageStatus() {
    return mBarrageStatus;
  }

  /** Set by the recommend item, which always allows the barrage. */
  public void setBarrageEnabled(@Nullable Boolean barrageEnabled) {
    mBarrageEnabled = barrageEnabled;
  }

  @Nullable
  public Boolean getBarrageEnabled() {
    return mBarrageEnabled;
  }

  @NonNull
  public static SimpleBarrageLayoutV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SimpleBarrageLayoutV2Binding>inflateInternal(inflater, R.layout.simple_barrage_layout_v2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SimpleBarrageLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<SimpleBarrageLayoutV2Binding>inflateInternal(inflater, R.layout.simple_barrage_layout_v2, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SimpleBarrageLayoutV2Binding bind(@NonNull View view) {
    return (SimpleBarrageLayoutV2Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.simple_barrage_layout_v2);
  }
}
