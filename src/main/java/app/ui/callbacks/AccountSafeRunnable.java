/*
 * Runnable that asks the account safety activity to refresh its user info; it behaves the same as
 * AccountSafeRefreshRunnable.
 */
package app.ui.callbacks;

import com.jz.jzdj.ui.activity.AccountSafeActivity;

public final class AccountSafeRunnable implements Runnable {
    public final AccountSafeActivity activity;

    public AccountSafeRunnable(AccountSafeActivity accountSafeActivity) {
        this.activity = accountSafeActivity;
    }

    @Override
    public final void run() {
        this.activity.refreshUserInfo();
    }
}
