/*
 * Carries three arguments into a posted task and passes them to one of two static methods, picked
 * by kind. Kind 0 sends a string and a list to the query interceptor database; any other kind
 * sends an activity, container and inserter to the ad behaviour inserter.
 */
package androidx.room;

import android.app.Activity;
import android.view.ViewGroup;

import com.jz.ad.core.hook.inserter.SdkAdBehaviorInserter;

import java.util.List;

/** Runnable shared by several posted tasks; {@code a} picks the task to run. */
public final class j_2 implements java.lang.Runnable {

    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    public j_2(int kind, Object first, Object second, Object third) {
        this.a = kind;
        this.b = first;
        this.c = second;
        this.d = third;
    }

    @Override
    public final void run() {
        // Only 0 is matched. Every other kind takes the inserter branch and casts all three fields
        // to its types.
        switch (this.a) {
            case 0: {
                QueryInterceptorDatabase.e(
                        (QueryInterceptorDatabase) this.b,
                        (String) this.c,
                        (List) this.d);
                return;
            }
            default: {
                SdkAdBehaviorInserter.insertIntoContainer(
                        (Activity) this.b,
                        (ViewGroup) this.c,
                        (SdkAdBehaviorInserter) this.d);
                return;
            }
        }
    }
}
