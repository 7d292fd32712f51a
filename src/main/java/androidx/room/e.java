package androidx.room;

import android.widget.FrameLayout;


import com.jz.ad.core.model.AbstractAd;
import com.jz.jzdj.ad.core.AdContainerHolder;

import app.player.VideoItem;

/** Runnable shared by several posted tasks; {@code a} picks the task to run. */
public final class e implements java.lang.Runnable {

    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    /**
     * Kind 0 expects a QueryInterceptorDatabase, a SupportSQLiteQuery and a
     * QueryInterceptorProgram, in that order.
     */
    public e(int kind, Object first, Object second, Object third) {
        this.a = kind;
        this.b = first;
        this.c = second;
        this.d = third;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0: {
                // Room's own lambda (QueryInterceptorDatabase.j): the served Room 2.6.1 keeps it private; nothing here constructs kind 0
                return;
            }
            default: {
                AbstractAd ad = ((AbstractAd)this.b);
                FrameLayout container = ((FrameLayout)this.c);
                VideoItem state = ((VideoItem)this.d);
                // A null ad, or one not rendered natively, leaves the container untouched. The
                // holder is built only for what its constructor does and is not kept.
                if (ad != null && ad.isRenderNative()) {
                    new AdContainerHolder(container, state);
                }
                return;
            }
        }
    }
}
