package androidx.room;

import com.jz.jzdj.ui.activity.LoginVerificationCodeActivity;

/** Runnable shared by several posted tasks; {@code a} picks the task to run. */
public final class FinishAfterVerifyRunnable implements java.lang.Runnable {

    public final int a;
    public final Object b;

    /**
     * Kind 0 expects an AutoCloser as target; any other kind expects a
     * LoginVerificationCodeActivity, or the cast in run throws.
     */
    public FinishAfterVerifyRunnable(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0: {
                // Room's own lambda (AutoCloser.a): the served Room 2.6.1 keeps it private; nothing here constructs kind 0
                return;
            }
            default: {
                LoginVerificationCodeActivity.finishAfterVerify(((LoginVerificationCodeActivity)this.b));
                return;
            }
        }
    }
}
