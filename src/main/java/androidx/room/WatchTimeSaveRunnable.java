/*
 * Runs one of two deferred jobs on a stored target. Kind 0 runs the invalidation client's set-up
 * runnable. Any other kind serialises a map of watch times to JSON and stores it under one fixed
 * key.
 */
package androidx.room;

import kotlin.jvm.internal.Intrinsics;

import com.jz.jzdj.app.presenter.VideoWatchPresent;
import com.lib.common.ext.CommExtKt;
import com.lib.common.util.SPUtils;

import java.util.LinkedHashMap;

/** Runnable shared by several posted tasks; {@code a} picks the task to run. */
public final class WatchTimeSaveRunnable implements java.lang.Runnable {

    public final int a;
    public final Object b;

    public WatchTimeSaveRunnable(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0: {
                ((androidx.room.MultiInstanceInvalidationClient)this.b).getSetUpRunnable().run();
                return;
            }
            default: {
                // The target is a LinkedHashMap, so Gson writes its entries in insertion order.
                LinkedHashMap snapshot = ((LinkedHashMap)this.b);
                VideoWatchPresent present = VideoWatchPresent.INSTANCE;
                Intrinsics.checkNotNullParameter(snapshot, "$snapshot");
                storage.MmkvHolder holder = SPUtils.INSTANCE.getMmkv(false);
                // Each run overwrites the whole stored value under this key, so the last task to
                // run decides what is kept.
                SPUtils.writeValue("user_watch_video_time_map", CommExtKt.gson.toJson(snapshot), false);
                return;
            }
        }
    }
}
