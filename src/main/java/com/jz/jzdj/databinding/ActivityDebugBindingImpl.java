/*
 * Concrete binding for activity_debug. A static table gives each of the 63 view ids its own array
 * slot, and the public constructor lets mapBindings fill a 64-slot array from the inflated tree.
 * The private constructor casts every slot and passes it up, then tags the root and requests a
 * first rebind. Nothing is bound from data: setVariable and onFieldChange always return false, and
 * executeBindings only clears the dirty flags.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class ActivityDebugBindingImpl extends ActivityDebugBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots run from 1 to 63 in field order because slot 0 belongs to the root view. The index
    // given here must equal the index the private constructor casts for the same field. For
    // example, R.id.toString maps to 50, and bindings[50] becomes the toString argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.abTestGroupATv, 1);
    sViewsWithIds.put(R.id.abTestGroupBTv, 2);
    sViewsWithIds.put(R.id.abTestGroupCTv, 3);
    sViewsWithIds.put(R.id.abTestNoneTv, 4);
    sViewsWithIds.put(R.id.adLogCloseTv, 5);
    sViewsWithIds.put(R.id.adLogOpenTv, 6);
    sViewsWithIds.put(R.id.adTestTv, 7);
    sViewsWithIds.put(R.id.adVersionTv, 8);
    sViewsWithIds.put(R.id.appSettingsTv, 9);
    sViewsWithIds.put(R.id.buglySwitchTv, 10);
    sViewsWithIds.put(R.id.clearFirst, 11);
    sViewsWithIds.put(R.id.clearUrlTv, 12);
    sViewsWithIds.put(R.id.debugTv, 13);
    sViewsWithIds.put(R.id.deviceIdTv, 14);
    sViewsWithIds.put(R.id.envProdTv, 15);
    sViewsWithIds.put(R.id.envTestTv, 16);
    sViewsWithIds.put(R.id.etHost, 17);
    sViewsWithIds.put(R.id.etUrl, 18);
    sViewsWithIds.put(R.id.feishuContentEt, 19);
    sViewsWithIds.put(R.id.forceLogTv, 20);
    sViewsWithIds.put(R.id.gitCommitTv, 21);
    sViewsWithIds.put(R.id.httpLogCloseTv, 22);
    sViewsWithIds.put(R.id.httpLogOpenTv, 23);
    sViewsWithIds.put(R.id.httpLogStateTv, 24);
    sViewsWithIds.put(R.id.httpLogTagTv, 25);
    sViewsWithIds.put(R.id.ivPickedImg, 26);
    sViewsWithIds.put(R.id.llExampleScheme, 27);
    sViewsWithIds.put(R.id.llExampleWeb, 28);
    sViewsWithIds.put(R.id.llRandomUuidSave, 29);
    sViewsWithIds.put(R.id.localTimeCloseTv, 30);
    sViewsWithIds.put(R.id.localTimeOpenTv, 31);
    sViewsWithIds.put(R.id.logCloseTv, 32);
    sViewsWithIds.put(R.id.logOpenTv, 33);
    sViewsWithIds.put(R.id.msaOaidTv, 34);
    sViewsWithIds.put(R.id.oaidTv, 35);
    sViewsWithIds.put(R.id.offOption, 36);
    sViewsWithIds.put(R.id.onOption, 37);
    sViewsWithIds.put(R.id.openUrlTv, 38);
    sViewsWithIds.put(R.id.optionOff, 39);
    sViewsWithIds.put(R.id.optionOn, 40);
    sViewsWithIds.put(R.id.randomUuidIv, 41);
    sViewsWithIds.put(R.id.randomUuidSaveIv, 42);
    sViewsWithIds.put(R.id.randomUuidSaveLayout, 43);
    sViewsWithIds.put(R.id.refreshAdConfigTv, 44);
    sViewsWithIds.put(R.id.sendFeishu, 45);
    sViewsWithIds.put(R.id.shareTestTv, 46);
    sViewsWithIds.put(R.id.switchOff, 47);
    sViewsWithIds.put(R.id.switchOn, 48);
    sViewsWithIds.put(R.id.takePhotoTv, 49);
    sViewsWithIds.put(R.id.toString, 50);
    sViewsWithIds.put(R.id.tvOff, 51);
    sViewsWithIds.put(R.id.tvOn, 52);
    sViewsWithIds.put(R.id.tvRandomUuid, 53);
    sViewsWithIds.put(R.id.tvRandomUuidSave, 54);
    sViewsWithIds.put(R.id.urlEt, 55);
    sViewsWithIds.put(R.id.userIdTv, 56);
    sViewsWithIds.put(R.id.walleInfoTv, 57);
    sViewsWithIds.put(R.id.etRouterPath, 58);
    sViewsWithIds.put(R.id.etRouterLink, 59);
    sViewsWithIds.put(R.id.envA, 60);
    sViewsWithIds.put(R.id.envB, 61);
    sViewsWithIds.put(R.id.envC, 62);
    sViewsWithIds.put(R.id.envD, 63);
  }

  /**
   * Starts at -1L, with all bits set, so a binding that has never run executeBindings reports
   * pending work.
   */
  private long mDirtyFlags = -1L;

  public ActivityDebugBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 64 is the root slot plus the 63 ids in the table above. Adding a view means raising this
    // count and extending both the table and the cast list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 64, null, sViewsWithIds));
  }

  private ActivityDebugBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the actual view class in the layout, or creating the binding throws
    // ClassCastException. The 0 passed as the local field count means no observable objects are
    // tracked, which is why onFieldChange has nothing to handle.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10], (androidx.constraintlayout.widget.ConstraintLayout) bindings[11], (androidx.constraintlayout.widget.ConstraintLayout) bindings[12], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[25], (android.widget.ImageView) bindings[26], (android.widget.FrameLayout) bindings[27], (android.widget.FrameLayout) bindings[28], (android.widget.LinearLayout) bindings[29], (android.widget.TextView) bindings[30], (android.widget.TextView) bindings[31], (android.widget.TextView) bindings[32], (android.widget.TextView) bindings[33], (android.widget.TextView) bindings[34], (android.widget.TextView) bindings[35], (android.view.View) bindings[36], (android.view.View) bindings[37], (android.widget.TextView) bindings[38], (android.view.View) bindings[39], (android.view.View) bindings[40], (android.widget.ImageView) bindings[41], (android.widget.ImageView) bindings[42], (android.widget.FrameLayout) bindings[43], (android.widget.TextView) bindings[44], (android.view.View) bindings[45], (android.widget.TextView) bindings[46], (android.view.View) bindings[47], (android.view.View) bindings[48], (android.widget.TextView) bindings[49], (android.view.View) bindings[50], (android.widget.TextView) bindings[51], (android.widget.TextView) bindings[52], (android.widget.TextView) bindings[53], (android.widget.TextView) bindings[54], (android.widget.TextView) bindings[55], (android.widget.TextView) bindings[56], (android.widget.TextView) bindings[57], (android.widget.EditText) bindings[58], (android.widget.EditText) bindings[59], (android.widget.TextView) bindings[60], (android.widget.TextView) bindings[61], (android.widget.TextView) bindings[62], (android.widget.TextView) bindings[63]);
    ((View) bindings[0]).setTag(null);
    // bindings[0] is the root, and its tag has just been cleared. setRootTag then stores this
    // binding on the root so DataBindingUtil can find it from the view.
    setRootTag(root);
    // Called last, so the first rebind is requested only after every field has been assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Any nonzero value makes hasPendingBindings true, and 0x1 is the only flag value this binding
    // sets.
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings to run later rather than running it immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This layout declares no variables, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flags. There are no expressions to evaluate, so the views keep whatever the
    // layout or other code set on them.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
