/*
 * Runnable whose kind picks one of three static calls, passing target cast to the matching type.
 * Kind 0 and kind 1 have their own cases, and any other value falls to the last call.
 */
package androidx.room;

import com.google.android.material.search.SearchView;
import com.jz.ad.core.AGGInner;

public final class e_2 implements Runnable {
    public final int kind;
    public final Object target;

    public e_2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A target of the wrong type for its kind fails here with a ClassCastException.
        switch (this.kind) {
            case 0:
                QueryInterceptorDatabase.c((QueryInterceptorDatabase) this.target);
                return;
            case 1:
                SearchView.d((SearchView) this.target);
                return;
            default:
                AGGInner.runPostedTask((AGGInner) this.target);
                return;
        }
    }
}
