/*
 * Exposes sixty-three views of the activity_debug layout as non-null final fields, so calling code
 * can reach them without findViewById, and declares no bindable variables. A concrete subclass
 * resolves each view from an id table and passes them into the constructor in a fixed order. The
 * static inflate and bind methods create the binding, or attach it to an existing view, through
 * DataBindingUtil's default component. Each field's declared type limits which methods callers can
 * use on it without a cast.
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

public abstract class ActivityDebugBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView abTestGroupATv;

  @NonNull
  public final android.widget.TextView abTestGroupBTv;

  @NonNull
  public final android.widget.TextView abTestGroupCTv;

  @NonNull
  public final android.widget.TextView abTestNoneTv;

  @NonNull
  public final android.widget.TextView adLogCloseTv;

  @NonNull
  public final android.widget.TextView adLogOpenTv;

  @NonNull
  public final android.widget.TextView adTestTv;

  @NonNull
  public final android.widget.TextView adVersionTv;

  @NonNull
  public final android.widget.TextView appSettingsTv;

  @NonNull
  public final android.widget.TextView buglySwitchTv;

  /**
   * clearFirst and clearUrlTv are both ConstraintLayout containers, not text views, even though
   * the second name ends like the TextView fields.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clearFirst;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clearUrlTv;

  @NonNull
  public final android.widget.TextView debugTv;

  @NonNull
  public final android.widget.TextView deviceIdTv;

  @NonNull
  public final android.widget.TextView envProdTv;

  @NonNull
  public final android.widget.TextView envTestTv;

  /**
   * etHost and etUrl are typed as TextView, not EditText, so code using them gets only the
   * TextView API. The two EditText fields are etRouterPath and etRouterLink further down.
   */
  @NonNull
  public final android.widget.TextView etHost;

  @NonNull
  public final android.widget.TextView etUrl;

  /**
   * Also declared as a TextView rather than an EditText, so EditText-specific methods need a cast.
   */
  @NonNull
  public final android.widget.TextView feishuContentEt;

  @NonNull
  public final android.widget.TextView forceLogTv;

  @NonNull
  public final android.widget.TextView gitCommitTv;

  @NonNull
  public final android.widget.TextView httpLogCloseTv;

  @NonNull
  public final android.widget.TextView httpLogOpenTv;

  @NonNull
  public final android.widget.TextView httpLogStateTv;

  @NonNull
  public final android.widget.TextView httpLogTagTv;

  @NonNull
  public final android.widget.ImageView ivPickedImg;

  /**
   * llExampleScheme and llExampleWeb are FrameLayouts, while llRandomUuidSave below is a
   * LinearLayout, so the shared prefix says nothing about the type.
   */
  @NonNull
  public final android.widget.FrameLayout llExampleScheme;

  @NonNull
  public final android.widget.FrameLayout llExampleWeb;

  @NonNull
  public final android.widget.LinearLayout llRandomUuidSave;

  @NonNull
  public final android.widget.TextView localTimeCloseTv;

  @NonNull
  public final android.widget.TextView localTimeOpenTv;

  @NonNull
  public final android.widget.TextView logCloseTv;

  @NonNull
  public final android.widget.TextView logOpenTv;

  @NonNull
  public final android.widget.TextView msaOaidTv;

  @NonNull
  public final android.widget.TextView oaidTv;

  /**
   * This field, like onOption, optionOff, optionOn, switchOff, switchOn and toString, is declared
   * only as android.view.View. Callers must cast before using any subclass method, and a cast to
   * the wrong class fails at run time.
   */
  @NonNull
  public final android.view.View offOption;

  @NonNull
  public final android.view.View onOption;

  @NonNull
  public final android.widget.TextView openUrlTv;

  @NonNull
  public final android.view.View optionOff;

  @NonNull
  public final android.view.View optionOn;

  @NonNull
  public final android.widget.ImageView randomUuidIv;

  @NonNull
  public final android.widget.ImageView randomUuidSaveIv;

  @NonNull
  public final android.widget.FrameLayout randomUuidSaveLayout;

  @NonNull
  public final android.widget.TextView refreshAdConfigTv;

  @NonNull
  public final android.view.View sendFeishu;

  @NonNull
  public final android.widget.TextView shareTestTv;

  @NonNull
  public final android.view.View switchOff;

  @NonNull
  public final android.view.View switchOn;

  @NonNull
  public final android.widget.TextView takePhotoTv;

  /**
   * A field named toString sits beside the inherited toString() method, and Java keeps the two
   * apart. binding.toString is this View, while binding.toString() still returns a String.
   */
  @NonNull
  public final android.view.View toString;

  @NonNull
  public final android.widget.TextView tvOff;

  @NonNull
  public final android.widget.TextView tvOn;

  @NonNull
  public final android.widget.TextView tvRandomUuid;

  @NonNull
  public final android.widget.TextView tvRandomUuidSave;

  @NonNull
  public final android.widget.TextView urlEt;

  @NonNull
  public final android.widget.TextView userIdTv;

  @NonNull
  public final android.widget.TextView walleInfoTv;

  /**
   * These are the only EditText fields in this binding, so etRouterPath and etRouterLink can be
   * read and edited through the EditText API without a cast.
   */
  @NonNull
  public final android.widget.EditText etRouterPath;

  @NonNull
  public final android.widget.EditText etRouterLink;


  /**
   * envA through envD come after etRouterLink in the constructor and in the subclass's id table,
   * where they take slots 60 to 63. A new view must be added at the same position in both places.
   */
  @NonNull
  public final android.widget.TextView envA;

  @NonNull
  public final android.widget.TextView envB;

  @NonNull
  public final android.widget.TextView envC;

  @NonNull
  public final android.widget.TextView envD;

  /**
   * Each argument after _localFieldCount is assigned to the field of the same name. The order must
   * match the subclass's casts of bindings[1] to bindings[63] exactly. Most arguments share the
   * TextView type, so a shift by one would still compile while wiring the wrong views.
   */
  public ActivityDebugBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView abTestGroupATv, android.widget.TextView abTestGroupBTv, android.widget.TextView abTestGroupCTv, android.widget.TextView abTestNoneTv, android.widget.TextView adLogCloseTv, android.widget.TextView adLogOpenTv, android.widget.TextView adTestTv, android.widget.TextView adVersionTv, android.widget.TextView appSettingsTv, android.widget.TextView buglySwitchTv, androidx.constraintlayout.widget.ConstraintLayout clearFirst, androidx.constraintlayout.widget.ConstraintLayout clearUrlTv, android.widget.TextView debugTv, android.widget.TextView deviceIdTv, android.widget.TextView envProdTv, android.widget.TextView envTestTv, android.widget.TextView etHost, android.widget.TextView etUrl, android.widget.TextView feishuContentEt, android.widget.TextView forceLogTv, android.widget.TextView gitCommitTv, android.widget.TextView httpLogCloseTv, android.widget.TextView httpLogOpenTv, android.widget.TextView httpLogStateTv, android.widget.TextView httpLogTagTv, android.widget.ImageView ivPickedImg, android.widget.FrameLayout llExampleScheme, android.widget.FrameLayout llExampleWeb, android.widget.LinearLayout llRandomUuidSave, android.widget.TextView localTimeCloseTv, android.widget.TextView localTimeOpenTv, android.widget.TextView logCloseTv, android.widget.TextView logOpenTv, android.widget.TextView msaOaidTv, android.widget.TextView oaidTv, android.view.View offOption, android.view.View onOption, android.widget.TextView openUrlTv, android.view.View optionOff, android.view.View optionOn, android.widget.ImageView randomUuidIv, android.widget.ImageView randomUuidSaveIv, android.widget.FrameLayout randomUuidSaveLayout, android.widget.TextView refreshAdConfigTv, android.view.View sendFeishu, android.widget.TextView shareTestTv, android.view.View switchOff, android.view.View switchOn, android.widget.TextView takePhotoTv, android.view.View toString, android.widget.TextView tvOff, android.widget.TextView tvOn, android.widget.TextView tvRandomUuid, android.widget.TextView tvRandomUuidSave, android.widget.TextView urlEt, android.widget.TextView userIdTv, android.widget.TextView walleInfoTv, android.widget.EditText etRouterPath, android.widget.EditText etRouterLink,
      android.widget.TextView envA,
      android.widget.TextView envB,
      android.widget.TextView envC,
      android.widget.TextView envD) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abTestGroupATv = abTestGroupATv;
    this.abTestGroupBTv = abTestGroupBTv;
    this.abTestGroupCTv = abTestGroupCTv;
    this.abTestNoneTv = abTestNoneTv;
    this.adLogCloseTv = adLogCloseTv;
    this.adLogOpenTv = adLogOpenTv;
    this.adTestTv = adTestTv;
    this.adVersionTv = adVersionTv;
    this.appSettingsTv = appSettingsTv;
    this.buglySwitchTv = buglySwitchTv;
    this.clearFirst = clearFirst;
    this.clearUrlTv = clearUrlTv;
    this.debugTv = debugTv;
    this.deviceIdTv = deviceIdTv;
    this.envProdTv = envProdTv;
    this.envTestTv = envTestTv;
    this.etHost = etHost;
    this.etUrl = etUrl;
    this.feishuContentEt = feishuContentEt;
    this.forceLogTv = forceLogTv;
    this.gitCommitTv = gitCommitTv;
    this.httpLogCloseTv = httpLogCloseTv;
    this.httpLogOpenTv = httpLogOpenTv;
    this.httpLogStateTv = httpLogStateTv;
    this.httpLogTagTv = httpLogTagTv;
    this.ivPickedImg = ivPickedImg;
    this.llExampleScheme = llExampleScheme;
    this.llExampleWeb = llExampleWeb;
    this.llRandomUuidSave = llRandomUuidSave;
    this.localTimeCloseTv = localTimeCloseTv;
    this.localTimeOpenTv = localTimeOpenTv;
    this.logCloseTv = logCloseTv;
    this.logOpenTv = logOpenTv;
    this.msaOaidTv = msaOaidTv;
    this.oaidTv = oaidTv;
    this.offOption = offOption;
    this.onOption = onOption;
    this.openUrlTv = openUrlTv;
    this.optionOff = optionOff;
    this.optionOn = optionOn;
    this.randomUuidIv = randomUuidIv;
    this.randomUuidSaveIv = randomUuidSaveIv;
    this.randomUuidSaveLayout = randomUuidSaveLayout;
    this.refreshAdConfigTv = refreshAdConfigTv;
    this.sendFeishu = sendFeishu;
    this.shareTestTv = shareTestTv;
    this.switchOff = switchOff;
    this.switchOn = switchOn;
    this.takePhotoTv = takePhotoTv;
    this.toString = toString;
    this.tvOff = tvOff;
    this.tvOn = tvOn;
    this.tvRandomUuid = tvRandomUuid;
    this.tvRandomUuidSave = tvRandomUuidSave;
    this.urlEt = urlEt;
    this.userIdTv = userIdTv;
    this.walleInfoTv = walleInfoTv;
    this.etRouterPath = etRouterPath;
    this.etRouterLink = etRouterLink;
    this.envA = envA;
    this.envB = envB;
    this.envC = envC;
    this.envD = envD;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout parameters and the view is returned unattached.
   */
  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityDebugBinding>inflateInternal(inflater, R.layout.activity_debug, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the three-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityDebugBinding>inflateInternal(inflater, R.layout.activity_debug, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree already inflated from activity_debug instead of inflating a new one, and
   * casts the result to this type.
   */
  public static ActivityDebugBinding bind(@NonNull View view) {
    return (ActivityDebugBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_debug);
  }
}
