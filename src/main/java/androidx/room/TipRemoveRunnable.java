/*
 * Runs one of several deferred clean-up or reporting calls on a stored target, picked by kind. The
 * calls detach a tip view from its parent, forward to the danmaku player, or pass a JSON event to
 * the video event manager.
 */
package androidx.room;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import kotlin.jvm.internal.Intrinsics;

import com.jz.jzdj.ui.view.RewardFloatWidget;
import com.kuaishou.akdanmaku.ui.DanmakuPlayer;
import com.ss.ttvideoengine.log.VideoEventManager;

import org.json.JSONObject;


/** Runnable shared by several posted tasks; {@code a} picks the task to run. */
public final class TipRemoveRunnable implements java.lang.Runnable {

    public final int a;
    public final Object b;

    public TipRemoveRunnable(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void run() {
        // Kinds 1 and 2 are matched exactly. Every other value apart from 0 treats b as a
        // JSONObject.
        switch (this.a) {
            case 0: {
                // Room's own lambda (QueryInterceptorStatement.c): the served Room 2.6.1 keeps it private; nothing here constructs kind 0
                return;
            }
            case 1: {
                View tip = ((View)this.b);
                int initialValue = RewardFloatWidget.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(tip, "$tip");
                ViewParent parent = tip.getParent();
                ViewGroup group = null;
                // instanceof is false for a null parent. A tip that is already detached, or whose
                // parent is not a ViewGroup, is left in place and nothing happens.
                if ((parent instanceof ViewGroup)) {
                    group = ((ViewGroup)parent);
                }
                if (group != null) {
                    group.removeView(tip);
                }
                return;
            }
            case 2: {
                DanmakuPlayer.a(((DanmakuPlayer)this.b));
                return;
            }
            default: {
                VideoEventManager.b(((JSONObject)this.b));
                return;
            }
        }
    }
}
