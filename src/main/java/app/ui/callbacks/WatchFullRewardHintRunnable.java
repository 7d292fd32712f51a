/*
 * Shows a fixed toast message each time it runs; it holds no state, so one instance can be reused.
 */
package app.ui.callbacks;

import com.lib.common.ext.CommExtKt;

public final class WatchFullRewardHintRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        CommExtKt.showToast("\u5b8c\u6574\u7684\u770b\u5b8c\u89c6\u9891\u624d\u53ef\u4ee5\u9886\u53d6\u5956\u52b1\u3002", null,
                null, 7);
    }
}
