package androidx.room;

import kotlin.jvm.internal.Intrinsics;

import com.jz.jzdj.theatertab.view.TheaterFragment;
import com.jz.jzdj.theatertab.viewmodel.TheaterViewModel;
import com.lib.base_module.baseUI.BaseViewModelFragment;
import com.ss.ttvideoengine.log.ContentDataReporter;

/** Runnable shared by several posted tasks; {@code a} picks the task to run. */
public final class LastPlayCheckRunnable implements java.lang.Runnable {

    public final int a;
    public final Object b;

    /**
     * Kind 0 expects a QueryInterceptorDatabase, kind 1 a TheaterFragment, and any other kind a
     * ContentDataReporter.
     */
    public LastPlayCheckRunnable(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0: {
                // Room's own lambda (QueryInterceptorDatabase.g): the served Room 2.6.1 keeps it private; nothing here constructs kind 0
                return;
            }
            case 1: {
                BaseViewModelFragment fragment = ((TheaterFragment)this.b);
                int defaultIndex = TheaterFragment.DEFAULT_INDEX;
                // The view model is fetched when the task runs, not when it is posted.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((TheaterViewModel)fragment.getViewModel()).checkLastPlayInfo();
                return;
            }
            default: {
                ContentDataReporter.a(((ContentDataReporter)this.b));
                return;
            }
        }
    }
}
