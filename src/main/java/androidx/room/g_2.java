/*
 * Runnable whose kind chooses between two static calls that take target cast to the expected type:
 * kind 0 reaches QueryInterceptorDatabase, and every other value reaches
 * LoginVerificationCodeActivity.
 */
package androidx.room;

import com.jz.jzdj.ui.activity.LoginVerificationCodeActivity;

public final class g_2 implements Runnable {
    public final int kind;
    public final Object target;

    public g_2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A target not matching its kind's type throws ClassCastException.
        switch (this.kind) {
            case 0:
                QueryInterceptorDatabase.g((QueryInterceptorDatabase) this.target);
                return;
            default:
                LoginVerificationCodeActivity.runPostedTask((LoginVerificationCodeActivity) this.target);
                return;
        }
    }
}
