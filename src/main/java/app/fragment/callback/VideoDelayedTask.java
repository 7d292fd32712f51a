/*
 * Runs a delayed action for VideoFragment only if it still applies when it fires. It first clears
 * the fragment's pending runnable, then drops the action if the fragment is detached, has no view,
 * or its current index no longer equals token.
 */
package app.fragment.callback;

import com.jz.jzdj.ui.fragment.VideoFragment;

import kotlin.jvm.functions.Function0;

public final class VideoDelayedTask implements java.lang.Runnable {

    public VideoDelayedTask(VideoFragment fragment, int token, Function0 task) {
        this.fragment = fragment;
        this.token = token;
        this.task = task;
    }

    @Override
    public final void run() {
        VideoFragment this$0 = fragment;
        final int $token = token;
        final kotlin.jvm.functions.Function0 $task = task;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($task, "$task");
        // Cleared before the checks, so the fragment stops referencing this runnable even when the
        // action is skipped.
        this$0.setPendingRunnable(null);
        if (!this$0.isAdded()) {
            return;
        }
        if (this$0.getView() == null) {
            return;
        }
        if (this$0.getCurrentIndex() != $token) {
            return;
        }
        $task.invoke();
    }

    public final com.jz.jzdj.ui.fragment.VideoFragment fragment;

    public final kotlin.jvm.functions.Function0 task;

    public final int token;
}
