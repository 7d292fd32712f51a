/*
 * One click listener shared by several screens: kind picks the action and fixes what owner must
 * be. An owner of the wrong type fails with a ClassCastException when clicked.
 */
package app.ui.clicks;

import android.view.View;

import app.login.DouyinLogin;

import com.jz.jzdj.ui.activity.LikeItAppointmentActivity;
import com.jz.jzdj.ui.activity.LoginOneKeyDialogActivity;
import com.jz.jzdj.ui.activity.shortvideo.VideoRecommendAdapter;
import com.jz.jzdj.ui.dialog.OperationDialog;

/** Dispatch click listener */
public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public DispatchClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PrimaryAuthUiConfigurator.LoginLayoutDelegate delegate = (PrimaryAuthUiConfigurator.LoginLayoutDelegate) this.owner;
                // Kind 0: with the privacy checkbox unchecked, LoginOneKeyDialogActivity is
                // started with 2. Only when it is checked does the DouyinLogin login run on the
                // configurator's activity.
                if (!delegate.configurator.authHelper.queryCheckBoxIsChecked()) {
                    LoginOneKeyDialogActivity.start(2);
                } else {
                    DouyinLogin.loginWithDouyin(delegate.configurator.activity);
                }
                break;
            case 1:
                LikeItAppointmentActivity act = (LikeItAppointmentActivity) this.owner;
                act.finish();
                break;
            case 2:
                VideoRecommendAdapter adapter = (VideoRecommendAdapter) this.owner;
                VideoRecommendAdapter.ItemActionListener listener = adapter.getActionListener();
                // The action listener is optional, but hideOverlay runs whether or not one is set.
                if (listener != null) {
                    listener.onClose();
                }
                adapter.hideOverlay();
                break;
            // Every kind other than 0, 1 and 2 treats owner as an OperationDialog.
            default:
                ((OperationDialog) this.owner).onCloseClick();
                break;
        }
    }
}
