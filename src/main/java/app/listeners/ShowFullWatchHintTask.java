/*
 * Shows a toast saying the reward needs the whole video watched.
 */
package app.listeners;

import com.lib.common.ext.CommExtKt;

public final class ShowFullWatchHintTask implements Runnable {
    @Override
    public final void run() {
        CommExtKt.showToast("完整的看完视频才可以领取奖励。", null, null, null);
    }
}
