/*
 * Passes a stored target and one argument to one of two static methods, picked by kind. Kind 0
 * sends the invalidated table names to the multi-instance invalidation callback; any other kind
 * sends a subtitle info provider to the video engine.
 */
package androidx.room;

import com.ss.ttvideoengine.SubDesInfoModelProvider;
import com.ss.ttvideoengine.TTVideoEngineImpl;

/** Runnable shared by several posted tasks; {@code a} picks the task to run. */
public final class d_2 implements java.lang.Runnable {

    public final int a;
    public final Object b;
    public final Object c;

    public d_2(int kind, Object target, Object argument) {
        this.a = kind;
        this.b = target;
        this.c = argument;
    }

    @Override
    public final void run() {
        // Only 0 is matched. Any other kind casts b and c to the engine types.
        switch (this.a) {
            case 0: {
                androidx.room.MultiInstanceInvalidationClient$callback$1.b(((androidx.room.MultiInstanceInvalidationClient)this.b), ((String[])this.c));
                return;
            }
            default: {
                TTVideoEngineImpl.j(((TTVideoEngineImpl)this.b), ((SubDesInfoModelProvider)this.c));
                return;
            }
        }
    }
}
