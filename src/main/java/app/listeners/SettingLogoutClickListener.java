/*
 * Click listener for the settings screen's logout control. It calls logout on the activity's view
 * model and changes no UI itself, leaving what follows to the view model.
 */
package app.listeners;

import android.view.View;

import com.jz.jzdj.ui.activity.SettingActivity;
import com.jz.jzdj.ui.viewmodel.SettingViewModel;

import kotlin.jvm.internal.Intrinsics;

final public class SettingLogoutClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public SettingLogoutClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingActivity settingActivity = this.activity;
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        settingActivity.getViewModel().logout();
    }
}
