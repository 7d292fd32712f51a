/*
 * Runnable holding a kind and two objects. Kind 0 passes target and a String to a
 * QueryInterceptorDatabase call, and any other kind passes target and a Looper to a
 * TTVideoEngineImpl call.
 */
package androidx.room;

import android.os.Looper;

import com.ss.ttvideoengine.TTVideoEngineImpl;

public final class f implements Runnable {
    /**
     * Despite its name, this holds a String for kind 0 and a Looper otherwise.
     */
    public final Object $queryCallbackExecutor;
    public final int kind;
    public final Object target;

    public f(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.$queryCallbackExecutor = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                QueryInterceptorDatabase.k((QueryInterceptorDatabase) this.target, (String) this.$queryCallbackExecutor);
                return;
            default:
                TTVideoEngineImpl.d((TTVideoEngineImpl) this.target, (Looper) this.$queryCallbackExecutor);
                return;
        }
    }
}
