/*
 * Runnable that, when run, asks the held account-security activity to reload user info. The
 * reference is checked for null only when run, not when constructed.
 */
package app.listeners;

import com.jz.jzdj.ui.activity.AccountSafeActivity;

import kotlin.jvm.internal.Intrinsics;

final public class AccountSafeRunnable implements Runnable {
    public final AccountSafeActivity activity;
    public AccountSafeRunnable(AccountSafeActivity accountSafeActivity) {
        this.activity = accountSafeActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AccountSafeActivity accountSafeActivity = this.activity;
        Intrinsics.checkNotNullParameter(accountSafeActivity, "this$0");
        accountSafeActivity.refreshUserInfo();
    }
}
