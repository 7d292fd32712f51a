/*
 * Click listener that asks the settings page's view model to log out, whichever view was clicked.
 */
package app.ui.callbacks;

import android.view.View;

import com.jz.jzdj.ui.activity.SettingActivity;
import com.jz.jzdj.ui.viewmodel.SettingViewModel;

public final class SettingClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.getViewModel().logout();
    }
}
