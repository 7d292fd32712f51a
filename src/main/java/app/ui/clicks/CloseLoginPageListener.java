/*
 * Click handler for the login page's back button. It reports a close click event with the current
 * page source, then quits the auth login page and finishes the hosting activity, both reached
 * through the delegate's configurator.
 */
package app.ui.clicks;

import android.view.View;

import app.log.PageSourceTracker;

import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventTracker;

/** Close login page listener */
public final class CloseLoginPageListener implements View.OnClickListener {
    public final PrimaryAuthUiConfigurator.LoginLayoutDelegate delegate;

    public CloseLoginPageListener(PrimaryAuthUiConfigurator.LoginLayoutDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        String statPageSource = "";
        statPageSource = PageSourceTracker.getPageSource(statPageSource);
        EventTracker.report("page_one_key_login_close_button_click", statPageSource, ActionType.EVENT_TYPE_CLICK, new EmptyLogAction());
        this.delegate.configurator.authHelper.quitLoginPage();
        this.delegate.configurator.activity.finish();
    }
}
