/*
 * Click listener whose kind chooses both the action and owner's type: kind 0 expects a
 * LoginLayoutDelegate, and any other kind expects a KbConsumptionRecordActivityActivity.
 */
package app.ui.clicks;

import android.view.View;

import com.jz.jzdj.ui.activity.KbConsumptionRecordActivityActivity;
import com.jz.jzdj.ui.activity.LoginOneKeyDialogActivity;

/** Login option click listener */
public final class LoginOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public LoginOptionClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // With the privacy checkbox unchecked, LoginOneKeyDialogActivity is started with 1
                // instead of running the WxPayManager login.
                if (!((PrimaryAuthUiConfigurator.LoginLayoutDelegate) this.owner).configurator.authHelper.queryCheckBoxIsChecked()) {
                    LoginOneKeyDialogActivity.start(1);
                } else {
                    pay.WxPayManager.Companion.getInstance().login();
                }
                break;
            // Any nonzero kind acts as a back press on the owning activity.
            default:
                KbConsumptionRecordActivityActivity act = (KbConsumptionRecordActivityActivity) this.owner;
                act.onBackPressed();
                break;
        }
    }
}
