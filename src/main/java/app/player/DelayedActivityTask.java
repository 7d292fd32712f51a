/*
 * Runnable that clears the activity's pageLoader and then runs the captured task. The task runs
 * only if the activity is neither finishing nor destroyed and its current position still equals
 * the position captured at construction. A delayed action is therefore dropped once the user has
 * moved to another page or left.
 */
package app.player;

import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;

import kotlin.jvm.functions.Function0;

public final class DelayedActivityTask implements Runnable {

    public DelayedActivityTask(ShortVideoActivity2 shortVideoActivity2, int position, Function0 task) {
        this.activity = shortVideoActivity2;
        this.position = position;
        this.task = task;
    }

    public final ShortVideoActivity2 activity;
    public final int position;
    public final Function0 task;

    @Override
    public final void run() {
        ShortVideoActivity2 shortVideoActivity2 = activity;
        int position = this.position;
        Function0 task = this.task;
        int initialPosition = ShortVideoActivity2.initialPosition;
        // Cleared before the checks, so it is reset even when the task is skipped.
        shortVideoActivity2.pageLoader = null;
        if (!shortVideoActivity2.isFinishing() && !shortVideoActivity2.isDestroyed() && shortVideoActivity2.getCurrentPosition() == position)
            task.invoke();
    }
}
